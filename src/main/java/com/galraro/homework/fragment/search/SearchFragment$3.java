/*
 * Runnable posted to the content view at the end of onActivityCreated. It focuses the search field
 * and asks the input method to show the keyboard. Posting delays this to a later turn of the main
 * thread, and the null check skips it if the views were unbound in the meantime.
 */
package com.galraro.homework.fragment.search;

import com.ali.fixHelper;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class SearchFragment$3 implements Runnable {
    final SearchFragment fragment;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{2790, 1});
    }

    SearchFragment$3(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.searchEdittext != null) {
            fragment.searchEdittext.requestFocus();
            InputMethodManager input = (InputMethodManager) fragment.searchEdittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            input.showSoftInput(fragment.searchEdittext, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
