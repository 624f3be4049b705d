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

/**
 * Implements the item-click, section and text callbacks itself, so this fragment instance is the
 * object handed to each of those sources.
 */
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
     * Starts as an empty list, so it can be read before any results arrive without a null check.
     */
    private List<BookListBean.ListBean> bookList = new ArrayList<>();

    // Registers the native method implementations.
    static {
        // Class initialisation runs this block before the first instance exists, so it always
        // comes before any native call on an instance.
        fixHelper.fixfunc(new int[]{1743, 1744, 1745, 1746, 1747, 1748, 1749, 1750, 1751, 1752, 1753, 1754, 1755, 1756,
                1757, 1758, 1759, 1760, 1761, 1762, 1763, 1764, 1765});
    }

    // Accessor used by the native implementations of the inner classes.
    static Context access$500(SearchBarcodeFragment fragment) {
        // Static entry point that lets the listener classes get this fragment's host context,
        // since they only hold the fragment.
        return fragment.getHostContext();
    }

    /**
     * Only silences the lint warning about inflating a layout with a null parent view.
     */
    @SuppressLint("InflateParams")
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    public native void a(BookListBean bookList);

    @Override
    public native void a(Object obj);

    @Override
    public native void onTextEntered(String text);

    @Override
    protected native String getTitle();

    @Override
    protected native int getLayoutId();

    public native void aj();

    @Override
    public native void ak();

    @Override
    public native void al();

    public native void au();

    @Override
    public native void showLoading4();

    @Override
    public native void hideLoading();

    @Override
    public native void showRetry();

    public native void b(BookListBean bookList);

    @Override
    public native void onSectionData(Object error);

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native void e(String message);

    @Override
    public native void onDestroyView();

    /**
     * Position is the index the adapter reports for the tapped item, so check it against that
     * adapter's data size before indexing.
     */
    @Override
    public native void onItemClick(BaseQuickAdapter adapter, View view, int position);

    /**
     * EventBus delivers this on the main thread, so it may touch views. It must stay public or
     * EventBus rejects it as a subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void onLoginEvent(LoginEvent loginEventObj);

    /**
     * These ids must match the two buttons that SearchBarcodeFragment_ViewBinding wires. Removing
     * one here leaves its listener in place there.
     */
    @OnClick({R.id.search_feedback_btn, R.id.search_again_btn})
    public native void onViewClicked(View view);

    @Override
    public native void onDestroy();
}
