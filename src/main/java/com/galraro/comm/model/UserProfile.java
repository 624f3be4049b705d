/*
 * Makes UserInfo cloneable and renders it as JSON in toString.
 */
package com.galraro.comm.model;

import com.galraro.comm.Logger;
import com.galraro.comm.json.JsonSerializer;

public class UserProfile extends UserInfo implements Cloneable {
    @Override
    public UserProfile clone() {
        UserProfile profile;
        try {
            // This class implements Cloneable, so Object.clone makes a shallow copy that shares
            // the same strings, and the catch does not run.
            profile = (UserProfile) super.clone();
        } catch (CloneNotSupportedException e) {
            Logger.logException("sampleco", e);
            profile = null;
        }
        return profile;
    }

    @Override
    public String toString() {
        String str;
        try {
            str = JsonSerializer.toJson(this);
        } catch (Exception e) {
            Logger.logException("sampleco", e);
            // The fallback goes through BBObject.toString, which tries JSON again and logs a
            // second time before using Object.toString.
            str = super.toString();
        }
        return str;
    }
}
