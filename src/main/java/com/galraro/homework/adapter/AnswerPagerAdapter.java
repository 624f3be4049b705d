package com.galraro.homework.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.galraro.homework.model.AnswerBean;

import java.util.List;

public class AnswerPagerAdapter extends PagerAdapter {

    /**
     * Kept by reference, not copied. Changes to the caller's list need notifyDataSetChanged before
     * the pager reflects them.
     */
    private List<AnswerBean> answers;
    private Context context;
    private View.OnClickListener onClickListener;

    // 注册native方法实现
    static {
        fixHelper.fixfunc(new int[]{3551, 3552, 3553, 3554, 3555, 3556});
    }

    public AnswerPagerAdapter(Context context, List<AnswerBean> answers) {
        this.context = context;
        this.answers = answers;
    }

    /**
     * instantiateItem, destroyItem and isViewFromObject must agree on the object returned for each
     * page.
     */
    @Override
    public native Object instantiateItem(ViewGroup container, final int position);


    public native void setItemClickListener(View.OnClickListener listener);

    @Override
    public native void destroyItem(ViewGroup container, int position, Object object);

    @Override
    public native boolean isViewFromObject(View view, Object object);

    @Override
    public native int getCount();

    @Override
    public native CharSequence getPageTitle(int position);

}
