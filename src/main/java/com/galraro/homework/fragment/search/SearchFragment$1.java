/*
 * Reload listener that restarts the keyword search from the first page (PageParam.PAGE_INDEX). The
 * fragment's current keyword and its grade, subject and version ids are reused unchanged.
 */
package com.galraro.homework.fragment.search;

import com.ali.fixHelper;
import com.galraro.views.CommBeatLoadingView;
import com.galraro.homework.config.PageParam;

class SearchFragment$1 implements CommBeatLoadingView.OnReloadListener {
    final SearchFragment fragment;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{2865, 1});
    }

    SearchFragment$1(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReload() {
        fragment.loadPage(PageParam.PAGE_INDEX);
    }
}
