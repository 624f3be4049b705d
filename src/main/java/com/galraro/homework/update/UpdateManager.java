package com.galraro.homework.update;

import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.ali.fixHelper;
import com.galraro.comm.web.core.RequestListener;
import com.galraro.homework.BangbangApplication;
import com.galraro.homework.R;
import com.galraro.homework.model.VersionBean;

public class UpdateManager extends RequestListener {

    private static UpdateManager instance ;
    private Context context;
    private static boolean isRunning ;
    private boolean isCancelled = false;
    private int progress = 0 ;
    private int lastProgress = -1 ;
    /**
     * Six frames in a fixed order, so valid indices run from 0 to 5.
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

    static {
        // Runs once at class initialization, before getInstance can be called; initStatics then
        // leaves instance null and isRunning false.
        fixHelper.fixfunc(new int[]{2433, 2434, 2435, 2436, 2437, 2438, 2439, 2440, 2441, 2442, 2443, 2444, 2445});
        initStatics();
    }

    private UpdateManager(){
        // Holds the application context, so the long-lived singleton keeps no Activity reachable.
        context = BangbangApplication.getInstance();
    }

    // resets the singleton state
    static void initStatics() {
        instance = null;
        isRunning = false;
    }

    public static UpdateManager getInstance(){
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if(instance == null){
            synchronized (UpdateManager.class){
                if(instance == null){
                    instance = new UpdateManager();
                }
            }
        }
        return instance ;
    }

    public native void a(VersionBean versionBean);

    @Override
    public native void a();

    @Override
    public native void a(int total, long current);

    @Override
    public native void b(String message);

    @Override
    public native void c(String message);

    @Override
    public native void b();

    public native void d(String downUrl);

    private native void e(String downUrl);

    private native void e();

    private native void b(int progress);

    private native void f();

    private native void a(boolean cancelled);

    public native void d();
}
