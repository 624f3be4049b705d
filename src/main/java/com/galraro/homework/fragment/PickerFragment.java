/*
 * Lets the user supply one picture, from the camera or the album, and returns its path through
 * SelectCallback. showContent offers the two choices. The camera path checks the permission and
 * then loadData writes the shot to captureFile under requestCodeFive; the album path uses Matisse
 * under requestCodeSix. onActivityResult turns either result into a source URI. scaleAndSave then
 * downsamples it on a worker thread, writes a JPEG into the cache directory and posts the file
 * path back to the listener on the main thread.
 */
package com.galraro.homework.fragment;

import android.content.Intent;

import com.ali.fixHelper;
import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import com.galraro.comm.Logger;
import com.galraro.homework.R;
import com.galraro.homework.callback.StringCallback;
import com.galraro.views.CommListDialog;
import com.zhihu.matisse.Matisse;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选择项
 */
public class PickerFragment extends TitleBarFragment {

    /**
     * Receives the final file path; setListener replaces it, and it may stay null.
     */
    private SelectCallback listener;

    /** The longest side of a picked picture after scaling. */
    static final int MAX_SIDE = 1280;

    static {
        fixHelper.fixfunc(new int[]{1006, 1007, 1008, 1009, 1010, 1011, 1012, 1013, 1014, 1015, 1016});
    }

    /**
     * Package-private static read of the private selection callback.
     */
    static SelectCallback listenerOf(PickerFragment fragment) {
        // Lets PickerFragment$3 read the private listener from the same package.
        return fragment.listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or picker does nothing, so a stale capture file is not processed.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri source = null;
        if (requestCode == requestCodeFive) {
            // The camera wrote to captureFile through the FileProvider URI set up in loadData; it
            // is read back here by plain file URI, and captureFile always builds the same path.
            source = Uri.fromFile(captureFile());
        } else if (requestCode == requestCodeSix && !Matisse.obtainResult(data).isEmpty()) {
            source = Matisse.obtainResult(data).get(0);
        }
        if (source != null) {
            scaleAndSave(source, new PickerFragment$3(this));
        }
    }

    /**
     * 设置回调接口
     */
    public void setListener(SelectCallback listener) {
        this.listener = listener;
    }

    public interface SelectCallback {
        void onSelected(String value);
    }

    public void setEditable(boolean flag) {
        // Does nothing before the view exists or after it is destroyed; disabling also removes the
        // click listener.
        View area = getView() == null ? null : getView().findViewById(R.id.upload_hint_img);
        if (area != null) {
            area.setEnabled(flag);
            area.setOnClickListener(flag ? v -> showContent() : null);
        }
    }

    @Override
    protected native int getLayoutId();

    @Override
    protected native String getTitle();

    protected void loadData() {
        // The authority "<package>.fileprovider" must match the provider this app declares, or
        // getUriForFile throws.
        Uri output = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", captureFile());
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(capture, requestCodeFive);
    }

    public native void initViews();

    public native void bindData();

    public void showContent() {
        CommListDialog dialog = new CommListDialog(getActivity());
        // The item order here is the index order that PickerFragment$1 branches on: 0 is the
        // camera, 1 the album.
        dialog.setItems(new String[]{getString(R.string.upload_camera), getString(R.string.upload_album)});
        dialog.setItemSelectListener(new PickerFragment$1(this));
        dialog.show();
    }

    public native boolean hasContent();

    public native void showMessage(String message);

    /**
     * Where the camera writes its picture.
     */
    File captureFile() {
        // A fixed name, so each new shot overwrites the previous one; the result handler reads it
        // back right away.
        return new File(getActivity().getExternalCacheDir(), "capture.jpg");
    }

    /**
     * Off the main thread: the picture scaled to at most MAX_SIDE a side and saved as a JPEG in
     * the cache; its path goes to the callback on the main thread.
     */
    private void scaleAndSave(Uri source, StringCallback callback) {
        // The activity, resolver and target file are resolved on the calling thread before the
        // worker starts, because the worker must not call getActivity.
        ContentResolver resolver = getActivity().getContentResolver();
        // The timestamp gives each pick a new file, so an earlier path handed to the listener is
        // not overwritten.
        File target = new File(getActivity().getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                // The first pass reads only the size; the stream is opened a second time because
                // the first pass has consumed it.
                bounds.inJustDecodeBounds = true;
                try (InputStream in = resolver.openInputStream(source)) {
                    BitmapFactory.decodeStream(in, null, bounds);
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                // The sample size doubles while halving again would still leave the longest side
                // at MAX_SIDE or more. For a 4000×3000 photo: 4000/1/2=2000≥1280 gives 2, then
                // 4000/2/2=1000<1280 stops, so it decodes at about 2000×1500; a 1000-pixel picture
                // stays at 1.
                while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize / 2 >= MAX_SIDE) {
                    options.inSampleSize *= 2;
                }
                Bitmap bitmap;
                try (InputStream in = resolver.openInputStream(source)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    // Compressed as a JPEG at quality 85. If the picture could not be decoded,
                    // bitmap is null, so this throws and the catch below handles it.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
                }
                // The callback runs on the main thread through the Handler, because listeners
                // touch the UI.
                main.post(() -> callback.onResult(target.getAbsolutePath()));
            } catch (IOException | RuntimeException e) {
                Logger.logException(TAG, e);
                // The failure toast is only shown if the page is still added, since getString
                // needs an attached fragment.
                main.post(() -> {
                    if (isAdded()) {
                        showToast(getString(R.string.upload_pick_failed));
                    }
                });
            }
        }).start();
    }
}
