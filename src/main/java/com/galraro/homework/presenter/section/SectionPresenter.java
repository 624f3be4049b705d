/*
 * Runs three requests for the section screen and reports to the SectionListener given at
 * construction: execute fetches section data, while searchBarcode and search fetch pages of books.
 * The two search hooks funnel their results into deliver and fail, which apply shared first-page
 * rules, while the section hook calls the listener directly. loaded turns true only when a search
 * page succeeds, whether or not that page was empty.
 */
package com.galraro.homework.presenter.section;

import com.ali.fixHelper;
import com.galraro.homework.config.PageParam;
import com.galraro.homework.model.BookListBean;
import com.galraro.homework.model.SectionBean;
import com.galraro.homework.request.ApiRequest;
import com.yolanda.nohttp.RequestMethod;
import java.util.HashMap;
import java.util.Map;

/**
 * 章节 Presenter 实现类
 * 数据回调通过 SectionListener 接口实现
 */
public class SectionPresenter implements SectionView {

    // ========== 成员变量 ==========
    private boolean loaded = false;

    private SectionListener listener;

    static {
        // 本地方法的实现由 fixHelper 在运行时注册
        fixHelper.fixfunc(new int[]{2857, 2858, 2859, 2860, 2861});
    }

    // ========== 构造方法 ==========
    public SectionPresenter(SectionListener listener) {
        this.listener = listener;
    }

    /**
     * Package-level accessor that lets the hook classes call the listener for loading and section
     * data.
     */
    static SectionListener listenerOf(SectionPresenter presenter) {
        return presenter.listener;
    }

    @Override
    public void execute() {
        ApiRequest.execute("url_10011", RequestMethod.GET, null, SectionBean.class, new SectionPresenter$3(this));
    }

    @Override
    public void searchBarcode(String barcode, int page, int limit) {
        Map<String, String> params = new HashMap<>();
        params.put("code", barcode);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        ApiRequest.execute("url_10013", RequestMethod.GET, params, BookListBean.class, new SectionPresenter$1(this, page));
    }

    @Override
    public void search(String keyword, int page, int limit, String grade, String subject, String zone) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        // Filters go through putFilter, so a null filter is left out of the request, while keyword
        // is always put even when it is null.
        putFilter(params, "grade", grade);
        putFilter(params, "subject", subject);
        putFilter(params, "zone", zone);
        ApiRequest.execute("url_10012", RequestMethod.GET, params, BookListBean.class, new SectionPresenter$2(this, page));
    }

    public boolean isLoaded() {
        return loaded;
    }

    public native void c();

    private static void putFilter(Map<String, String> params, String name, String id) {
        if (id != null) {
            params.put(name, id);
        }
    }

    /**
     * A page of books arrived: the first page empty is the empty state.
     */
    void deliver(int page, BookListBean body) {
        // Set before the branch, so an empty first page also counts as loaded.
        loaded = true;
        // Example: page PAGE_INDEX with a null or empty list gives onLoadEmpty; any later page,
        // even an empty one, goes to onLoaded.
        if (page == PageParam.PAGE_INDEX && (body.getList() == null || body.getList().isEmpty())) {
            listener.onLoadEmpty();
        } else {
            listener.onLoaded(body);
        }
    }

    /**
     * A page failed: the first page offers a reload.
     */
    void fail(int page, String error) {
        // showRetry comes first and onLoadError follows on every page, so a first-page failure
        // triggers both calls and a later one only the error.
        if (page == PageParam.PAGE_INDEX) {
            listener.showRetry();
        }
        listener.onLoadError(error);
    }
}
