/*
 * Reload listener that reruns the barcode search on its fragment when the loading view's reload
 * action fires, using whatever barcode the fragment holds at that moment.
 */
package com.galraro.homework.fragment.search;

import com.ali.fixHelper;
import com.galraro.views.CommBeatLoadingView;

class SearchBarcodeFragment$1 implements CommBeatLoadingView.OnReloadListener {
    final SearchBarcodeFragment fragment;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{171, 1});
    }

    SearchBarcodeFragment$1(SearchBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReload() {
        fragment.search();
    }
}
