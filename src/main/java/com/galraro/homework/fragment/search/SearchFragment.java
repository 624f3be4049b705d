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

/**
 * Also its own load-more listener, so paging requests arrive on this instance alongside clicks and
 * section callbacks.
 */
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
    private int selectedGradeIndex = 0;
    private String gradeId, subjectId, versionId;
    private SectionBean section;
    /**
     * Package-private, unlike the other lists, so classes in this package can read it without an
     * accessor.
     */
    List<SectionBean.DataBean.GradeBean> grades = new ArrayList<>();
    private List<FileterBean> filters = new ArrayList<>();
    private List<BookListBean.ListBean> searchResults = new ArrayList<>();
    private int pageIndex = 0;
    /**
     * Starts as "-1" until access$600 stores another id, and access$1800 reads it back.
     */
    private String selectedId = "-1";
    /**
     * Default label, which access$1500 can replace.
     */
    private String allText = "全部";
    private String keyword = "";

    // Registers the native method implementations.
    static {
        // Class initialisation runs this block before the first instance exists, so it always
        // comes before any native call on an instance.
        fixHelper.fixfunc(new int[]{2950, 2951, 2952, 2953, 2954, 2955, 2956, 2957, 2958, 2959, 2960, 2961, 2962, 2963,
                2964, 2965, 2966, 2967, 2968, 2969, 2970, 2971, 2972, 2973, 2974, 2975, 2976, 2977, 2978, 2979, 2980,
                2981, 2982, 2983, 2984, 2985, 2986, 2987});
    }

    // Accessors used by the native implementations of the inner classes.
    static Context access$500(SearchFragment fragment) {
        return fragment.getHostContext();
    }

    /**
     * Assigns and returns the same value, so a caller can use the assignment as an expression.
     */
    static String access$600(SearchFragment fragment, String selectedId) {
        fragment.selectedId = selectedId;
        return selectedId;
    }

    static void access$800(SearchFragment fragment, int index) {
        // i is private, so the listener classes can reach it only through this method.
        fragment.i(index);
    }

    static void access$1000(SearchFragment fragment, View view) {
        fragment.onViewClicked(view);
    }

    private native void aD();

    /**
     * Same assign-and-return pattern as access$600, for the grade index.
     */
    static int access$1100(SearchFragment fragment, int selectedGradeIndex) {
        fragment.selectedGradeIndex = selectedGradeIndex;
        return selectedGradeIndex;
    }

    /**
     * Same result as access$500. Both read getHostContext at call time.
     */
    static Context access$1200(SearchFragment fragment) {
        return fragment.getHostContext();
    }

    /**
     * Replaces the label and returns it, like access$600.
     */
    static String access$1500(SearchFragment fragment, String allText) {
        fragment.allText = allText;
        return allText;
    }

    /**
     * Replaces the keyword and returns it, like access$600.
     */
    static String access$1600(SearchFragment fragment, String keyword) {
        fragment.keyword = keyword;
        return keyword;
    }

    static List access$1700(SearchFragment fragment) {
        // Returns the live list, not a copy, so a caller's changes alter the fragment's filters.
        return fragment.filters;
    }

    static String access$1800(SearchFragment fragment) {
        return fragment.selectedId;
    }

    static int access$1900(SearchFragment fragment) {
        return fragment.selectedGradeIndex;
    }

    /**
     * Returns the current field value, which is null if read before an adapter is assigned.
     */
    static SearchGradeAdapter access$2000(SearchFragment fragment) {
        return fragment.gradeAdapter;
    }

    private native void i(int index);

    private native void j(int index);

    /**
     * Only silences the lint warning about inflating a layout with a null parent view.
     */
    @SuppressLint("InflateParams")
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onSectionLoaded(int versionPosition, String code, String versionId, String versionName);

    public native void a(BookListBean bookList);

    @Override
    public native void a(Object obj);

    public native void a(String grade, String subject);

    public native void a(List<FileterBean> filters);

    public native void aA();

    public native void aB();

    public native void aC();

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

    public native void ay();

    public native void az();

    public native void b(BookListBean bookList);

    @Override
    public native void onSectionData(Object error);

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    public native void e(int index);

    @Override
    public native void e(String message);

    public native void f(int index);

    @Override
    public native void onDestroyView();

    public native void g(int index);

    public native void h(int index);

    @Override
    public native void onItemClick(BaseQuickAdapter adapter, View view, int position);

    /**
     * BaseQuickAdapter calls this when it wants more items. Answering it is part of the load-more
     * contract this class implements.
     */
    @Override
    public native void onLoadMoreRequested();

    /**
     * EventBus delivers this on the main thread, so it may touch views. It must stay public or
     * EventBus rejects it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void onLoginEvent(LoginEvent loginEvent);

    /**
     * Nine views share this handler. Each id must exist in the inflated layout, or binding fails.
     */
    @OnClick({R.id.search_backImg, R.id.search_clearImg, R.id.search_submit,
            R.id.search_button_grade, R.id.search_button_subject,
            R.id.search_button_version, R.id.search_feedback_btn, R.id.mask_view, R.id.search_filter_all})
    public native void onViewClicked(View view);

    @Override
    public native void onDestroy();
}
