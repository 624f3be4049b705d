/*
 * Scans a barcode from the camera one frame at a time. After the preview starts, the main thread
 * asks the camera for a single frame. onPreviewFrame passes that frame's bytes and size to a
 * HandlerThread, and the decode result comes back to the main Handler. A failed decode asks for
 * the next single frame, so at most one frame is decoded at a time; a successful one beeps, sets
 * the scanned text as the result and finishes. The decode thread and the camera are set up in
 * onResume and torn down in onPause.
 */
package com.galraro.zxing;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.galraro.comm.Logger;
import com.galraro.homework.config.EventConfig;
import com.galraro.homework.config.PageParam;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

/**
 * Scan screen: the camera preview hands its frames to a decode thread that reads EAN/UPC codes; a
 * code read beeps and comes back as the result (PageParam.SEARCH_ISBN_CODE). The input link
 * answers RESULT_INPUT, for the page that types a code.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback,
        Handler.Callback {

    /**
     * RESULT_FIRST_USER keeps this code apart from RESULT_OK, which carries a scanned code, and
     * RESULT_CANCELED, which the back icon leaves by finishing without a result.
     */
    public static final int RESULT_INPUT = RESULT_FIRST_USER;

    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    private final MultiFormatReader reader = new MultiFormatReader();
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private Camera camera;
    private SurfaceHolder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ZxingRes.ZxingLayoutRes.zxing_capture);
        EventConfig.onEvent(EventConfig.SEARCH_BARCODE_PV);
        findViewById(ZxingRes.ZxingIdRes.scan_back_icon).setOnClickListener(v -> finish());
        findViewById(ZxingRes.ZxingIdRes.scan_input_tv).setOnClickListener(v -> {
            setResult(RESULT_INPUT);
            finish();
        });
        findViewById(ZxingRes.ZxingIdRes.viewfinder_view).setBackgroundColor(
                getResources().getColor(ZxingRes.ZxingColorRes.viewfinder_mask));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Restricting the reader to the EAN and UPC product formats narrows what each decode
        // attempt tries.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                BarcodeFormat.UPC_A, BarcodeFormat.UPC_E));
        reader.setHints(hints);
    }

    @Override
    protected void onResume() {
        super.onResume();
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper(), this::decode);
        holder = ((SurfaceView) findViewById(ZxingRes.ZxingIdRes.preview_view)).getHolder();
        holder.addCallback(this);
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // The first single-frame request goes through the main handler, the same path that
            // follows a failed decode.
            handler.sendEmptyMessage(ZxingRes.ZxingIdRes.restart_preview);
        } catch (IOException | RuntimeException e) {
            Logger.logException("CaptureActivity", e);
        }
    }

    @Override
    protected void onPause() {
        // Removing queued main-thread messages stops a pending decode_failed or restart_preview
        // from requesting another frame.
        handler.removeCallbacksAndMessages(null);
        if (decodeHandler != null) {
            // The quit message is queued behind any frame already sent, so that frame is decoded
            // before the looper stops.
            decodeHandler.sendEmptyMessage(ZxingRes.ZxingIdRes.quit);
        }
        if (camera != null) {
            // The callback is cleared before stopPreview and release, so no further frame reaches
            // onPreviewFrame.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        holder.removeCallback(this);
        super.onPause();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Width and height travel as arg1 and arg2 and the raw bytes as obj; the decode thread
        // needs all three to rebuild the frame.
        decodeHandler.obtainMessage(ZxingRes.ZxingIdRes.decode, size.width, size.height, data).sendToTarget();
    }

    /** On the decode thread: one frame, or the end of the thread. */
    private boolean decode(Message message) {
        if (message.what == ZxingRes.ZxingIdRes.quit) {
            decodeThread.quit();
            return true;
        }
        byte[] data = (byte[]) message.obj;
        // The crop covers the whole frame from (0, 0). PlanarYUVLuminanceSource reads the first
        // width*height bytes as the luminance plane.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, message.arg1, message.arg2,
                0, 0, message.arg1, message.arg2, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            handler.obtainMessage(ZxingRes.ZxingIdRes.decode_succeeded, result.getText()).sendToTarget();
        } catch (ReaderException e) {
            // No code was found in this frame, so the main thread will ask for the next one.
            handler.sendEmptyMessage(ZxingRes.ZxingIdRes.decode_failed);
        } finally {
            reader.reset();
        }
        return true;
    }

    /** On the main thread: what the decode thread found. */
    @Override
    public boolean handleMessage(Message message) {
        if (message.what == ZxingRes.ZxingIdRes.decode_succeeded) {
            beep();
            // The text is passed on in a second message, so setResult and finish run on a later
            // turn of the main looper, after the beep has started.
            handler.obtainMessage(ZxingRes.ZxingIdRes.return_scan_result, message.obj).sendToTarget();
        } else if (message.what == ZxingRes.ZxingIdRes.return_scan_result) {
            setResult(RESULT_OK, new Intent().putExtra(PageParam.SEARCH_ISBN_CODE, (String) message.obj));
            finish();
        } else if (message.what == ZxingRes.ZxingIdRes.decode_failed
                || message.what == ZxingRes.ZxingIdRes.restart_preview) {
            if (camera != null) {
                camera.setOneShotPreviewCallback(this);
            }
        }
        return true;
    }

    private void beep() {
        MediaPlayer player = MediaPlayer.create(this, ZxingRes.ZxingRawRes.baidu_beep);
        if (player != null) {
            // Each player releases itself once its sound ends.
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The preview may have been attached in onResume before the surface existed, so it is
        // attached again here once the surface is ready.
        if (camera != null) {
            try {
                camera.setPreviewDisplay(holder);
            } catch (IOException e) {
                Logger.logException("CaptureActivity", e);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
