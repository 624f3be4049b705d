package com.galraro.homework.fragment.search;

import android.view.View;

import com.ali.fixHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Click listener for the grade list. It forwards the clicked position to selectGrade, which marks
 * that grade and fills the option list with that grade's options.
 */
class SearchFragment$6 implements BaseQuickAdapter.OnItemClickListener {
    final SearchFragment fragment;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{2716, 1});
    }

    SearchFragment$6(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.selectGrade(position);
    }
}
