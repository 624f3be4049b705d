/*
 * Binds SearchFragmentDialog's six view fields and its three clickable images from a root view,
 * and undoes both in unbind. Each lookup goes through ButterKnife's Utils, which fails at once if
 * a required view is missing or has the wrong type. The code image, name image and close image
 * each send debounced clicks to target.onViewClicked, which dismisses the dialog and tells them
 * apart by view id. The two text views and the cover image are bound without click handlers.
 * unbind nulls every field and detaches the three listeners, and a second call finds target
 * already null and throws.
 */
package com.galraro.homework.fragment.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;
import com.galraro.homework.R;

public class SearchFragmentDialog_ViewBinding implements Unbinder {
    private SearchFragmentDialog target;

    private View viewMainSearchCodeImg;

    private View viewMainSearchName;

    private View viewMainSearchCloseImg;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{1258, 1});
    }

    public SearchFragmentDialog_ViewBinding(final SearchFragmentDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.main_search_code_img, "field 'mainSearchCodeImg' and method 'onViewClicked'");
        target.mainSearchCodeImg = Utils.castView(view, R.id.main_search_code_img, "field 'mainSearchCodeImg'", ImageView.class);
        // The view is kept apart from the target's field so that unbind can still detach its
        // listener after clearing the target.
        viewMainSearchCodeImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{3896, 1});
            }

            @Override
            public void doClick(View p0) {
                // Clicks pass through DebouncingOnClickListener before they reach the dialog's
                // handler.
                target.onViewClicked(p0);
            }
        });
        // Text views are looked up and cast in one step because they take no clicks.
        target.mainSearchCodeTv = Utils.findRequiredViewAsType(source, R.id.main_search_code_tv, "field 'mainSearchCodeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.main_search_name, "field 'mainSearchName' and method 'onViewClicked'");
        target.mainSearchName = Utils.castView(view, R.id.main_search_name, "field 'mainSearchName'", ImageView.class);
        viewMainSearchName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{3906, 1});
            }

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mainSearchNameTv = Utils.findRequiredViewAsType(source, R.id.main_search_name_tv, "field 'mainSearchNameTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.main_search_close_img, "field 'mainSearchCloseImg' and method 'onViewClicked'");
        target.mainSearchCloseImg = Utils.castView(view, R.id.main_search_close_img, "field 'mainSearchCloseImg'", ImageView.class);
        viewMainSearchCloseImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{3847, 1});
            }

            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cover image is bound as a field only. No click reaches it through this binding.
        target.mainCoverImg = Utils.findRequiredViewAsType(source, R.id.main_cover_img, "field 'mainCoverImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first, because this.target is cleared before the fields
        // are nulled.
        SearchFragmentDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind throw instead of running twice.
        this.target = null;
        target.mainSearchCodeImg = null;
        target.mainSearchCodeTv = null;
        target.mainSearchName = null;
        target.mainSearchNameTv = null;
        target.mainSearchCloseImg = null;
        target.mainCoverImg = null;
        // Listeners are detached so the views no longer hold a reference back to the dialog.
        viewMainSearchCodeImg.setOnClickListener(null);
        viewMainSearchCodeImg = null;
        viewMainSearchName.setOnClickListener(null);
        viewMainSearchName = null;
        viewMainSearchCloseImg.setOnClickListener(null);
        viewMainSearchCloseImg = null;
    }
}
