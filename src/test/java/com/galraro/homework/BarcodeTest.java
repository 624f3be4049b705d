/*
 * Tests the three ways a barcode reaches the book search: a camera frame carrying an EAN-13 code,
 * a code typed after choosing manual input on the scan screen, and a code the server has no book
 * for. Each test opens the scan screen, hands the capture activity's result back with
 * returnResult, and then waits for the page the app moves to. The @Before method gives the device
 * a camera before any test opens the scanner.
 */
package com.galraro.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.widget.EditText;

import com.galraro.homework.fragment.BarcodeFragment;
import com.galraro.homework.fragment.search.SearchBarcodeFragment;
import com.galraro.zxing.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BarcodeTest extends AppTestSupport {

    @Before
    public void camera() {
        phoneWithACamera();
    }

    /**
     * Barcode whose book name the scanned-frame test expects to find in the search list.
     */
    private static final String SEEDED = "9787300010014";

    /** A camera frame (NV21) showing the EAN-13 code, drawn with zxing's writer. */
    private static byte[] frame(String code, int width, int height) throws Exception {
        // The bars take three quarters of the frame width and half its height, which leaves a
        // white margin around them for the decoder.
        BitMatrix bars = new EAN13Writer().encode(code, BarcodeFormat.EAN_13, width * 3 / 4, height / 2);
        // NV21 holds width*height luminance bytes followed by width*height/2 interleaved chroma
        // bytes, so a 640x480 preview needs 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // 128 is neutral chroma, so the colour part after the luminance plane stays grey; the loop
        // below overwrites every luminance byte anyway.
        Arrays.fill(frame, (byte) 128);
        // Centres the matrix: with a 640-wide frame and a 480-wide matrix, left is (640 - 480) / 2
        // = 80.
        int left = (width - bars.getWidth()) / 2;
        int top = (height - bars.getHeight()) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels outside the matrix rectangle are white; inside it the matrix bit decides,
                // offset back by left and top.
                boolean black = x >= left && x < left + bars.getWidth() && y >= top && y < top + bars.getHeight()
                        && bars.get(x - left, y - top);
                // Only the luminance plane is written, 0 for a bar and 255 for a space.
                frame[y * width + x] = (byte) (black ? 0 : 255);
            }
        }
        return frame;
    }

    /**
     * Reads the private "barcode" field of the page now on top, so the test sees which code the
     * search page was given.
     */
    private String resultBarcode() {
        return ReflectionHelpers.getField(page(), "barcode");
    }

    @Test
    public void aScannedFrameLeadsToItsBook() throws Exception {
        CaptureActivity capture = openScanScreen();
        // The capture activity's private camera supplies the preview size, so the frame matches
        // the size the decoder reads.
        Camera camera = ReflectionHelpers.getField(capture, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Robolectric's shadow camera hands the frame to the registered preview callback as if the
        // camera had produced it.
        shadowOf(camera).invokePreviewCallback(frame(SEEDED, size.width, size.height));
        returnResult(capture);
        waitForPage(SearchBarcodeFragment.class);
        assertEquals(SEEDED, resultBarcode());
        waitFor("the book", () -> texts(activity.findViewById(R.id.search_recyclerview)).contains("数学七年级练习册 人教版"));
    }

    @Test
    public void aTypedCodeLeadsToItsBook() {
        CaptureActivity capture = openScanScreen();
        click(capture.findViewById(R.id.scan_input_tv));
        // Choosing manual input ends the scan screen with RESULT_INPUT instead of a decoded code.
        assertEquals(CaptureActivity.RESULT_INPUT, shadowOf(capture).getResultCode());
        returnResult(capture);
        waitForPage(BarcodeFragment.class);
        EditText input = activity.findViewById(R.id.barcode_input_edit);
        // The field drops the dash, so "978-7300" reads back as "9787300"; appending "010021"
        // makes 13 digits, which leads to the search page with no submit tap.
        input.setText("978-7300");
        assertEquals("9787300", input.getText().toString());
        input.append("010021");
        waitForPage(SearchBarcodeFragment.class);
        waitFor("the book", () -> texts(activity.findViewById(R.id.search_recyclerview)).contains("数学七年级练习册 北师大版"));
    }

    @Test
    public void anUnknownCodeShowsTheEmptyStateAndScansAgain() {
        CaptureActivity capture = openScanScreen();
        click(capture.findViewById(R.id.scan_input_tv));
        returnResult(capture);
        waitForPage(BarcodeFragment.class);
        ((EditText) activity.findViewById(R.id.barcode_input_edit)).setText("6901234567892");
        waitForPage(SearchBarcodeFragment.class);
        // An unknown code shows both the search-again and the feedback button.
        waitFor("the empty state", () -> activity.findViewById(R.id.search_again_btn).isShown());
        assertTrue(activity.findViewById(R.id.search_feedback_btn).isShown());
        click(activity.findViewById(R.id.search_again_btn));
        // Searching again starts a fresh capture activity, and its back icon ends it with
        // RESULT_CANCELED.
        CaptureActivity again = startedScanScreen();
        again.findViewById(R.id.scan_back_icon).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }
}
