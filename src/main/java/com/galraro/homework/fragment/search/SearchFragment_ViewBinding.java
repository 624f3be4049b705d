/*
 * Binds SearchFragment's view fields to the views found under a source view and sends clicks on
 * ten of them to the fragment's single onViewClicked method. The constructor fills 16 fields on
 * the target. For each clickable view it also keeps the View in a private field of its own so that
 * unbind can later detach the listener. unbind reverses the work: it clears the target's fields,
 * removes each stored listener and drops the stored views. The constructor must run before unbind,
 * and unbind works only once, because a second call throws.
 */
package com.galraro.homework.fragment.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.galraro.homework.R;
import com.galraro.views.CommBeatLoadingView;
import com.galraro.views.CommDrawableCenterTextView;

public class SearchFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private SearchFragment target;

    /**
     * These hold the clickable views apart from the target's typed fields, because unbind nulls
     * those fields before it removes the listeners.
     */
    private View grade_buttonView;
    private View subject_buttonView;
    private View version_buttonView;
    private View maskClickView;
    private View searchFilterAllView;
    private View searchBackImgView;
    private View searchEdittextView;
    private View searchClearImgView;
    private View searchSubmitView;
    private View feedback_buttonView;

    // Registers this class's native methods with the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{1005, 1});
    }

    @Override
    public void unbind() {
        // Read into a local before this.target is cleared, so the rest of unbind can still reach
        // the fragment.
        SearchFragment target = this.target;
        // Only the first unbind gets past this check; any later call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulls all 16 fields set by the constructor, so the fragment keeps no references to views
        // after unbind.
        target.mRecyclerView = null;
        target.mBeatLoadingView = null;
        target.searchButtonGrade = null;
        target.searchButtonSubject = null;
        target.searchButtonVersion = null;
        target.maskView = null;
        target.searchFilterAll = null;
        target.searchFilterRecyclerview = null;
        target.searchFilterLayout = null;
        target.searchBackImg = null;
        target.searchEdittext = null;
        target.searchClearImg = null;
        target.searchSubmit = null;
        target.searchControlLayout = null;
        target.searchFeedbackBtn = null;
        target.searchGrageRecyclerview = null;
        // Listener removal goes through the stored views, since target.searchButtonGrade and the
        // other typed fields are already null at this point.
        grade_buttonView.setOnClickListener(null);
        grade_buttonView = null;
        subject_buttonView.setOnClickListener(null);
        subject_buttonView = null;
        version_buttonView.setOnClickListener(null);
        version_buttonView = null;
        maskClickView.setOnClickListener(null);
        maskClickView = null;
        searchFilterAllView.setOnClickListener(null);
        searchFilterAllView = null;
        searchBackImgView.setOnClickListener(null);
        searchBackImgView = null;
        searchEdittextView.setOnClickListener(null);
        searchEdittextView = null;
        searchClearImgView.setOnClickListener(null);
        searchClearImgView = null;
        searchSubmitView.setOnClickListener(null);
        searchSubmitView = null;
        feedback_buttonView.setOnClickListener(null);
        feedback_buttonView = null;
    }

    /**
     * ButterKnife's Utils throws an IllegalStateException when a required id is missing or a view
     * has the wrong type, and the description string names the field and method in that message.
     * Binding therefore stops at the first bad view.
     */
    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'mRecyclerView'",
                RecyclerView.class);
        target.mBeatLoadingView = Utils.findRequiredViewAsType(source, R.id.mLoadingView, "field 'mBeatLoadingView'",
                CommBeatLoadingView.class);
        View grade_button;
        // The lookup is done as a plain View first so that the same instance can be cast into the
        // typed field and also kept for removing its listener.
        grade_button = Utils.findRequiredView(source, R.id.search_button_grade,
                "field 'searchButtonGrade' and method 'onViewClicked'");
        target.searchButtonGrade = Utils.castView(grade_button, R.id.search_button_grade, "field 'searchButtonGrade'",
                CommDrawableCenterTextView.class);
        grade_buttonView = grade_button;
        // ButterKnife's debouncing listener drops clicks that come in before its re-enable post
        // has run, and passes each accepted click to doClick.
        grade_button.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{386, 1});
            }

            @Override
            public void doClick(View view) {
                // All ten listeners call the same onViewClicked with the clicked view, so the
                // fragment has to tell them apart by view id.
                target.onViewClicked(view);
            }
        });
        View subject_button;
        subject_button = Utils.findRequiredView(source, R.id.search_button_subject,
                "field 'searchButtonSubject' and method 'onViewClicked'");
        target.searchButtonSubject = Utils.castView(subject_button, R.id.search_button_subject,
                "field 'searchButtonSubject'", CommDrawableCenterTextView.class);
        subject_buttonView = subject_button;
        subject_button.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{435, 1});
            }

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View version_button;
        version_button = Utils.findRequiredView(source, R.id.search_button_version,
                "field 'searchButtonVersion' and method 'onViewClicked'");
        target.searchButtonVersion = Utils.castView(version_button, R.id.search_button_version,
                "field 'searchButtonVersion'", CommDrawableCenterTextView.class);
        version_buttonView = version_button;
        version_button.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{484, 1});
            }

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View maskClick;
        // The mask is a FrameLayout, yet it is clickable like the buttons, and its taps go to the
        // same handler.
        maskClick = Utils.findRequiredView(source, R.id.comm_mask, "field 'maskView' and method 'onViewClicked'");
        target.maskView = Utils.castView(maskClick, R.id.comm_mask, "field 'maskView'", FrameLayout.class);
        maskClickView = maskClick;
        maskClick.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{503, 1});
            }

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View searchFilterAll;
        searchFilterAll = Utils.findRequiredView(source, R.id.search_filter_all,
                "field 'searchFilterAll' and method 'onViewClicked'");
        target.searchFilterAll = Utils.castView(searchFilterAll, R.id.search_filter_all, "field 'searchFilterAll'",
                TextView.class);
        searchFilterAllView = searchFilterAll;
        searchFilterAll.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{556, 1});
            }

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Views with no click handler are looked up and cast in one step, with no private copy
        // kept; unbind only nulls these fields.
        target.searchFilterRecyclerview = Utils.findRequiredViewAsType(source, R.id.search_filter_recyclerview,
                "field 'searchFilterRecyclerview'", RecyclerView.class);
        target.searchFilterLayout = Utils.findRequiredViewAsType(source, R.id.search_filter_layout,
                "field 'searchFilterLayout'", LinearLayout.class);
        View searchBackImg;
        searchBackImg = Utils.findRequiredView(source, R.id.search_back_img,
                "field 'searchBackImg' and method 'onViewClicked'");
        target.searchBackImg = Utils.castView(searchBackImg, R.id.search_back_img, "field 'searchBackImg'",
                ImageView.class);
        searchBackImgView = searchBackImg;
        searchBackImg.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{557, 1});
            }

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The EditText gets a click listener as well, so taps on the text field also reach
        // onViewClicked.
        View searchEdittext;
        searchEdittext = Utils.findRequiredView(source, R.id.search_edittext,
                "field 'searchEdittext' and method 'onViewClicked'");
        target.searchEdittext = Utils.castView(searchEdittext, R.id.search_edittext, "field 'searchEdittext'",
                EditText.class);
        searchEdittextView = searchEdittext;
        searchEdittext.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{600, 1});
            }

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View searchClearImg;
        searchClearImg = Utils.findRequiredView(source, R.id.search_clear_img,
                "field 'searchClearImg' and method 'onViewClicked'");
        target.searchClearImg = Utils.castView(searchClearImg, R.id.search_clear_img, "field 'searchClearImg'",
                ImageView.class);
        searchClearImgView = searchClearImg;
        searchClearImg.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{625, 1});
            }

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The search_submit_tv id is cast to a TextView and stored in searchSubmit.
        View searchSubmitTv = Utils.findRequiredView(source, R.id.search_submit_tv,
                "field 'searchSubmit' and method 'onViewClicked'");
        target.searchSubmit = Utils.castView(searchSubmitTv, R.id.search_submit_tv, "field 'searchSubmit'",
                TextView.class);
        searchSubmitView = searchSubmitTv;
        searchSubmitTv.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{114, 1});
            }

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // This is bound without a listener, so unbind only clears the field.
        target.searchControlLayout = Utils.findRequiredViewAsType(source, R.id.search_control_layout,
                "field 'searchControlLayout'", LinearLayout.class);
        View feedback_button;
        feedback_button = Utils.findRequiredView(source, R.id.search_feedback_btn,
                "field 'searchFeedbackBtn' and method 'onViewClicked'");
        target.searchFeedbackBtn = Utils.castView(feedback_button, R.id.search_feedback_btn,
                "field 'searchFeedbackBtn'", Button.class);
        feedback_buttonView = feedback_button;
        feedback_button.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{400, 1});
            }

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // This is the last lookup. A missing id here throws after every earlier field and listener
        // has already been set.
        target.searchGrageRecyclerview = Utils.findRequiredViewAsType(source, R.id.search_grage_recyclerview,
                "field 'searchGrageRecyclerview'", RecyclerView.class);
    }
}
