/*
 * Checks the launch path without the server helpers: the cover page is on top first, home after
 * two seconds of main-looper time, with the app name as title. Back on home must finish the
 * activity, which shows the cover page was not left on the back stack.
 */
package com.galraro.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.galraro.homework.fragment.CoverFragment;
import com.galraro.homework.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void coverLeadsToHomeAndLeavesTheBackStack() {
        ActivityController<CoverActivity> controller = Robolectric.buildActivity(CoverActivity.class).setup();
        CoverActivity activity = controller.get();
        assertTrue(activity.getTopPage() instanceof CoverFragment);

        // Two seconds of main-looper time are enough for the cover to give way to home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(activity.getTopPage() instanceof MainFragment);
        TextView title = activity.findViewById(R.id.comm_title_center);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
