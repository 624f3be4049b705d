/*
 * Tests the upload of a book the server does not know: a cover picture from the album, a CIP
 * picture from the camera and a submit that asks for login first, ending with the book recorded on
 * the server. The phone's picker apps are played by the test itself, answering the intents that
 * pick() catches with receiveResult. A second test checks that submit without a picture stays on
 * the cover page.
 */
package com.galraro.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.galraro.homework.fragment.BarcodeFragment;
import com.galraro.homework.fragment.MainFragment;
import com.galraro.homework.fragment.login.LoginPhoneFragment;
import com.galraro.homework.fragment.search.SearchBarcodeFragment;
import com.galraro.homework.fragment.upload.UploadCIPFragment;
import com.galraro.homework.fragment.upload.UploadCoverFragment;
import com.galraro.zxing.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UploadTest extends AppTestSupport {

    /**
     * Barcode with no book on the server, so the search ends in the empty state that leads to
     * upload.
     */
    private static final String UNKNOWN = "6901234567892";

    /**
     * Reads cover1.png from the test resources; if it is missing, in is null and readAllBytes
     * throws.
     */
    private static byte[] picture() throws Exception {
        try (InputStream in = UploadTest.class.getResourceAsStream("/stub/images/cover1.png")) {
            return in.readAllBytes();
        }
    }

    /** Taps the picture area and picks the camera (0) or the album (1) in the list dialog. */
    private Intent pick(int choice) {
        click(activity.findViewById(R.id.upload_hint_img));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.comm_lv_list_dialog);
        // Makes the ListView create its rows so getChildAt finds the chosen one.
        shadowOf(list).populateItems();
        click(list.getChildAt(choice));
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the first intent the activity starts.
        waitFor("the picker", () -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void theCoverAndTheCipPictureReachTheServerAsOneBook() throws Exception {
        phoneWithACamera();
        CaptureActivity capture = openScanScreen();
        click(capture.findViewById(R.id.scan_input_tv));
        returnResult(capture);
        waitForPage(BarcodeFragment.class);
        ((EditText) activity.findViewById(R.id.barcode_input_edit)).setText(UNKNOWN);
        waitForPage(SearchBarcodeFragment.class);
        waitFor("the empty state", () -> activity.findViewById(R.id.search_again_btn).isShown());
        // Tapping the empty-state view opens the cover upload page.
        click(activity.findViewById(R.id.mLoadingView));
        waitForPage(UploadCoverFragment.class);

        // the album answers with a picture file, as the phone's gallery would
        Intent album = pick(1);
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        File picked = File.createTempFile("gallery", ".png");
        Files.write(picked.toPath(), picture());
        // The album's answer carries the picture as a file URI in the result data.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor("the cover", () -> activity.findViewById(R.id.upload_submit_btn).isEnabled());
        click(activity.findViewById(R.id.upload_submit_btn));
        waitForPage(UploadCIPFragment.class);

        // the camera writes its picture where the app asked, as the phone's camera would
        Intent camera = pick(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The app names where the camera must write through EXTRA_OUTPUT, so the test writes the
        // picture there itself.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            out.write(picture());
        }
        // The data is null because a camera result carries its picture in that output file, not in
        // the intent.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor("the CIP picture", () -> activity.findViewById(R.id.upload_cip_submit_btn).isEnabled());
        click(activity.findViewById(R.id.upload_cip_submit_btn));
        // logged out: the submit asks for the login first and carries on after it
        waitForPage(LoginPhoneFragment.class);
        submitPhone("13500000005");
        ((EditText) activity.findViewById(R.id.login_register_temp_et)).setText(server.lastCode("13500000005"));

        // The server records exactly one book with the barcode, both uploaded picture paths and
        // the phone that logged in.
        waitFor("the submitted book", () -> server.submitted().size() == 1);
        JSONObject book = server.submitted().get(0);
        assertEquals(UNKNOWN, book.getString("barcode"));
        assertTrue(book.getString("cover").contains("/uploads/"));
        assertTrue(book.getString("cip").contains("/uploads/"));
        assertEquals("13500000005", book.getString("phone"));
        // After submitting, the app returns to the barcode search and shows the done toast.
        waitForPage(SearchBarcodeFragment.class);
        assertEquals(activity.getString(R.string.upload_done), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSubmitWithoutAPictureIsRefused() {
        launch();
        waitForPage(MainFragment.class);
        waitFor("the add tile", () -> texts(activity.findViewById(R.id.main_recyclerview)).contains(activity.getString(R.string.main_add)));
        // Logged out, child 0 of the home list is the add tile.
        click(((RecyclerView) activity.findViewById(R.id.main_recyclerview)).getChildAt(0));
        waitForPage(UploadCoverFragment.class);
        assertFalse(activity.findViewById(R.id.upload_submit_btn).isEnabled());
        // performClick still runs the click listener on a disabled view, so the refusal toast
        // comes from the page's own check.
        activity.findViewById(R.id.upload_submit_btn).performClick();
        assertEquals(activity.getString(R.string.upload_need_picture), ShadowToast.getTextOfLatestToast());
        assertTrue(page() instanceof UploadCoverFragment);
    }
}
