package com.galraro.homework.fragment;

import com.galraro.homework.R;

/**
 * Home page.
 */
public class MainFragment extends TitleBarFragment {

    @Override
    protected String getTitle() {
        return getString(R.string.app_name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }
}
