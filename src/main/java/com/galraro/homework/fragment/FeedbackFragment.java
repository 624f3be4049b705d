/*
 * Feedback page. It trims the typed text and refuses it when empty; otherwise it shows loading and
 * hands the text to a new UserPresenterImpl. Success hides the loading, thanks the user and closes
 * the page. An error keeps the page and its text for another try.
 */
package com.galraro.homework.fragment;

import android.widget.EditText;

import com.galraro.homework.R;
import com.galraro.homework.presenter.LoadCallback;
import com.galraro.homework.presenter.user.UserPresenterImpl;

/**
 * Feedback page: the user's text goes to the server.
 */
public class FeedbackFragment extends TitleBarFragment implements LoadCallback {

    private EditText feedbackEdit;

    @Override
    protected String getTitle() {
        return getString(R.string.user_feedback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected void initView() {
        feedbackEdit = contentView.findViewById(R.id.feedback_edit);
        contentView.findViewById(R.id.feedback_submit_btn).setOnClickListener(v -> send());
    }

    private void send() {
        String text = feedbackEdit.getText().toString().trim();
        // Text made only of spaces is empty after trim and is refused the same way.
        if (text.isEmpty()) {
            showToast(getString(R.string.feedback_empty));
            return;
        }
        showLoading();
        // A new presenter is made for each send, with this page as its LoadCallback.
        new UserPresenterImpl(this).sendFeedback(text);
    }

    @Override
    public void onLoaded(Object data) {
        setLoadingVisible(false);
        showToast(getString(R.string.feedback_thanks));
        popToBack();
    }

    @Override
    public void onLoadError(String msg) {
        setLoadingVisible(false);
        showToast(msg);
    }

    @Override
    public void onLoadEmpty() {
    }

    @Override
    public void onLoadRetry() {
    }
}
