/*
 * Issues book-list, collect and uncollect requests through ApiRequest and routes each response
 * through its own hook class to the BookView. execute loads the first page with the default limit;
 * loadPage hands the page number to its hook so that only an empty first page becomes the empty
 * state. The hooks reach the private view through viewOf, and the loaded flag turns true only on a
 * book-list success.
 */
package com.galraro.homework.presenter.book;

import com.ali.fixHelper;
import com.galraro.comm.model.BBObject;
import com.galraro.homework.config.PageParam;
import com.galraro.homework.model.BookListBean;
import com.galraro.homework.request.ApiRequest;
import com.yolanda.nohttp.RequestMethod;
import java.util.HashMap;
import java.util.Map;

/**
 * 书籍 Presenter 实现类
 */
public class BookPresenterImpl implements BookPresenter {

    // ========== 成员变量 ==========
    private boolean loaded = false;
    private BookView view;
    private BookNavigator navigator;

    static {
        // 本地方法的实现由 fixHelper 在运行时注册
        fixHelper.fixfunc(new int[]{3737, 3738, 3739, 3740, 3741, 3742});
    }

    // ========== 构造方法 ==========
    public BookPresenterImpl(BookView view) {
        this.view = view;
    }

    /**
     * Each constructor sets one of view or navigator and leaves the other null.
     */
    public BookPresenterImpl(BookNavigator navigator) {
        this.navigator = navigator;
    }

    static BookView viewOf(BookPresenterImpl presenter) {
        return presenter.view;
    }

    /**
     * Package-level accessor for the navigator, matching viewOf for classes in this package.
     */
    static BookNavigator navigatorOf(BookPresenterImpl presenter) {
        return presenter.navigator;
    }

    @Override
    public void execute() {
        loadPage(PageParam.PAGE_INDEX, PageParam.PAGE_LIMIT);
    }

    @Override
    public void loadPage(int page, int limit) {
        Map<String, String> params = new HashMap<>();
        // Page and limit are sent as decimal strings, e.g. page 2 with limit 20 become "2" and
        // "20".
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        ApiRequest.execute("url_10006", RequestMethod.GET, params, BookListBean.class, new BookPresenterImpl$1(this, page));
    }

    @Override
    public void collect(String bookId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", bookId);
        // collect and uncollect differ only in the request key and the hook; both are POST
        // requests carrying the book id as id.
        ApiRequest.execute("url_10015", RequestMethod.POST, params, BBObject.class, new BookPresenterImpl$2(this, bookId));
    }

    @Override
    public void uncollect(String bookId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", bookId);
        ApiRequest.execute("url_10016", RequestMethod.POST, params, BBObject.class, new BookPresenterImpl$3(this, bookId));
    }

    public boolean isLoaded() {
        return loaded;
    }

    public native boolean c();

    void setLoaded() {
        loaded = true;
    }
}
