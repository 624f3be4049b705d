/*
 * Works out where a downloaded update APK is stored: a directory chosen from the storage state and
 * SDK level, and a file name built from the version code.
 */
package com.galraro.homework.update;

import android.os.Build;
import android.os.Environment;

import com.galraro.homework.BangbangApplication;

public class ApkPathUtil {

    /**
     * 获取下载路径
     */
    public static String getApkDirectory() {
        // If external storage is mounted and the SDK is not 19, the directory is
        // <external>/download; SDK 19 or unmounted storage gives the app's files directory. For
        // example, version 42 on SDK 28 with storage mounted yields
        // <external>/download/HomeworkMaster_v42.apk.
        String dirPath = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                (Build.VERSION.SDK_INT == 19 ?
                        BangbangApplication.getInstance().getFilesDir().toString() :
                        Environment.getExternalStorageDirectory() + "/download") :
                BangbangApplication.getInstance().getFilesDir().toString();
        return dirPath;
    }

    /**
     * 获取文件名
     */
    public static String getApkFileName(int versionCode) {
        return "HomeworkMaster_v" + versionCode + ".apk";
    }

    /**
     * 获取文件绝对路径
     */
    public static String getApkFilePath(int versionCode) {
        String apkDirectory = ApkPathUtil.getApkDirectory();
        if (apkDirectory != null) {
            return apkDirectory + "/" + ApkPathUtil.getApkFileName(versionCode);
        }
        return null;
    }
}
