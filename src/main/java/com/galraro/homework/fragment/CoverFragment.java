/*
 * Cover page: once its data step runs, it waits COVER_DELAY milliseconds on the main looper and
 * then replaces itself with the home page. No back stack entry is added, so back from home does
 * not return here.
 */
package com.galraro.homework.fragment;

import android.os.Handler;
import android.os.Looper;

import com.galraro.corepage.core.CoreAnim;
import com.galraro.homework.R;

/**
 * Cover page: shows the cover picture, then the home page takes its place.
 */
public class CoverFragment extends BaseFragment {

    static final long COVER_DELAY = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable openMain = new Runnable() {
        @Override
        public void run() {
            // Skips the switch if the page has left the activity in the meantime.
            if (isAdded()) {
                getPageActivity().openPage(MainFragment.class.getSimpleName(), null, CoreAnim.fade, false);
            }
        }
    };

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cover;
    }

    @Override
    protected void initData() {
        handler.postDelayed(openMain, COVER_DELAY);
    }

    @Override
    public void onDestroyView() {
        // Drops the pending switch, so a page whose view is gone never opens home.
        handler.removeCallbacks(openMain);
        super.onDestroyView();
    }
}
