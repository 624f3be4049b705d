/*
 * Multi-type list adapter for the main screen, with three layouts registered for item types 1, 2
 * and 3. Only book items get data bound. Other items show their layout as inflated. Book covers
 * take a height of four thirds of a width read once from a dimension resource, and the default
 * book image is the placeholder.
 */
package com.galraro.homework.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galraro.homework.BangbangApplication;
import com.galraro.homework.R;
import com.galraro.homework.model.MainDataItem;

import java.util.List;
import android.widget.ImageView;
import com.galraro.homework.image.GlideImageLoader;
import com.galraro.homework.model.BookBean;

public class MainAdapter extends BaseMultiItemQuickAdapter {

    Context context;
    int coverWidth;
    int defaultCover;

    // 注册native方法实现
    static {
        fixHelper.fixfunc(new int[]{3832, 3833});
    }

    public MainAdapter(Context context, List data) {
        super(data);
        this.context = context;
        defaultCover = R.mipmap.comm_default_book;

        addItemType(1, R.layout.main_item_type_add);
        addItemType(2, R.layout.main_item_type_book);
        addItemType(3, R.layout.main_item_type_all);

        coverWidth = (int) BangbangApplication.getInstance()
                .getResources()
                .getDimension(R.dimen.dp100);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (MainDataItem) item);
    }

    protected void bindItem(BaseViewHolder holder, final MainDataItem item) {
        // Returns early for non-book items and for book items without a BookBean, so neither gets
        // name or cover data.
        if (item.getItemType() != MainDataItem.TYPE_BOOK || item.getBookBean() == null) {
            return;
        }
        BookBean book = item.getBookBean();
        holder.setText(R.id.main_item_name, book.getName());
        ImageView cover = holder.getView(R.id.main_item_cover);
        // Integer math sets the height to four thirds of the width; for example, a width of 300 px
        // gives 300 * 4 / 3 = 400. The existing layout params object is changed in place.
        cover.getLayoutParams().height = coverWidth * 4 / 3;
        GlideImageLoader.loadImageWithPlaceholder(context, book.getCover(), cover, defaultCover);
    }

}
