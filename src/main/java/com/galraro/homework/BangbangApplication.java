/*
 * Application subclass that returns itself as a typed singleton, gives private SharedPreferences
 * by name and always reports debug as off. On creation, and only in the main process, it sets up
 * the page manager, networking and the event logger. Version code and name are read from the
 * package manager on each call.
 */
package com.galraro.homework;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.au.util.c;
import com.galraro.comm.AppContext;
import com.galraro.comm.web.NetworkManager;
import com.galraro.corepage.core.CorePageManager;
import com.galraro.homework.config.CorePageConfig;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import com.galraro.comm.eventlog.EventLog;
import com.galraro.comm.eventlog.UserEventLogger;
import com.galraro.comm.eventlog.bi.EventFileUploader;
import com.galraro.comm.eventlog.bi.http.EventUploader;
import com.galraro.comm.eventlog.bi.http.HttpMultipartMode;

@SuppressLint({ "UseSparseArrays", "DefaultLocale" })
public class BangbangApplication extends AppContext {

    private long startTime = System.currentTimeMillis();

    // Casts the inherited static instance field; a null field gives null.
    public static BangbangApplication getInstance() {
        return (BangbangApplication) instance;
    }

    @Override
    public SharedPreferences getPreferences(String name) {
        return getSharedPreferences(name, MODE_PRIVATE);
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Setup is skipped in any other process of the app, so code there gets no page manager,
        // network or event logger from here.
        if(isMainProcess()){
            CorePageManager.init(this, CorePageConfig.PAGES_MAPPING, false);
            // isDebug() always returns false, so networking is always set up in non-debug mode.
            NetworkManager.init(this, isDebug());
            c.s();
            EventLog.setLogger(new UserEventLogger(getFilesDir(), new EventFileUploader(new EventUploader(HttpMultipartMode.BROWSER_COMPATIBLE), 3)));
        }
    }

    public int getVersionCode() {
        return packageInfo().versionCode;
    }

    public String getVersionName() {
        return packageInfo().versionName;
    }

    // Looks up this app's own package with no flags; NameNotFoundException is checked, so it is
    // rethrown as an unchecked IllegalStateException and callers need no try block.
    private PackageInfo packageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
