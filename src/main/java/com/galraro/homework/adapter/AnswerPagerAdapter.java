/*
 * Pager adapter that shows each answer's image in its own full-size ImageView, loaded through
 * GlideImageLoader. Each page's view doubles as its key object. Clicks on any image go to one
 * shared listener set through setItemClickListener. The listener is read at click time, so it can
 * be set before or after pages exist.
 */
package com.galraro.homework.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.galraro.homework.model.AnswerBean;

import java.util.List;
import android.widget.ImageView;
import com.galraro.homework.image.GlideImageLoader;

public class AnswerPagerAdapter extends PagerAdapter {

    private List<AnswerBean> answers;
    private Context context;
    private View.OnClickListener onClickListener;

    // 注册native方法实现
    static {
        fixHelper.fixfunc(new int[]{3551, 3552, 3553, 3554, 3555, 3556});
    }

    /**
     * Package-private static read of the private click listener.
     */
    static View.OnClickListener clickListenerOf(AnswerPagerAdapter adapter) {
        return adapter.onClickListener;
    }

    public AnswerPagerAdapter(Context context, List<AnswerBean> answers) {
        this.context = context;
        this.answers = answers;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new AnswerPagerAdapter$1(this));
        GlideImageLoader.loadImage(context, answers.get(position).getImage(), image);
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }


    public void setItemClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return answers == null ? 0 : answers.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is one-based, so position 0 of 5 pages reads 1/5.
        return (position + 1) + "/" + getCount();
    }

}
