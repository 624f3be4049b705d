/*
 * Shows the book results for one ISBN barcode. The barcode comes from the fragment arguments in
 * onCreate, or later from onTextEntered. search() puts it in the title and asks the
 * SectionPresenter for the first page. The SectionListener callbacks then switch the loading view
 * between loading, results, empty and error, and fill the shared bookList. onCreate must run
 * before onActivityCreated, which builds the adapter and only then starts the first search. The
 * fragment stays registered on the default EventBus from onCreate to onDestroy, so a login event
 * runs the search again while its views are bound.
 */
package com.galraro.homework.fragment.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galraro.homework.R;
import com.galraro.homework.adapter.SearchAdapter;
import com.galraro.homework.event.LoginEvent;
import com.galraro.homework.fragment.ChooserFragment;
import com.galraro.homework.model.BookListBean;
import com.galraro.homework.presenter.section.SectionListener;
import com.galraro.homework.presenter.section.SectionView;
import com.galraro.views.CommBeatLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import butterknife.ButterKnife;
import com.galraro.corepage.core.CoreAnim;
import com.galraro.homework.config.EventConfig;
import com.galraro.homework.config.PageParam;
import com.galraro.homework.fragment.FeedbackFragment;
import com.galraro.homework.fragment.upload.UploadCoverFragment;
import com.galraro.homework.presenter.section.SectionPresenter;
import com.galraro.homework.views.SpaceItemDecoration;
import org.greenrobot.eventbus.EventBus;

public class SearchBarcodeFragment extends ChooserFragment implements BaseQuickAdapter.OnItemClickListener, SectionListener, ChooserFragment.TextCallback {
    @BindView(R.id.search_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.mLoadingView)
    CommBeatLoadingView mBeatLoadingView;
    @BindView(R.id.search_feedback_btn)
    Button searchFeedbackBtn;
    @BindView(R.id.search_again_btn)
    Button searchAgainBtn;
    Unbinder unbinder;
    private String barcode;
    private SectionView presenter;
    private SearchAdapter adapter;
    /**
     * This is the one list the adapter gets in initViews. showFirstPage and onLoadEmpty clear and
     * refill it in place, and onItemClick indexes it by adapter position, so it must keep matching
     * what the adapter shows.
     */
    private List<BookListBean.ListBean> bookList = new ArrayList<>();

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{1743, 1744, 1745, 1746, 1747, 1748, 1749, 1750, 1751, 1752, 1753, 1754, 1755, 1756,
                1757, 1758, 1759, 1760, 1761, 1762, 1763, 1764, 1765});
    }

    // Accessor used by the native implementations of the inner classes.
    static Context contextOf(SearchBarcodeFragment fragment) {
        return fragment.getHostContext();
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        // The unbinder is kept so that onDestroyView can null the bound fields. The null checks on
        // mBeatLoadingView in the callbacks rely on that to drop results that arrive after the
        // view is gone.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs arguments to be set: a null getArguments() throws here. A missing key leaves
        // barcode null.
        barcode = getArguments().getString(PageParam.SEARCH_ISBN_CODE);
        presenter = new SectionPresenter(this);
        // This fragment is also the TextCallback, so text passed to onTextEntered replaces the
        // barcode and starts a new search.
        setListener(this);
        // This is paired with the unregister in onDestroy, which spans the whole fragment lifetime
        // and not only the view lifetime.
        EventBus.getDefault().register(this);
    }

    public void showFirstPage(BookListBean bookList) {
        mBeatLoadingView.setLoading(false);
        searchFeedbackBtn.setVisibility(View.GONE);
        searchAgainBtn.setVisibility(View.GONE);
        // The list is cleared and refilled rather than replaced, because the adapter and
        // onItemClick both hold this same list object. A null getList() would throw in addAll.
        this.bookList.clear();
        this.bookList.addAll(bookList.getList());
        adapter.setNewData(this.bookList);
    }

    @Override
    public void onLoaded(Object obj) {
        // The field is null once onDestroyView has unbound the views, so a result that arrives
        // late is dropped.
        if (mBeatLoadingView == null) {
            return;
        }
        // The cast assumes the presenter always delivers a BookListBean here.
        showFirstPage((BookListBean) obj);
    }

    @Override
    public void onTextEntered(String text) {
        barcode = text;
        search();
    }

    @Override
    protected String getTitle() {
        return getString(R.string.search_barcode_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_barcode;
    }

    public void initViews() {
        adapter = new SearchAdapter(getActivity(), bookList);
        adapter.setOnItemClickListener(this);
        SpaceItemDecoration.twoColumns(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // Reload reruns search(). onLoadEmpty later points reload at openUpload, and showRetry
        // points it back to search.
        mBeatLoadingView.setOnReloadListener(new SearchBarcodeFragment$1(this));
    }

    @Override
    public void onLoadEmpty() {
        if (mBeatLoadingView == null) {
            return;
        }
        // The shared list is cleared and then handed over again, so stale results vanish together
        // with the empty state.
        bookList.clear();
        adapter.setNewData(bookList);
        mBeatLoadingView.showEmpty(0, null);
        mBeatLoadingView.setContentText(getString(R.string.search_barcode_no_result));
        // In the empty state the reload action opens the upload page for this barcode instead of
        // searching again.
        mBeatLoadingView.setOnReloadListener(this::openUpload);
        // Both buttons show only in the empty state. showListLoading and showFirstPage hide them
        // again.
        searchFeedbackBtn.setVisibility(View.VISIBLE);
        searchAgainBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public native void onLoadRetry();

    public void search() {
        // For a barcode b, the title becomes the base title, a space, then b.
        setTitle(getString(R.string.search_barcode_title) + " " + barcode);
        // Only the first page of PAGE_LIMIT items is requested. This screen has no load-more.
        presenter.searchBarcode(barcode, PageParam.PAGE_INDEX, PageParam.PAGE_LIMIT);
    }

    @Override
    public void showListLoading() {
        if (mBeatLoadingView == null) {
            return;
        }
        searchFeedbackBtn.setVisibility(View.GONE);
        searchAgainBtn.setVisibility(View.GONE);
        mBeatLoadingView.showLoading();
        mBeatLoadingView.setContentText(getString(R.string.comm_loading));
    }

    @Override
    public native void hideLoading();

    @Override
    public void showRetry() {
        if (mBeatLoadingView == null) {
            return;
        }
        mBeatLoadingView.showError(0, null);
        mBeatLoadingView.setOnReloadListener(new SearchBarcodeFragment$1(this));
        mBeatLoadingView.setContentText(getString(R.string.comm_load_failed));
    }

    public native void showNextPage(BookListBean bookList);

    @Override
    public native void onSectionData(Object data);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run before search() so that the adapter and the loading view listener
        // exist when results arrive.
        initViews();
        search();
    }

    @Override
    public void onLoadError(String message) {
        showToast(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException in the binding class.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventConfig.onEvent(EventConfig.SEARCH_RESULT_ANSWER_CLICK);
        // The position comes from the adapter, which shows bookList, so it indexes the same list.
        openBook(bookList.get(position).getBook());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEventObj) {
        // A login after the views are gone is ignored. Otherwise the search reruns with the
        // current barcode.
        if (mBeatLoadingView == null) {
            return;
        }
        search();
    }

    @OnClick({R.id.search_feedback_btn, R.id.search_again_btn})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.search_again_btn) {
            // The again button starts a new scan, and the feedback button opens the feedback page
            // behind a login check.
            startScan();
        } else if (view.getId() == R.id.search_feedback_btn) {
            EventConfig.onEvent(EventConfig.SEARCH_RESULT_FEEDBACK_CLICK);
            withLogin(() -> openPage(FeedbackFragment.class.getSimpleName(), null, CoreAnim.slide));
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here matches the register in onCreate, so no event reaches the fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * No book has this barcode: the user may upload it, cover first.
     */
    private void openUpload() {
        // The current barcode goes to the upload page under BOOK_ISBN.
        Bundle bundle = new Bundle();
        bundle.putString(PageParam.BOOK_ISBN, barcode);
        openPage(UploadCoverFragment.class.getSimpleName(), bundle, CoreAnim.slide);
    }
}
