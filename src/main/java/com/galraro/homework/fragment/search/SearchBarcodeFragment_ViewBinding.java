/*
 * Binds SearchBarcodeFragment's view fields and button clicks from a root view, and undoes both in
 * unbind. The constructor looks up each required id through ButterKnife's Utils, which fails at
 * once if a view is missing or has the wrong type. Both buttons send debounced clicks to
 * target.onViewClicked, which tells them apart by view id. unbind nulls every field and detaches
 * both listeners. A second call finds target already null and throws.
 */
package com.galraro.homework.fragment.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;
import com.galraro.homework.R;
import com.galraro.views.CommBeatLoadingView;

public class SearchBarcodeFragment_ViewBinding implements Unbinder {
    private SearchBarcodeFragment target;

    private View viewSearchFeedbackBtn;

    private View viewSearchAgainBtn;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{325, 1});
    }

    public SearchBarcodeFragment_ViewBinding(final SearchBarcodeFragment target, View source) {
        this.target = target;

        View view;
        // Views with no click handler are looked up and cast in one step.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mBeatLoadingView = Utils.findRequiredViewAsType(source, R.id.mLoadingView, "field 'mBeatLoadingView'", CommBeatLoadingView.class);
        view = Utils.findRequiredView(source, R.id.search_feedback_btn, "field 'searchFeedbackBtn' and method 'onViewClicked'");
        target.searchFeedbackBtn = Utils.castView(view, R.id.search_feedback_btn, "field 'searchFeedbackBtn'", Button.class);
        // The view is kept apart from the target's field so that unbind can still detach its
        // listener after clearing the target.
        viewSearchFeedbackBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{2925, 1});
            }

            @Override
            public void doClick(View p0) {
                // Clicks pass through DebouncingOnClickListener before they reach the fragment's
                // handler.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_again_btn, "field 'searchAgainBtn' and method 'onViewClicked'");
        // The same onViewClicked handles both buttons. It branches on view.getId().
        target.searchAgainBtn = Utils.castView(view, R.id.search_again_btn, "field 'searchAgainBtn'", Button.class);
        viewSearchAgainBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{2904, 1});
            }

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, because this.target is cleared before the fields
        // are nulled.
        SearchBarcodeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind throw instead of running twice.
        this.target = null;
        target.mRecyclerView = null;
        target.mBeatLoadingView = null;
        target.searchFeedbackBtn = null;
        target.searchAgainBtn = null;
        // Listeners are detached so the views no longer hold a reference back to the fragment.
        viewSearchFeedbackBtn.setOnClickListener(null);
        viewSearchFeedbackBtn = null;
        viewSearchAgainBtn.setOnClickListener(null);
        viewSearchAgainBtn = null;
    }
}
