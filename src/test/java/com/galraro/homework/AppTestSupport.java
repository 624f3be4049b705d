package com.galraro.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.galraro.comm.model.UserProfile;
import com.galraro.corepage.CoreFragment;
import com.galraro.homework.fragment.MainFragment;
import com.galraro.homework.fragment.UserFragment;
import com.galraro.homework.fragment.login.LoginVerifyFragment;
import com.galraro.homework.fragment.search.SearchFragment;
import com.galraro.storage.AppPreferences;
import com.galraro.urls.UrlConfig;
import com.galraro.zxing.CaptureActivity;
import com.yolanda.nohttp.cookie.DiskCookieStore;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpCookie;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.server.ApiServer;

/**
 * What the app tests share: the API server stand-in, started fresh for each test, the app
 * launched from its launcher activity, and waiting for the network while the main looper runs.
 */
public abstract class AppTestSupport {

    protected ApiServer server;
    protected CoverActivity activity;

    @Before
    public void startServer() throws Exception {
        // ButterKnife's click debouncing is one static flag, re-enabled by a post that a test
        // ending right after a click never runs.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // FileProvider keeps the folders of the first test it served, which are gone by now.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // EventBus's default bus would still hold the pages of earlier tests.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        ApiServer.stopRunning();
    }

    /** The phone has a back camera and the app may use it. */
    protected void phoneWithACamera() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Home, the search chooser, scan: the scan screen the app started. */
    protected CaptureActivity openScanScreen() {
        launch();
        waitForPage(MainFragment.class);
        choose(R.id.main_search_code_img);
        return startedScanScreen();
    }

    protected Intent scanIntent;

    protected CaptureActivity startedScanScreen() {
        scanIntent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(scanIntent);
        assertEquals(CaptureActivity.class.getName(), scanIntent.getComponent().getClassName());
        return Robolectric.buildActivity(CaptureActivity.class, scanIntent).setup().get();
    }

    /** The host hands the scan screen's result back to the app. */
    protected void returnResult(CaptureActivity capture) {
        waitFor("the scan screen to close", capture::isFinishing);
        shadowOf(activity).receiveResult(scanIntent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the start: home, then the user centre. */
    protected void openUserCentre() {
        launch();
        waitForPage(MainFragment.class);
        click(activity.findViewById(R.id.comm_title_right));
        waitForPage(UserFragment.class);
    }

    /** From the start: home, the search chooser, search by name. */
    protected void openSearch() {
        launch();
        waitForPage(MainFragment.class);
        choose(R.id.main_search_name);
        waitForPage(SearchFragment.class);
    }

    /** Opens the search chooser and taps the choice where the screen shows it. */
    private void choose(int id) {
        click(activity.findViewById(R.id.main_search_btn));
        DialogFragment chooser = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SearchFragmentDialog");
        View choice = chooser.getView().findViewById(id);
        int[] at = new int[2];
        choice.getLocationInWindow(at);
        float x = at[0] + choice.getWidth() / 2f;
        float y = at[1] + choice.getHeight() / 2f;
        View window = chooser.getDialog().getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the login page: sends the phone and waits for the code the server sent to it. */
    protected void submitPhone(String phone) {
        ((EditText) activity.findViewById(R.id.login_phone_et)).setText(phone);
        click(activity.findViewById(R.id.login_submit_btn));
        waitForPage(LoginVerifyFragment.class);
        waitFor("the code", () -> server.lastCode(phone) != null);
    }

    protected void search(String keyword) {
        ((EditText) activity.findViewById(R.id.search_edittext)).setText(keyword);
        click(activity.findViewById(R.id.search_submit_tv));
    }

    /** Launches the app and runs past the cover page to the home page. */
    protected CoverActivity launch() {
        activity = Robolectric.buildActivity(CoverActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /** The state a login leaves: the user in the app's preferences, the session cookie. */
    protected void loggedInAs(String phone) {
        String sid = server.openSession(phone);
        HttpCookie cookie = new HttpCookie("session", sid);
        cookie.setPath("/");
        cookie.setVersion(0);
        DiskCookieStore.INSTANCE.add(URI.create(UrlConfig.getBaseUrl() + "/"), cookie);
        UserProfile profile = new UserProfile();
        profile.setPhoneNo(phone);
        AppPreferences.setUserProfile(profile);
    }

    /** Runs the main looper until the condition holds (network replies arrive on it). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Runs the main looper for a while, for replies that change nothing visible. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected CoreFragment page() {
        return activity.getTopPage();
    }

    protected void waitForPage(Class<? extends Fragment> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(activity.getTopPage()));
    }

    protected void click(View view) {
        shadowOf(Looper.getMainLooper()).idle(); // the frame the user sees
        assertTrue(view + " is not clickable", view.isShown() && view.isEnabled() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown under the view. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
