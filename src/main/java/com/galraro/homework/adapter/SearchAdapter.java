/*
 * Adapter for search results in which each item shows a book's cover and name plus a user's name
 * and avatar. All covers share one layout-params object sized once in the constructor from the
 * screen width. Paging goes through setFirstPage and addPage. Both stop further loading once a
 * page shorter than PageParam.PAGE_LIMIT arrives, and addPage otherwise marks the load as complete
 * so more can follow.
 */
package com.galraro.homework.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galraro.comm.ScreenUtils;
import com.galraro.homework.BangbangApplication;
import com.galraro.homework.R;
import com.galraro.homework.model.BookListBean;

import java.util.ArrayList;
import java.util.List;
import android.widget.ImageView;
import com.galraro.homework.image.GlideImageLoader;
import com.galraro.homework.model.BookBean;
import com.galraro.homework.model.BookUserBean;
import com.galraro.homework.config.PageParam;

public class SearchAdapter extends BaseQuickAdapter {

    Context context;
    int itemWidth;
    private final int defaultCover;
    private final int defaultAvatar;
    private RelativeLayout.LayoutParams itemLayoutParams;

    // 注册native方法实现
    static {
        fixHelper.fixfunc(new int[]{2691, 2692});
    }

    public SearchAdapter(Context context, List<BookListBean.ListBean> list) {
        super(R.layout.search_item_view, list);
        this.context = context;
        defaultCover = R.mipmap.comm_default_book;
        defaultAvatar = R.drawable.comm_default_avatar;

        int margin = (int) context.getResources().getDimension(R.dimen.dp20);
        // Screen width minus three margins, halved with integer division; for example, a 1080 px
        // screen with a 60 px margin gives (1080 - 180) / 2 = 450.
        itemWidth = (ScreenUtils.getScreenWidth(BangbangApplication.getInstance()) - margin * 3) / 2;
        // Height keeps a 204:150 ratio to width, so a width of 450 gives 450 * 204 / 150 = 612.
        int height = itemWidth * 204 / 150;
        itemLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (BookListBean.ListBean) item);
    }

    protected void bindItem(BaseViewHolder holder, final BookListBean.ListBean item) {
        ImageView cover = holder.getView(R.id.search_item_cover);
        // Every cover gets the same params instance, so changing it would resize all covers at
        // once.
        cover.setLayoutParams(itemLayoutParams);
        BookBean book = item.getBook();
        // A missing book shows an empty name and passes a null cover with the default placeholder;
        // a missing user is handled the same way for name and avatar.
        holder.setText(R.id.search_item_name, book == null ? "" : book.getName());
        GlideImageLoader.loadImageWithPlaceholder(context, book == null ? null : book.getCover(), cover, defaultCover);
        BookUserBean user = item.getUser();
        holder.setText(R.id.search_item_user, user == null ? "" : user.getName());
        GlideImageLoader.loadImageWithPlaceholder(context, user == null ? null : user.getAvatar(),
                (ImageView) holder.getView(R.id.search_item_avatar), defaultAvatar);
    }

    /**
     * Shows the first page of books in place of the earlier ones; one shorter than
     * PageParam.PAGE_LIMIT is the last.
     */
    public void setFirstPage(List<BookListBean.ListBean> page) {
        // Reuses the adapter's own list: it is cleared, refilled with the page, then handed to
        // setNewData.
        List<BookListBean.ListBean> books = getData();
        books.clear();
        books.addAll(page);
        setNewData(books);
        // A full first page calls neither loadMoreEnd nor loadMoreComplete.
        if (page.size() < PageParam.PAGE_LIMIT) {
            loadMoreEnd();
        }
    }

    /**
     * Appends a further page of books; one shorter than PageParam.PAGE_LIMIT is the last.
     */
    public void addPage(List<BookListBean.ListBean> page) {
        // A null page is treated as empty, which is shorter than the limit and so ends loading
        // more.
        List<BookListBean.ListBean> books = page == null ? new ArrayList<>() : page;
        getData().addAll(books);
        if (books.size() < PageParam.PAGE_LIMIT) {
            loadMoreEnd();
        } else {
            loadMoreComplete();
        }
    }

}
