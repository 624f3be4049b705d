/*
 * Base Application that stores itself in a static field in onCreate, so code without a Context can
 * reach it through getContext or getInstance. Subclasses supply named preferences and the debug
 * flag.
 */
package com.galraro.comm;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base application: keeps the instance for static access and names the main process.
 */
public abstract class AppContext extends Application {

    protected static AppContext instance;

    public static Context getContext() {
        return instance;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public abstract SharedPreferences getPreferences(String name);

    public abstract boolean isDebug();

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, both static getters return null.
        instance = this;
    }

    /**
     * True in the process that carries the package's own name.
     */
    public boolean isMainProcess() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // An unavailable manager or process list counts as the main process. So does a pid that is
        // missing from the list below.
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return true;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                // The first entry with this pid decides: the process is main only when its name
                // equals the package name exactly.
                return getPackageName().equals(info.processName);
            }
        }
        return true;
    }
}
