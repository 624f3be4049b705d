/*
 * Downloads an update APK, shows its progress in a notification, and then opens the installer.
 * startUpdate refuses while a download is marked as running; otherwise it records the version code
 * and calls download. download resets the state, posts an ongoing notification, and hands the URL
 * and target path to HttpSender with this object as the listener. The listener callbacks move the
 * notification through progress, failure or completion: onDownloaded deletes the file if cancel
 * was called, and otherwise install marks the run as over and starts the install screen. isRunning
 * is static, while all other state lives on the single instance.
 */
package com.galraro.homework.update;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.ali.fixHelper;
import com.galraro.comm.web.core.RequestListener;
import com.galraro.homework.BangbangApplication;
import com.galraro.homework.R;
import com.galraro.homework.model.VersionBean;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.widget.Toast;
import com.galraro.comm.web.HttpSender;
import java.io.File;

public class UpdateManager extends RequestListener {

    private static UpdateManager instance ;
    private Context context;
    /**
     * Set by download and cleared by onFailure, install and finish. Being static, it is shared by
     * every UpdateManager and reset by initStatics.
     */
    private static boolean isRunning ;
    private boolean isCancelled = false;
    private int progress = 0 ;
    /**
     * Starts at -1 so that the first showProgress(0) is never skipped as a repeat.
     */
    private int lastProgress = -1 ;
    /**
     * The icon frame is chosen as progress times 6 divided by 100, capped at index 5. For example,
     * 50 gives frame 3 and 100 gives frame 5.
     */
    private int[] iconFrames = {
            R.mipmap.update_download1,
            R.mipmap.update_download2,
            R.mipmap.update_download3,
            R.mipmap.update_download4,
            R.mipmap.update_download5,
            R.mipmap.update_download6};
    private NotificationManager notifyManager ;
    private NotificationCompat.Builder notifyBuilder ;
    private String apkUrl ;
    private int versionCode;

    private static final String CHANNEL = "update";
    private static final int NOTIFY_ID = 1001;

    static {
        fixHelper.fixfunc(new int[]{2433, 2434, 2435, 2436, 2437, 2438, 2439, 2440, 2441, 2442, 2443, 2444, 2445});
        // initStatics sets instance to null and isRunning to false when the class loads.
        initStatics();
    }

    private UpdateManager(){
        context = BangbangApplication.getInstance();
    }

    // resets the singleton state
    static void initStatics() {
        instance = null;
        isRunning = false;
    }

    public static UpdateManager getInstance(){
        if(instance == null){
            // The second null check inside the lock keeps two threads that both saw null from
            // creating two instances.
            synchronized (UpdateManager.class){
                if(instance == null){
                    instance = new UpdateManager();
                }
            }
        }
        return instance ;
    }

    public void startUpdate(VersionBean versionBean) {
        // A second update while one is running only shows a toast, and the first run's version
        // code and URL stay in place.
        if (isRunning) {
            Toast.makeText(context, context.getString(R.string.update_running), Toast.LENGTH_SHORT).show();
            return;
        }
        versionCode = versionBean.getVersion();
        download(versionBean.getAppUrl());
    }

    @Override
    public void onBegin() {
        showProgress(0);
    }

    @Override
    public void onProgress(int percent, long current) {
        progress = percent;
        showProgress(percent);
    }

    @Override
    public void onDownloaded(String filePath) {
        // cancel() only sets the flag and removes the notification, so a download that still
        // completes arrives here and its file is deleted.
        if (isCancelled) {
            new File(filePath).delete();
            finish(true);
            return;
        }
        install();
    }

    @Override
    public void onFailure(String message) {
        isRunning = false;
        // The failure notification becomes dismissable, and setProgress(0, 0, false) removes its
        // progress bar.
        notifyBuilder.setOngoing(false).setAutoCancel(true).setProgress(0, 0, false)
                .setContentText(context.getString(R.string.update_failed, message));
        notifyManager.notify(NOTIFY_ID, notifyBuilder.build());
        Toast.makeText(context, context.getString(R.string.update_failed, message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        finish(true);
    }

    public void download(String downUrl) {
        apkUrl = downUrl;
        // Reset before each download, so an earlier cancel or progress value does not carry into
        // this run.
        isRunning = true;
        isCancelled = false;
        progress = 0;
        lastProgress = -1;
        showNotification();
        startDownload(downUrl);
    }

    private void startDownload(String downUrl) {
        // The target path depends on versionCode, which startUpdate sets first. Calling download
        // directly uses whatever versionCode was set last.
        HttpSender.downloadFile(downUrl, ApkPathUtil.getApkFilePath(versionCode), this);
    }

    private void showNotification() {
        notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist from Android 8.0 on. Creating the same channel id again is
        // allowed, so every download can make this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifyManager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.update_channel), NotificationManager.IMPORTANCE_LOW));
        }
        notifyBuilder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(iconFrames[0])
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.update_running))
                .setOngoing(true)
                .setProgress(100, 0, false);
        notifyManager.notify(NOTIFY_ID, notifyBuilder.build());
    }

    private void showProgress(int progress) {
        // Repeated percentages and any progress after cancel are dropped, so each distinct percent
        // posts at most one notification update per run.
        if (progress == lastProgress || isCancelled) {
            return;
        }
        lastProgress = progress;
        // For example, 40 percent gives 40 * 6 / 100 = 2, so the third frame is shown.
        notifyBuilder.setSmallIcon(iconFrames[Math.min(iconFrames.length - 1, progress * iconFrames.length / 100)])
                .setProgress(100, progress, false)
                .setContentText(context.getString(R.string.update_progress, progress));
        notifyManager.notify(NOTIFY_ID, notifyBuilder.build());
    }

    private void install() {
        isRunning = false;
        File apk = new File(ApkPathUtil.getApkFilePath(versionCode));
        // The authority is the package name plus .fileprovider. It has to match the app's declared
        // provider, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent install = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PendingIntent open = PendingIntent.getActivity(context, 0, install,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notifyBuilder.setOngoing(false).setAutoCancel(true).setProgress(0, 0, false)
                .setSmallIcon(iconFrames[iconFrames.length - 1])
                .setContentText(context.getString(R.string.update_done))
                .setContentIntent(open);
        notifyManager.notify(NOTIFY_ID, notifyBuilder.build());
        // The installer opens immediately; tapping the finished notification opens it again later.
        context.startActivity(install);
    }

    private void finish(boolean cancelled) {
        isRunning = false;
        // notifyManager is null until the first download starts, so cancelling before then only
        // clears the running flag.
        if (cancelled && notifyManager != null) {
            notifyManager.cancel(NOTIFY_ID);
        }
    }

    public void cancel() {
        // The flag makes showProgress ignore further updates and makes onDownloaded delete the
        // finished file.
        isCancelled = true;
        finish(true);
    }
}
