/*
 * Book answers page. The answer presenter loads the list into a ViewPager adapter, and the book
 * presenter collects or uncollects the book; results come back through the callbacks below. On
 * load, it reads the book's saved page from PageBean, clamps it to the list, and shows "name
 * position/total" and the collect state in the title bar. A collect change posts a CollectEvent,
 * so the home page reloads its book list.
 */
package com.galraro.homework.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.galraro.homework.R;
import com.galraro.homework.adapter.AnswerPagerAdapter;
import com.galraro.homework.config.EventConfig;
import com.galraro.homework.config.PageParam;
import com.galraro.homework.event.CollectEvent;
import com.galraro.homework.fragment.dialog.TipDialog;
import com.galraro.homework.model.AnswerBean;
import com.galraro.homework.model.AnswerListBean;
import com.galraro.homework.model.PageBean;
import com.galraro.homework.presenter.answer.AnswerCallback;
import com.galraro.homework.presenter.answer.AnswerPresenterImpl;
import com.galraro.homework.presenter.book.BookPresenterImpl;
import com.galraro.homework.presenter.book.BookView;
import com.galraro.storage.AppPreferences;
import com.galraro.views.CommBeatLoadingView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers of one book, a picture a page: opens at the page remembered for the book, remembers
 * each page turned, collects and uncollects the book.
 */
public class DetailPagerFragment extends TitleBarFragment implements AnswerCallback, BookView,
        ViewPager.OnPageChangeListener, CommBeatLoadingView.OnReloadListener {

    private final List<AnswerBean> answers = new ArrayList<>();
    private final PageBean pages = new PageBean();
    private String bookId;
    private int total;
    private boolean fav;
    /**
     * Set once a collect or uncollect succeeded here: a list that was asked for earlier and
     * answers later no longer tells the state.
     */
    private boolean favChanged;
    private ViewPager pager;
    private AnswerPagerAdapter adapter;
    private CommBeatLoadingView loadingView;
    private AnswerPresenterImpl answerPresenter;
    private BookPresenterImpl bookPresenter;

    @Override
    protected String getTitle() {
        return getArguments().getString(PageParam.BOOK_NAME);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_pager;
    }

    @Override
    protected void initView() {
        bookId = getArguments().getString(PageParam.BOOK_ID);
        answerPresenter = new AnswerPresenterImpl(this);
        bookPresenter = new BookPresenterImpl((BookView) this);
        loadingView = contentView.findViewById(R.id.mLoadingView);
        loadingView.setOnReloadListener(this);
        pager = contentView.findViewById(R.id.detail_viewpager);
        adapter = new AnswerPagerAdapter(getActivity(), answers);
        // One tap on an answer picture hides the title bar; the next tap shows it again.
        adapter.setItemClickListener(v -> titleBar.setVisibility(titleBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
    }

    @Override
    protected void initData() {
        EventConfig.onEvent(EventConfig.SEARCH_RESULT_DETAIL_PV);
        onReload();
    }

    @Override
    public void onReload() {
        loadingView.showLoading();
        loadingView.setContentText(getString(R.string.comm_loading));
        // Shared by the first load, the reload button and the presenter's retry request.
        answerPresenter.loadAnswers(bookId);
    }

    private void showPage(int position) {
        if (titleBar == null) {
            return;
        }
        // total comes from onAnswerCount, not from the list size. With position 2 and total 10,
        // the title reads "name 3/10".
        setTitle(getTitle() + " " + (position + 1) + "/" + total);
        titleBar.setRightText(getString(fav ? R.string.detail_collected : R.string.detail_collect));
    }

    @Override
    public void onAnswerCount(int count) {
        total = count;
    }

    @Override
    public void onLoaded(Object data) {
        AnswerListBean bean = (AnswerListBean) data;
        loadingView.setLoading(false);
        // A collect state set on this page wins over the server's flag from a load that may have
        // started before the change.
        if (!favChanged) {
            fav = bean.isFav();
        }
        answers.clear();
        answers.addAll(bean.getDetail());
        adapter.notifyDataSetChanged();
        // A saved index past the end becomes the last answer: saved page 7 with 5 answers opens at
        // index 4, titled page 5.
        int page = Math.min(PageBean.getIndexPage(bookId), answers.size() - 1);
        pager.setCurrentItem(page, false);
        showPage(page);
        if (!AppPreferences.isTipShown()) {
            // The flag is written before the dialog shows, so the tip appears at most once even if
            // this load repeats.
            AppPreferences.setTipShown();
            TipDialog.newInstance().show(getFragmentManager(), TipDialog.class.getSimpleName());
        }
    }

    @Override
    public void onLoadEmpty() {
        loadingView.showEmpty(0, null);
        loadingView.setContentText(getString(R.string.detail_no_answer));
    }

    @Override
    public void onLoadRetry() {
        onReload();
    }

    @Override
    public void onLoadError(String msg) {
        loadingView.showError(0, msg);
        loadingView.setContentText(getString(R.string.comm_load_failed));
    }

    @Override
    public void onPageSelected(int position) {
        EventConfig.onEvent(EventConfig.SEARCH_RESULT_ANSWER_CLICK);
        // Every page turn adds the book id and new position to pages.
        pages.addPage(new PageBean(bookId, position));
        showPage(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The collect button: collects or uncollects, after a login where none is.
     */
    @Override
    public void onRightClick(View view) {
        // The collect button does nothing until the answers have loaded.
        if (answers.isEmpty()) {
            return;
        }
        // The event is chosen from fav before login: cancel when collected, collect otherwise.
        EventConfig.onEvent(fav ? EventConfig.SEARCH_RESULT_DETAIL_CANCEL_CLICK : EventConfig.SEARCH_RESULT_DETAIL_COLLECT_CLICK);
        withLogin(() -> {
            if (fav) {
                bookPresenter.uncollect(bookId);
            } else {
                bookPresenter.collect(bookId);
            }
        });
    }

    /** Collected. */
    @Override
    public void onSuccess(Object data) {
        collectChanged(true, R.string.detail_collect_done);
    }

    /** Uncollected. */
    @Override
    public void onCancel() {
        collectChanged(false, R.string.detail_uncollect_done);
    }

    /**
     * fav, favChanged and the posted event take effect even after the page has left the activity.
     * Only the toast and title wait on isAdded, because getString needs an attached fragment.
     */
    private void collectChanged(boolean collected, int message) {
        fav = collected;
        favChanged = true;
        EventBus.getDefault().post(new CollectEvent(true));
        if (isAdded()) {
            showToast(getString(message));
            showPage(pager.getCurrentItem());
        }
    }

    @Override
    public void onError(String msg) {
        // Only a toast; fav is left unchanged.
        showToast(msg);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onFailure(Object data) {
    }
}
