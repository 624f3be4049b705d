package com.galraro.homework.fragment;

import com.galraro.homework.R;
import com.galraro.homework.config.PageParam;

/**
 * Answers of one book, a picture a page.
 */
public class DetailPagerFragment extends TitleBarFragment {

    @Override
    protected String getTitle() {
        return getArguments() == null ? null : getArguments().getString(PageParam.BOOK_NAME);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_pager;
    }
}
