/*
 * Lists the user's collected books in a two-column RecyclerView, one page at a time.
 * onActivityCreated registers with EventBus, builds the presenter and adapter, and calls onReload
 * to request the first page; each load-more request asks for pageIndex plus one. The presenter's
 * onSuccess, onEmpty and onError callbacks read pageIndex to choose between replacing the list,
 * appending a page, or stepping back after a failed page. Any CollectEvent reloads from the first
 * page, and tapping an item reports ANSWER_CLICK and opens that item's book.
 */
package com.galraro.homework.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galraro.homework.R;
import com.galraro.homework.adapter.SearchAdapter;
import com.galraro.homework.event.CollectEvent;
import com.galraro.homework.model.BookListBean;
import com.galraro.homework.presenter.book.BookPresenter;
import com.galraro.homework.presenter.book.BookView;
import com.galraro.views.CommBeatLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import butterknife.ButterKnife;
import com.galraro.homework.config.EventConfig;
import com.galraro.homework.config.PageParam;
import com.galraro.homework.presenter.book.BookPresenterImpl;
import com.galraro.homework.views.LoadMoreFooter;
import com.galraro.homework.views.SpaceItemDecoration;
import org.greenrobot.eventbus.EventBus;

public class CollectFragment extends TitleBarFragment implements BookView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    Unbinder unbinder;
    private BookPresenter presenter;
    @BindView(R.id.mRecyclerview)
    RecyclerView mRecyclerView;
    private SearchAdapter adapter;
    /**
     * Passed to the SearchAdapter constructor and to setNewData in onEmpty. onItemClick reads the
     * item at the adapter position from this list, so it has to hold the same items the adapter
     * shows.
     */
    private List<BookListBean.ListBean> books = new ArrayList<>();

    /**
     * The page of the collection last asked for, from PageParam.PAGE_INDEX.
     */
    private int pageIndex = PageParam.PAGE_INDEX;

    static {
        fixHelper.fixfunc(new int[]{3810, 3811, 3812, 3813, 3814, 3815, 3816, 3817, 3818, 3819, 3820, 3821, 3822, 3823,
                3824, 3825, 3826, 3827, 3828, 3829, 3830, 3831});
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @BindView(R.id.mLoadingView)
    CommBeatLoadingView mBeatLoadingView;

    @Override
    protected String getTitle() {
        return getString(R.string.collect_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    public void onReload() {
        loadPage(PageParam.PAGE_INDEX);
    }

    @Override
    public void onLeftClick(View view) {
        popToBack();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The isRegistered check keeps a second onActivityCreated on the same instance from
        // registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        EventConfig.onEvent(EventConfig.ANSWER_MINE_PV);
        presenter = new BookPresenterImpl((BookView) this);
        adapter = new SearchAdapter(getActivity(), books);
        adapter.setLoadMoreView(new LoadMoreFooter());
        adapter.setOnItemClickListener(this);
        SpaceItemDecoration.twoColumns(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mBeatLoadingView.setOnReloadListener(new CollectReloadListener(this));
        // Starts the first load. mBeatLoadingView has to be bound by now, because loadPage uses
        // it.
        onReload();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onFinish() {
        setLoadingVisible(false);
    }

    @Override
    public void onError(String message) {
        // A null loading view means the view has been unbound, so presenter replies that arrive
        // after onDestroyView are ignored.
        if (mBeatLoadingView == null) {
            return;
        }
        showToast(message);
        // A failed later page steps pageIndex back, so the next load-more retries the same page.
        // For example, if page 3 fails, pageIndex becomes 2 and the retry asks for 3 again. A
        // failed first page shows the error view instead.
        if (pageIndex > PageParam.PAGE_INDEX) {
            pageIndex--;
            adapter.loadMoreFail();
        } else {
            mBeatLoadingView.showError(0, message);
            mBeatLoadingView.setContentText(getString(R.string.comm_load_failed));
        }
    }

    @Override
    public void onEmpty() {
        if (mBeatLoadingView == null) {
            return;
        }
        // Clears the shown items even when earlier pages had already loaded.
        books.clear();
        adapter.setNewData(books);
        mBeatLoadingView.showEmpty(0, null);
        mBeatLoadingView.setContentText(getString(R.string.collect_empty));
    }

    @Override
    public native void onRetry();

    public void loadPage(int pageIndex) {
        // Set before the request so that onSuccess and onError know which page a reply belongs to.
        // A second request made before the first reply overwrites it.
        this.pageIndex = pageIndex;
        // The full loading view appears only for a first-page load with nothing listed. A reload
        // after a CollectEvent keeps the current items visible until the reply arrives.
        if (pageIndex == PageParam.PAGE_INDEX && books.isEmpty()) {
            mBeatLoadingView.showLoading();
            mBeatLoadingView.setContentText(getString(R.string.comm_loading));
        }
        presenter.loadPage(pageIndex, PageParam.PAGE_LIMIT);
    }

    @Override
    public void onSuccess(Object result) {
        if (mBeatLoadingView == null) {
            return;
        }
        // The page equal to PAGE_INDEX replaces the list through setFirstPage; any other page is
        // appended through addPage.
        if (pageIndex == PageParam.PAGE_INDEX) {
            showFirstPage((BookListBean) result);
        } else {
            showNextPage((BookListBean) result);
        }
    }

    @Override
    public native void onFailure(Object result);

    @Override
    public void onLoadMoreRequested() {
        // Asks for the page after the last one requested, so the first load-more after a reload
        // asks for page 2.
        loadPage(pageIndex + 1);
    }

    public void showFirstPage(BookListBean bookListBean) {
        mBeatLoadingView.setLoading(false);
        adapter.setFirstPage(bookListBean.getList());
    }

    public void showNextPage(BookListBean bookListBean) {
        adapter.addPage(bookListBean.getList());
    }

    @Override
    public native void onCancel();

    @Override
    public void onDestroy() {
        // Unregistering happens in onDestroy, not onDestroyView, so events can still arrive while
        // the view is gone; onCollectEvent's null check covers that gap.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Delivered on the main thread because the handler touches views.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode=ThreadMode.MAIN)
    public void onCollectEvent(CollectEvent event) {
        if (mBeatLoadingView == null) {
            return;
        }
        // Every CollectEvent reloads from the first page, whatever its changed flag says.
        onReload();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        EventConfig.onEvent(EventConfig.ANSWER_CLICK);
        // Uses the position against books, which relies on that list matching the adapter's items.
        openBook(books.get(position).getBook());
    }
}
