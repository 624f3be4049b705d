/*
 * Scroll listener that hides the soft keyboard as soon as the user starts dragging the result
 * list. It passes the list's window token, so the keyboard closes whichever view in that window
 * has focus.
 */
package com.galraro.homework.fragment.search;

import android.support.v7.widget.RecyclerView;

import com.ali.fixHelper;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class SearchFragment$2 extends RecyclerView.OnScrollListener {
    final SearchFragment fragment;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{2855, 1});
    }

    SearchFragment$2(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the start of a drag reacts. Settling and idle states leave the keyboard alone.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            InputMethodManager input = (InputMethodManager) recyclerView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            input.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
        }
    }
}
