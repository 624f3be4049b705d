/*
 * Keyword search over books, with three filter buttons (grade, subject, version) and a paged
 * result list. onActivityCreated builds the views and listeners in initViews, asks the presenter
 * for section data (which arrives in onSectionData), and posts keyboard focus. loadPage records
 * pageIndex and calls presenter.search with the keyword and the three filter ids. onLoaded uses
 * pageIndex to choose between replacing and appending results, and onLoadError rolls it back when
 * a later page fails. toggleFilter opens the sliding panel for one button and sets openFilter and
 * selectedId. selectFilter and chooseAll both end in onSectionLoaded, which stores the id,
 * relabels the button, closes the panel and reloads page one.
 */
package com.galraro.homework.fragment.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galraro.homework.R;
import com.galraro.homework.adapter.SearchAdapter;
import com.galraro.homework.adapter.SearchFilterAdapter;
import com.galraro.homework.adapter.SearchGradeAdapter;
import com.galraro.homework.event.LoginEvent;
import com.galraro.homework.fragment.ChooserFragment;
import com.galraro.homework.model.BookListBean;
import com.galraro.homework.model.FileterBean;
import com.galraro.homework.model.SectionBean;
import com.galraro.homework.presenter.section.SectionCallback;
import com.galraro.homework.presenter.section.SectionListener;
import com.galraro.homework.presenter.section.SectionLoader;
import com.galraro.homework.presenter.section.SectionView;
import com.galraro.views.CommBeatLoadingView;
import com.galraro.views.CommDrawableCenterTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.support.v7.widget.LinearLayoutManager;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import butterknife.ButterKnife;
import com.galraro.corepage.core.CoreAnim;
import com.galraro.homework.config.EventConfig;
import com.galraro.homework.config.PageParam;
import com.galraro.homework.fragment.FeedbackFragment;
import com.galraro.homework.presenter.section.SectionPresenter;
import com.galraro.homework.views.LoadMoreFooter;
import com.galraro.homework.views.SpaceItemDecoration;
import org.greenrobot.eventbus.EventBus;

public class SearchFragment extends ChooserFragment implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, SectionCallback, SectionListener, ChooserFragment.TextCallback {
    Unbinder unbinder;
    @BindView(R.id.mLoadingView)
    CommBeatLoadingView mBeatLoadingView;
    @BindView(R.id.search_backImg)
    ImageView searchBackImg;
    @BindView(R.id.search_clearImg)
    ImageView searchClearImg;
    @BindView(R.id.search_edittext)
    EditText searchEdittext;
    @BindView(R.id.search_submit)
    TextView searchSubmit;
    @BindView(R.id.search_control_layout)
    LinearLayout searchControlLayout;
    @BindView(R.id.search_grage_recyclerview)
    RecyclerView searchGrageRecyclerview;
    @BindView(R.id.search_filter_recyclerview)
    RecyclerView searchFilterRecyclerview;
    @BindView(R.id.search_filter_all)
    TextView searchFilterAll;
    @BindView(R.id.search_filter_layout)
    LinearLayout searchFilterLayout;
    @BindView(R.id.search_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_feedback_btn)
    Button searchFeedbackBtn;
    @BindView(R.id.search_button_grade)
    CommDrawableCenterTextView searchButtonGrade;
    @BindView(R.id.search_button_subject)
    CommDrawableCenterTextView searchButtonSubject;
    @BindView(R.id.search_button_version)
    CommDrawableCenterTextView searchButtonVersion;
    @BindView(R.id.mask_view)
    FrameLayout maskView;
    private SearchGradeAdapter gradeAdapter;
    private SearchFilterAdapter filterAdapter;
    private Animation showAnimation;
    private Animation hideAnimation;
    private SearchAdapter searchAdapter;
    private SectionView presenter;
    private SectionLoader sectionPresenter;
    /**
     * This is the position in grades whose options the grade panel shows. selectGrade sets it, and
     * toggleFilter reuses it when the grade panel reopens.
     */
    private int selectedGradeIndex = 0;
    /**
     * A null id means no filter for that button. onSectionLoaded then restores the button's
     * default label.
     */
    private String gradeId, subjectId, versionId;
    /**
     * This stays null until onSectionData runs. toggleFilter asks for the data again while it is
     * null or has no data.
     */
    private SectionBean section;
    /**
     * Shared with gradeAdapter. onSectionData refills it in place.
     */
    List<SectionBean.DataBean.GradeBean> grades = new ArrayList<>();
    /**
     * Shared with filterAdapter. showFilters refills it in place, and selectFilter indexes it by
     * clicked position.
     */
    private List<FileterBean> filters = new ArrayList<>();
    /**
     * Shared with searchAdapter. onItemClick indexes it, onLoadEmpty clears it, and onLoginEvent
     * reloads only when it is not empty.
     */
    private List<BookListBean.ListBean> searchResults = new ArrayList<>();
    /**
     * The page most recently requested through loadPage. onLoaded and onLoadError compare it with
     * PageParam.PAGE_INDEX.
     */
    private int pageIndex = 0;
    /**
     * Starts as "-1" until storeSelectedId stores another id, and selectedIdOf reads it back.
     */
    private String selectedId = "-1";
    /**
     * Default label, which storeAllText can replace.
     */
    private String allText = "全部";
    /**
     * This stays "" until submitSearch stores the trimmed field text. loadPage sends it as it is,
     * so a filter change made before any submit searches with an empty keyword.
     */
    private String keyword = "";

    /**
     * The id of the filter button whose options the filter panel shows.
     */
    private int openFilter;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{2950, 2951, 2952, 2953, 2954, 2955, 2956, 2957, 2958, 2959, 2960, 2961, 2962, 2963,
                2964, 2965, 2966, 2967, 2968, 2969, 2970, 2971, 2972, 2973, 2974, 2975, 2976, 2977, 2978, 2979, 2980,
                2981, 2982, 2983, 2984, 2985, 2986, 2987});
    }

    // Accessors used by the native implementations of the inner classes.
    static Context contextOf(SearchFragment fragment) {
        return fragment.getHostContext();
    }

    static String storeSelectedId(SearchFragment fragment, String selectedId) {
        // The value is written straight to the field and returned, so a caller can assign and use
        // it in one expression. Unlike toggleFilter, this does not tell filterAdapter.
        fragment.selectedId = selectedId;
        return selectedId;
    }

    static void access$800(SearchFragment fragment, int index) {
        // Lets code outside the class call the private method i with the given index.
        fragment.i(index);
    }

    static void clickView(SearchFragment fragment, View view) {
        // The effect depends entirely on the view's id, as matched by the branches in
        // onViewClicked.
        fragment.onViewClicked(view);
    }

    private native void aD();

    /**
     * Same assign-and-return pattern as storeSelectedId, for the grade index.
     */
    static int storeSelectedGradeIndex(SearchFragment fragment, int selectedGradeIndex) {
        fragment.selectedGradeIndex = selectedGradeIndex;
        return selectedGradeIndex;
    }

    /**
     * Same result as contextOf. Both read getHostContext at call time.
     */
    static Context hostContextOf(SearchFragment fragment) {
        return fragment.getHostContext();
    }

    /**
     * Replaces the label and returns it, like storeSelectedId.
     */
    static String storeAllText(SearchFragment fragment, String allText) {
        fragment.allText = allText;
        return allText;
    }

    /**
     * Replaces the keyword and returns it, like storeSelectedId.
     */
    static String storeKeyword(SearchFragment fragment, String keyword) {
        fragment.keyword = keyword;
        return keyword;
    }

    static List filtersOf(SearchFragment fragment) {
        // This returns the live list that filterAdapter shows, not a copy.
        return fragment.filters;
    }

    static String selectedIdOf(SearchFragment fragment) {
        return fragment.selectedId;
    }

    static int selectedGradeIndexOf(SearchFragment fragment) {
        return fragment.selectedGradeIndex;
    }

    static SearchGradeAdapter gradeAdapterOf(SearchFragment fragment) {
        // This is null until initViews has run.
        return fragment.gradeAdapter;
    }

    private native void i(int index);

    private native void j(int index);

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        // The unbinder is kept for onDestroyView. After unbinding, the view fields are null, and
        // the callbacks' checks on mBeatLoadingView rely on that.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onSectionLoaded(int buttonId, String selected, String filterId, String filterName) {
        // The button is found by id in contentView. Both selectFilter and chooseAll pass
        // openFilter here.
        TextView button = contentView.findViewById(buttonId);
        if (buttonId == R.id.search_button_grade) {
            gradeId = filterId;
            // With a null filterId the button shows its default string and filterName is not used.
            // Otherwise it shows the chosen option's name.
            button.setText(filterId == null ? getString(R.string.search_grade) : filterName);
        } else if (buttonId == R.id.search_button_subject) {
            subjectId = filterId;
            button.setText(filterId == null ? getString(R.string.search_subject) : filterName);
        } else {
            this.versionId = filterId;
            button.setText(filterId == null ? getString(R.string.search_version) : filterName);
        }
        // The panel closes before the reload, and the search restarts at the first page because a
        // filter change makes the loaded pages stale.
        hideFilters();
        loadPage(PageParam.PAGE_INDEX);
    }

    public void showFirstPage(BookListBean bookList) {
        mBeatLoadingView.setLoading(false);
        searchFeedbackBtn.setVisibility(View.GONE);
        // Every first page that has results logs both events. An empty result logs PV together
        // with S2 instead.
        EventConfig.onEvent(EventConfig.SEARCH_RESULT_PV);
        EventConfig.onEvent(EventConfig.SEARCH_RESULT_S1);
        searchAdapter.setFirstPage(bookList.getList());
    }

    @Override
    public void onLoaded(Object obj) {
        if (mBeatLoadingView == null) {
            return;
        }
        // pageIndex chooses the path. loadPage(PAGE_INDEX) replaces the results, and
        // onLoadMoreRequested's loadPage(pageIndex + 1) appends.
        if (pageIndex == PageParam.PAGE_INDEX) {
            showFirstPage((BookListBean) obj);
        } else {
            showNextPage((BookListBean) obj);
        }
    }

    public native void a(String grade, String subject);

    public void showFilters(List<FileterBean> filters) {
        this.filters.clear();
        // A null list, for example a grade with no options, leaves the panel with no options at
        // all.
        if (filters != null) {
            this.filters.addAll(filters);
        }
        // The same list object is handed over each time, so the adapter and selectFilter always
        // see the same data.
        filterAdapter.setNewData(this.filters);
    }

    public void hideFilters() {
        // When the panel is already hidden this does nothing. Otherwise the hide animation's end
        // listener sets it GONE.
        if (searchFilterLayout.getVisibility() == View.VISIBLE) {
            searchFilterLayout.startAnimation(hideAnimation);
        }
    }

    public void chooseAll() {
        // Passing a null id clears the filter of the open button and restores its default label.
        // The search then reloads from page one.
        onSectionLoaded(openFilter, selectedId, null, allText);
    }

    public native void aC();

    @Override
    public native void onTextEntered(String text);

    @Override
    protected String getTitle() {
        return getString(R.string.search_submit);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    public void initViews() {
        // The presenter is created here, so loadPage and toggleFilter must not run before
        // onActivityCreated.
        presenter = new SectionPresenter(this);
        searchAdapter = new SearchAdapter(getActivity(), searchResults);
        // The footer and the load-more listener together drive onLoadMoreRequested as the list
        // reaches its end.
        searchAdapter.setLoadMoreView(new LoadMoreFooter());
        searchAdapter.setOnItemClickListener(this);
        SpaceItemDecoration.twoColumns(mRecyclerView);
        mRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Dragging the list hides the keyboard (SearchFragment$2). Reload restarts page one
        // (SearchFragment$1).
        mRecyclerView.addOnScrollListener(new SearchFragment$2(this));
        mBeatLoadingView.setOnReloadListener(new SearchFragment$1(this));
        // The watcher toggles the clear icon, and the editor action submits on the keyboard's
        // search key.
        searchEdittext.addTextChangedListener(new SearchFragment$4(this));
        searchEdittext.setOnEditorActionListener(new SearchFragment$5(this));
        gradeAdapter = new SearchGradeAdapter(getActivity(), grades);
        gradeAdapter.setOnItemClickListener(new SearchFragment$6(this));
        searchGrageRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchGrageRecyclerview.setAdapter(gradeAdapter);
        filterAdapter = new SearchFilterAdapter(getActivity(), filters);
        filterAdapter.setOnItemClickListener(new SearchFragment$7(this));
        searchFilterRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchFilterRecyclerview.setAdapter(filterAdapter);
        // Y runs from -1 (one panel height above its place) to 0 over 200 ms. The hide animation
        // below runs 0 to -1.
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        showAnimation.setDuration(200);
        showAnimation.setAnimationListener(new SearchFragment$8(this));
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        hideAnimation.setDuration(200);
        // The hide listener sets the panel and mask GONE only when the slide ends.
        hideAnimation.setAnimationListener(new SearchFragment$9(this));
    }

    @Override
    public void onLoadEmpty() {
        if (mBeatLoadingView == null) {
            return;
        }
        // An empty result logs PV with S2, where a first page with results logs S1.
        EventConfig.onEvent(EventConfig.SEARCH_RESULT_PV);
        EventConfig.onEvent(EventConfig.SEARCH_RESULT_S2);
        // The shared list is cleared and handed over again, so stale results vanish with the empty
        // state.
        searchResults.clear();
        searchAdapter.setNewData(searchResults);
        mBeatLoadingView.showEmpty(0, null);
        mBeatLoadingView.setContentText(getString(R.string.search_no_result));
        // The feedback button shows only in the empty state. showListLoading and showFirstPage
        // hide it.
        searchFeedbackBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public native void onLoadRetry();

    public void submitSearch() {
        // The text is trimmed, so "  " becomes "", shows a toast and sends no request. The keyword
        // is stored even when it is empty.
        keyword = searchEdittext.getText().toString().trim();
        if (keyword.isEmpty()) {
            showToast(getString(R.string.search_empty_keyword));
            return;
        }
        EventConfig.onEvent(EventConfig.SEARCH_TITLE_SEARCH_CLICK);
        InputMethodManager input = (InputMethodManager) getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(searchEdittext.getWindowToken(), 0);
        // A new keyword always starts from the first page.
        loadPage(PageParam.PAGE_INDEX);
    }

    @Override
    public void showListLoading() {
        if (mBeatLoadingView == null) {
            return;
        }
        searchFeedbackBtn.setVisibility(View.GONE);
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
        // The reload listener is not changed here. The one set in initViews (SearchFragment$1)
        // still reloads page one.
        mBeatLoadingView.setContentText(getString(R.string.comm_load_failed));
    }

    public native void ay();

    public native void az();

    public void showNextPage(BookListBean bookList) {
        // Later pages are appended, and pageIndex has already been advanced by loadPage.
        searchAdapter.addPage(bookList.getList());
    }

    @Override
    public void onSectionData(Object data) {
        // The cast assumes SectionBean. grades is refilled in place, and missing data or a missing
        // grade list leaves it empty.
        section = (SectionBean) data;
        grades.clear();
        if (section.getData() != null && section.getData().getGrade() != null) {
            grades.addAll(section.getData().getGrade());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The guard is needed because onActivityCreated can run again on the same instance, and
        // EventBus throws when a subscriber registers twice. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViews();
        // The same execute() call is what toggleFilter repeats while section is still missing.
        presenter.execute();
        // Focus and the keyboard are posted, not run here, so they come after the current
        // main-thread work.
        contentView.post(new SearchFragment$3(this));
    }

    public void loadPage(int index) {
        // pageIndex is set before the request so that onLoaded and onLoadError judge the result by
        // this request's page.
        pageIndex = index;
        presenter.search(keyword, index, PageParam.PAGE_LIMIT, gradeId, subjectId, versionId);
    }

    @Override
    public void onLoadError(String message) {
        showToast(message);
        // A failed later page rolls back one step. For example, a failed request for PAGE_INDEX +
        // 2 leaves pageIndex at PAGE_INDEX + 1, so the next load-more asks for PAGE_INDEX + 2
        // again. A first-page failure only shows the toast.
        if (pageIndex > PageParam.PAGE_INDEX) {
            pageIndex--;
            searchAdapter.loadMoreFail();
        }
    }

    public void selectGrade(int index) {
        selectedGradeIndex = index;
        gradeAdapter.setSelectedPosition(index);
        // index must lie within grades. A grade whose option list is null shows an empty panel.
        showFilters(grades.get(index).getList());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void selectFilter(int index) {
        // The choice applies to openFilter, the button whose panel toggleFilter opened last.
        FileterBean chosen = filters.get(index);
        onSectionLoaded(openFilter, selectedId, chosen.getId(), chosen.getName());
    }

    public void toggleFilter(int index) {
        // Tapping the open button again closes its panel.
        if (openFilter == index && searchFilterLayout.getVisibility() == View.VISIBLE) {
            hideFilters();
            return;
        }
        // Without section data the panel stays closed. The data is requested again, and the user
        // must tap again once it has arrived.
        if (section == null || section.getData() == null) {
            presenter.execute();
            showToast(getString(R.string.comm_loading));
            return;
        }
        // openFilter changes only after the data check, so a refused tap leaves the previous
        // button recorded.
        openFilter = index;
        String chosen;
        if (index == R.id.search_button_grade) {
            searchGrageRecyclerview.setVisibility(View.VISIBLE);
            gradeAdapter.setSelectedPosition(selectedGradeIndex);
            // With no grades the panel gets null and shows no options. Otherwise it shows the
            // options of the stored grade.
            showFilters(grades.isEmpty() ? null : grades.get(selectedGradeIndex).getList());
            chosen = gradeId;
        } else {
            searchGrageRecyclerview.setVisibility(View.GONE);
            boolean subject = index == R.id.search_button_subject;
            // Subject options come from getSubject, and version options from getZone.
            showFilters(subject ? section.getData().getSubject() : section.getData().getZone());
            chosen = subject ? subjectId : versionId;
        }
        // No current choice maps to "-1". For example, a null versionId gives "-1", which is the
        // id filterAdapter receives as its keyword.
        selectedId = chosen == null ? "-1" : chosen;
        filterAdapter.setFilterKeyword(selectedId);
        // The mask and panel become visible before the slide-in, so the show animation's listener
        // needs to do nothing.
        maskView.setVisibility(View.VISIBLE);
        searchFilterLayout.setVisibility(View.VISIBLE);
        searchFilterLayout.startAnimation(showAnimation);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        EventConfig.onEvent(EventConfig.SEARCH_RESULT_ANSWER_CLICK);
        // The position indexes searchResults, the list the adapter shows.
        openBook(searchResults.get(position).getBook());
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page is one past the last requested page. onLoadError steps it back if that
        // request fails.
        loadPage(pageIndex + 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // After login the search reloads from page one only when the views are bound and results
        // are already showing.
        if (mBeatLoadingView != null && !searchResults.isEmpty()) {
            loadPage(PageParam.PAGE_INDEX);
        }
    }

    @OnClick({R.id.search_backImg, R.id.search_clearImg, R.id.search_submit,
            R.id.search_button_grade, R.id.search_button_subject,
            R.id.search_button_version, R.id.search_feedback_btn, R.id.mask_view, R.id.search_filter_all})
    public void onViewClicked(View view) {
        // Dispatches on the view id. An id that matches no branch does nothing.
        int id = view.getId();
        if (id == R.id.search_back_img) {
            popToBack();
        } else if (id == R.id.search_clear_img) {
            searchEdittext.setText("");
        } else if (id == R.id.search_submit_tv) {
            submitSearch();
        } else if (id == R.id.search_edittext) {
            EventConfig.onEvent(EventConfig.SEARCH_TITLE_CLICK);
        } else if (id == R.id.search_button_grade || id == R.id.search_button_subject || id == R.id.search_button_version) {
            // Each filter button passes its own id, which toggleFilter stores as openFilter and
            // onSectionLoaded uses to pick the field.
            toggleFilter(id);
        } else if (id == R.id.search_feedback_btn) {
            EventConfig.onEvent(EventConfig.SEARCH_RESULT_FEEDBACK_CLICK);
            withLogin(() -> openPage(FeedbackFragment.class.getSimpleName(), null, CoreAnim.slide));
        } else if (id == R.id.comm_mask) {
            hideFilters();
        } else if (id == R.id.search_filter_all) {
            chooseAll();
        }
    }

    @Override
    public void onDestroy() {
        // This matches the guarded register in onActivityCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
