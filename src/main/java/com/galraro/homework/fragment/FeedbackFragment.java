package com.galraro.homework.fragment;

import com.galraro.homework.R;

/**
 * Feedback page: the user's text goes to the server.
 */
public class FeedbackFragment extends TitleBarFragment {

    @Override
    protected String getTitle() {
        return getString(R.string.user_feedback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }
}
