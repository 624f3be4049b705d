package com.galraro.homework.fragment.search;

import android.view.View;

import com.ali.fixHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Click listener for the option list. It forwards the position to selectFilter, which applies the
 * chosen option to the open filter button and reloads the first page.
 */
class SearchFragment$7 implements BaseQuickAdapter.OnItemClickListener {
    final SearchFragment fragment;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{2671, 1});
    }

    SearchFragment$7(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.selectFilter(position);
    }
}
