/*
 * TextWatcher on the search field that shows the clear icon while the field holds text and sets it
 * GONE when the field is empty. For example, tapping the clear icon sets the text to "" and the
 * icon hides itself. Only afterTextChanged acts.
 */
package com.galraro.homework.fragment.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;
import android.view.View;

class SearchFragment$4 implements TextWatcher {
    final SearchFragment fragment;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{2768, 2769, 2770});
    }

    SearchFragment$4(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.searchClearImg.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
