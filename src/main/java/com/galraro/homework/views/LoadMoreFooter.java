/*
 * Supplies the layout and view ids that the adapter library's load-more footer switches between
 * for its loading and load-failed states.
 */
package com.galraro.homework.views;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.galraro.homework.R;

public final class LoadMoreFooter extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.item_load_more_footer;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    /**
     * Returns 0 instead of a view id, so no view from the footer layout is named for the end
     * state.
     */
    @Override
    protected int getLoadEndViewId() {
        return 0;
    }
}
