/*
 * Static accessors over one SharedPreferences file, fetched from AppContext on every call. The
 * file holds a page-data JSON string, the user profile stored as fastjson JSON, and a one-time tip
 * flag. Every write uses apply, so it returns before the value reaches disk.
 */
package com.galraro.storage;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.galraro.comm.AppContext;
import com.galraro.comm.model.UserProfile;

/**
 * The app's stored settings: the logged-in user and the last pages of the books.
 */
public class AppPreferences {

    private static final String NAME = "app_preferences";
    private static final String KEY_PAGE_DATA = "page_data";
    private static final String KEY_USER = "user_profile";
    private static final String KEY_TIP_SHOWN = "tip_shown";

    private static SharedPreferences preferences() {
        return AppContext.getInstance().getPreferences(NAME);
    }

    public static String getPageData() {
        return preferences().getString(KEY_PAGE_DATA, null);
    }

    public static void setPageData(String json) {
        preferences().edit().putString(KEY_PAGE_DATA, json).apply();
    }

    public static UserProfile getUserProfile() {
        String json = preferences().getString(KEY_USER, null);
        // A missing key means logged out. Calling setUserProfile(null) puts a null string, which
        // SharedPreferences treats as removing the key, so isLogin then returns false.
        return json == null ? null : JSON.parseObject(json, UserProfile.class);
    }

    public static void setUserProfile(UserProfile profile) {
        preferences().edit().putString(KEY_USER, profile == null ? null : JSON.toJSONString(profile)).apply();
    }

    public static boolean isLogin() {
        return getUserProfile() != null;
    }

    /** Whether the answers page has shown its tip. */
    public static boolean isTipShown() {
        return preferences().getBoolean(KEY_TIP_SHOWN, false);
    }

    public static void setTipShown() {
        preferences().edit().putBoolean(KEY_TIP_SHOWN, true).apply();
    }
}
