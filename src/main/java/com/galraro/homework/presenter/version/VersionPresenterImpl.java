/*
 * Drives the home screen's start: execute runs a version check and then loads the first page of
 * books, each reporting to the VersionCallback. The version check reuses UserPresenterImpl with
 * VersionPresenterImpl$1 as its LoadCallback, while the book page goes through
 * VersionPresenterImpl$2 into onBooks. onBooks builds the list of home items and is the only place
 * where loaded turns true.
 */
package com.galraro.homework.presenter.version;

import com.ali.fixHelper;
import com.galraro.homework.model.BookListBean;
import com.galraro.homework.config.PageParam;
import com.galraro.homework.model.MainDataItem;
import com.galraro.homework.presenter.user.UserPresenterImpl;
import com.galraro.homework.request.ApiRequest;
import com.galraro.storage.AppPreferences;
import com.yolanda.nohttp.RequestMethod;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 版本 Presenter 实现类
 */
public class VersionPresenterImpl implements VersionView {

    private boolean loaded = false;

    private VersionCallback callback;

    static {
        // 本地方法的实现由 fixHelper 在运行时注册
        fixHelper.fixfunc(new int[]{1568, 1569, 1570, 1571, 1572, 1573, 1574, 1575});
    }

    public VersionPresenterImpl(VersionCallback callback) {
        this.callback = callback;
    }

    public static VersionPresenterImpl create(VersionCallback callback) {
        return new VersionPresenterImpl(callback);
    }

    static VersionCallback callbackOf(VersionPresenterImpl presenter) {
        return presenter.callback;
    }

    @Override
    public void execute() {
        // Neither result waits for the other: onVersion comes from the version hook and onMainData
        // from onBooks.
        checkVersion();
        loadBooks();
    }

    public void onBooks(BookListBean body) {
        List<MainDataItem> items = new ArrayList<>();
        // The add item always leads the list, so even null input yields one item.
        items.add(new MainDataItem(MainDataItem.TYPE_ADD));
        List<BookListBean.ListBean> list = body == null ? null : body.getList();
        if (list != null) {
            for (BookListBean.ListBean bean : list) {
                // Entries without a book are skipped, e.g. three entries with one null book yield
                // two book items.
                if (bean.getBook() != null) {
                    MainDataItem item = new MainDataItem(MainDataItem.TYPE_BOOK);
                    item.setBookBean(bean.getBook());
                    items.add(item);
                }
            }
            // a full page: the collection may hold more than the home page shows
            if (list.size() >= PageParam.PAGE_LIMIT) {
                // The check uses the raw list size, skipped entries included, so a page of
                // PAGE_LIMIT entries gets the more item even if some of them had no book.
                items.add(new MainDataItem(MainDataItem.TYPE_MORE));
            }
        }
        loaded = true;
        // The null check lets an instance without a callback still build its items and mark itself
        // loaded.
        if (callback != null) {
            callback.onMainData(items);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void checkVersion() {
        new UserPresenterImpl(new VersionPresenterImpl$1(this)).execute();
    }

    public void loadBooks() {
        // When logged out, no request is sent; onBooks(null) runs at once and produces a list
        // holding only the add item.
        if (!AppPreferences.isLogin()) {
            onBooks((BookListBean) null);
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The same first page and limit as BookPresenterImpl.execute, sent under the same request
        // key.
        params.put("page", String.valueOf(PageParam.PAGE_INDEX));
        params.put("limit", String.valueOf(PageParam.PAGE_LIMIT));
        ApiRequest.execute("url_10006", RequestMethod.GET, params, BookListBean.class, new VersionPresenterImpl$2(this));
    }

    public native void e();

    public native void f();

    public native void g();
}
