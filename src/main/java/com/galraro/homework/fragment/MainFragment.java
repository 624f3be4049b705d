/*
 * Home page. The version presenter is created in onCreate and runs when data is first loaded; it
 * is asked for books again on login and collect events. Its results arrive through onVersion and
 * onMainData. Tiles open a book, the collection list or the upload flow. The search button offers
 * search by name or by barcode, and a barcode leads to its results page.
 */
package com.galraro.homework.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galraro.corepage.core.CoreAnim;
import com.galraro.homework.R;
import com.galraro.homework.adapter.MainAdapter;
import com.galraro.homework.config.EventConfig;
import com.galraro.homework.config.PageParam;
import com.galraro.homework.event.CollectEvent;
import com.galraro.homework.event.LoginEvent;
import com.galraro.homework.fragment.dialog.VersionDialog;
import com.galraro.homework.fragment.search.SearchBarcodeFragment;
import com.galraro.homework.fragment.search.SearchFragment;
import com.galraro.homework.fragment.search.SearchFragmentDialog;
import com.galraro.homework.fragment.upload.UploadCoverFragment;
import com.galraro.homework.model.MainDataItem;
import com.galraro.homework.model.VersionBean;
import com.galraro.homework.presenter.version.VersionCallback;
import com.galraro.homework.presenter.version.VersionPresenterImpl;
import com.galraro.homework.views.SpaceItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page: the user's books as tiles (add, one per book, all), the version check and the
 * search chooser.
 */
public class MainFragment extends ChooserFragment implements VersionCallback,
        BaseQuickAdapter.OnItemClickListener, SearchFragmentDialog.SelectListener, ChooserFragment.TextCallback {

    private final List<MainDataItem> items = new ArrayList<>();
    private MainAdapter adapter;
    private VersionPresenterImpl presenter;

    @Override
    protected String getTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events still arrive while the
        // view is torn down and rebuilt, as when another page replaces this one.
        EventBus.getDefault().register(this);
        presenter = VersionPresenterImpl.create(this);
        // Hands this page to ChooserFragment as its TextCallback, whose onTextEntered opens the
        // barcode results.
        setListener(this);
    }

    @Override
    protected void initTitleActions() {
        // No left action on the home page; the right action opens the user page.
        titleBar.setLeftVisible(false);
        titleBar.setRightText(getString(R.string.main_user));
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = contentView.findViewById(R.id.main_recyclerview);
        SpaceItemDecoration.twoColumns(recyclerView);
        adapter = new MainAdapter(getActivity(), items);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        contentView.findViewById(R.id.main_search_btn).setOnClickListener(v -> showSearchChooser());
    }

    @Override
    protected void initData() {
        presenter.execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a page view each time the page resumes, not only on first load.
        EventConfig.onEvent(EventConfig.PV_HOME);
    }

    @Override
    public void onRightClick(View view) {
        openPage(UserFragment.class.getSimpleName(), null, CoreAnim.slide);
    }

    @Override
    public void onVersion(VersionBean version) {
        // The version reply can arrive after the page has left the activity; isAdded keeps the
        // dialog from showing on a detached fragment.
        if (isAdded()) {
            VersionDialog.newInstance(version).show(getFragmentManager(), VersionDialog.class.getSimpleName());
        }
    }

    @Override
    public void onMainData(List<MainDataItem> data) {
        items.clear();
        items.addAll(data);
        // Books can arrive before initView has built the adapter. items is filled either way and
        // shows once the adapter is created over that same list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The tile type picks the action: a book tile opens that book, and the more tile opens the
        // collection list. Any other type is taken as the add tile and opens the upload flow with
        // an empty Bundle.
        MainDataItem item = items.get(position);
        if (item.getItemType() == MainDataItem.TYPE_BOOK) {
            openBook(item.getBookBean());
        } else if (item.getItemType() == MainDataItem.TYPE_MORE) {
            openPage(CollectFragment.class.getSimpleName(), null, CoreAnim.slide);
        } else {
            EventConfig.onEvent(EventConfig.ANSWER_MINE_UPLOAD_CLICK);
            openPage(UploadCoverFragment.class.getSimpleName(), new Bundle(), CoreAnim.slide);
        }
    }

    private void showSearchChooser() {
        EventConfig.onEvent(EventConfig.SEARCH_CLICK);
        SearchFragmentDialog dialog = SearchFragmentDialog.newInstance();
        dialog.setSelectListener(this);
        dialog.show(getFragmentManager(), SearchFragmentDialog.class.getSimpleName());
    }

    @Override
    public void onSelected(int position) {
        // position is compared with the PageParam search types; any other value does nothing.
        if (position == PageParam.SEARCH_TYPE_BY_BOOKNAME) {
            openPage(SearchFragment.class.getSimpleName(), null, CoreAnim.slide);
        } else if (position == PageParam.SEARCH_TYPE_BY_BARCODE) {
            EventConfig.onEvent(EventConfig.SEARCH_BARCODE_CLICK);
            startScan();
        }
    }

    /**
     * A barcode scanned or typed: its results.
     */
    @Override
    public void onTextEntered(String value) {
        Bundle bundle = new Bundle();
        bundle.putString(PageParam.SEARCH_ISBN_CODE, value);
        // The code reaches the results page under PageParam.SEARCH_ISBN_CODE.
        openPage(SearchBarcodeFragment.class.getSimpleName(), bundle, CoreAnim.slide);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Both events reload the book tiles through the presenter: a login can change whose books
        // are shown, and a collect changes which books appear.
        presenter.loadBooks();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(CollectEvent event) {
        presenter.loadBooks();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
