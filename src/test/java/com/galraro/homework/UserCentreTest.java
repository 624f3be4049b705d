/*
 * Tests the user centre items: exit with confirmation, feedback, the update check with download
 * and install, and the terms web page. Tests that need a user log in through loggedInAs before
 * opening the centre. The update test drives VersionDialog and then checks the downloaded APK, the
 * installer intent and the notification together.
 */
package com.galraro.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.galraro.homework.fragment.FeedbackFragment;
import com.galraro.homework.fragment.MainFragment;
import com.galraro.homework.fragment.UserFragment;
import com.galraro.homework.fragment.WebPageFragment;
import com.galraro.homework.fragment.dialog.VersionDialog;
import com.galraro.homework.update.ApkPathUtil;
import com.galraro.storage.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.List;

import stub.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UserCentreTest extends AppTestSupport {

    private static final String PHONE = "13600000006";

    @Test
    public void exitLogsOutAfterTheConfirmation() {
        loggedInAs(PHONE);
        openUserCentre();
        // Exit asks first; only the dialog's positive button logs out and returns home.
        click(activity.findViewById(R.id.user_item_exit_layout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.comm_alert_positive));
        waitForPage(MainFragment.class);
        assertNull(AppPreferences.getUserProfile());
        openUserCentreAgain();
        // Logged out, the exit item is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.user_item_exit_layout).getVisibility());
    }

    /**
     * The right title button on home opens the user centre.
     */
    private void openUserCentreAgain() {
        click(activity.findViewById(R.id.comm_title_right));
        waitForPage(UserFragment.class);
    }

    @Test
    public void feedbackReachesTheServer() {
        loggedInAs(PHONE);
        openUserCentre();
        click(activity.findViewById(R.id.user_item_feedback_layout));
        waitForPage(FeedbackFragment.class);
        click(activity.findViewById(R.id.feedback_submit_btn));
        // An empty feedback is refused with a toast and stays on the page.
        assertEquals(activity.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.feedback_edit)).setText("第3页答案不清楚");
        click(activity.findViewById(R.id.feedback_submit_btn));
        waitForPage(UserFragment.class);
        // The server records the text together with the logged-in phone.
        assertEquals("第3页答案不清楚", server.feedback().get(0).getString("content"));
        assertEquals(PHONE, server.feedback().get(0).getString("phone"));
        assertEquals(activity.getString(R.string.feedback_thanks), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theUpdateCheckDownloadsTheNewerVersionAndOffersToInstallIt() {
        // Storage permission is granted up front so the download can write the APK without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openUserCentre();
        click(activity.findViewById(R.id.user_item_update_layout));
        // With the server's initial version the check only shows the latest-version toast.
        waitFor("the newest-version toast", () -> activity.getString(R.string.user_latest).equals(ShadowToast.getTextOfLatestToast()));

        // Publishing version 2 makes the next check offer the update.
        server.setVersion(2, "1.1.0", "新增收藏", false);
        click(activity.findViewById(R.id.user_item_update_layout));
        waitFor("the update dialog", () -> activity.getSupportFragmentManager()
                .findFragmentByTag(VersionDialog.class.getSimpleName()) != null);
        VersionDialog dialog = (VersionDialog) activity.getSupportFragmentManager().findFragmentByTag(VersionDialog.class.getSimpleName());
        waitFor("the dialog view", () -> dialog.getView() != null);
        click(dialog.getView().findViewById(R.id.version_upgrade_btn));

        // Path where the download of version 2 is expected.
        File apk = new File(ApkPathUtil.getApkFilePath(2));
        // The installer is an ACTION_VIEW intent with the APK MIME type.
        Intent install = waitForStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file on disk has the full size the server sends.
        assertEquals(ApiServer.APK_SIZE, apk.length());
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        // Exactly one notification is posted, and its text says the update is done.
        assertEquals(1, posted.size());
        assertEquals(activity.getString(R.string.update_done),
                posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    private Intent waitForStartedActivity() {
        Intent[] started = new Intent[1];
        // Watches the application, not the activity, so a start made through the application
        // context is also seen.
        waitFor("the installer", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void theTermsPageLoadsAndReloadsAfterAnError() {
        openUserCentre();
        click(activity.findViewById(R.id.user_item_terms_layout));
        waitForPage(WebPageFragment.class);
        WebView web = activity.findViewById(R.id.comm_webview);
        ShadowWebView shadow = shadowOf(web);
        // The terms page loads the URL ending in /url_10020.
        assertTrue(shadow.getLastLoadedUrl().endsWith("/url_10020"));
        // Progress reported to the chrome client shows up as the progress bar's value: 40 in, 40
        // shown.
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, ((ProgressBar) activity.findViewById(R.id.comm_web_progress)).getProgress());
        // A load error (code -2, host lookup) shows the error view over the web page.
        shadow.getWebViewClient().onReceivedError(web, -2, "host lookup", shadow.getLastLoadedUrl());
        View error = activity.findViewById(R.id.comm_web_loadview);
        assertEquals(View.VISIBLE, error.getVisibility());
        // Loading a blank page first makes the next check prove that tapping the error view
        // reloads the terms URL.
        web.loadUrl("about:blank");
        click(error);
        assertTrue(shadow.getLastLoadedUrl().endsWith("/url_10020"));
        assertEquals(View.GONE, error.getVisibility());
        // The left title button goes back in web history while there is history, counted as one
        // goBack call; without history it leaves the page for the user centre.
        shadow.setCanGoBack(true);
        click(activity.findViewById(R.id.comm_title_left));
        assertEquals(1, shadow.getGoBackInvocations());
        shadow.setCanGoBack(false);
        click(activity.findViewById(R.id.comm_title_left));
        waitForPage(UserFragment.class);
    }
}
