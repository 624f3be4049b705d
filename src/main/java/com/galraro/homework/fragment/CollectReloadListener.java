/*
 * Forwards the loading view's reload action to CollectFragment.onReload, which requests the first
 * page again. It holds the fragment by a strong reference.
 */
package com.galraro.homework.fragment;

import com.ali.fixHelper;
import com.galraro.views.CommBeatLoadingView;

class CollectReloadListener implements CommBeatLoadingView.OnReloadListener {
    final CollectFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{143, 1});
    }

    CollectReloadListener(CollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReload() {
        fragment.onReload();
    }
}
