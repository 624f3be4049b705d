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

/**
 * Implements both adapter listener interfaces, so a single instance can serve as the load-more
 * listener and the item-click listener.
 */
public class CollectFragment extends TitleBarFragment implements BookView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    Unbinder unbinder;
    private BookPresenter presenter;
    @BindView(R.id.mRecyclerview)
    RecyclerView mRecyclerView;
    private SearchAdapter adapter;
    /**
     * Starts as an empty list rather than null, so it can be read before any result arrives.
     */
    private List<BookListBean.ListBean> books = new ArrayList<>();

    static {
        // Runs once at class initialization, before any native method here is used.
        fixHelper.fixfunc(new int[]{3810, 3811, 3812, 3813, 3814, 3815, 3816, 3817, 3818, 3819, 3820, 3821, 3822, 3823,
                3824, 3825, 3826, 3827, 3828, 3829, 3830, 3831});
    }

    @SuppressLint("InflateParams")
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Declared below a method, but bound like mRecyclerView by CollectFragment_ViewBinding, so it
     * must stay non-private as well.
     */
    @BindView(R.id.mLoadingView)
    CommBeatLoadingView mBeatLoadingView;

    @Override
    protected native String getTitle();

    @Override
    protected native int getLayoutId();

    public native void onReload();

    @Override
    public native void onLeftClick(View view);

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native void onStart();

    @Override
    public native void onFinish();

    @Override
    public native void onError(String message);

    @Override
    public native void onEmpty();

    @Override
    public native void onRetry();

    public native void e(int pageIndex);

    @Override
    public native void onSuccess(Object result);

    @Override
    public native void onFailure(Object result);

    /**
     * The RequestLoadMoreListener callback.
     */
    @Override
    public native void onLoadMoreRequested();

    public native void a(BookListBean bookListBean);

    public native void b(BookListBean bookListBean);

    @Override
    public native void onCancel();

    @Override
    public native void onDestroy();

    @Override
    public native void onDestroyView();

    @org.greenrobot.eventbus.Subscribe(threadMode=ThreadMode.MAIN)
    public native void onCollectEvent(CollectEvent event);

    @Override
    public native void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
