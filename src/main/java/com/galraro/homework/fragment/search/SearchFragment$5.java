/*
 * Editor action listener that submits the search when the keyboard's search action fires.
 */
package com.galraro.homework.fragment.search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ali.fixHelper;
import android.view.inputmethod.EditorInfo;

class SearchFragment$5 implements TextView.OnEditorActionListener {
    final SearchFragment fragment;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{2733, 1});
    }

    SearchFragment$5(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action. Any other action returns false, so the
        // default handling goes on.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.submitSearch();
            return true;
        }
        return false;
    }
}
