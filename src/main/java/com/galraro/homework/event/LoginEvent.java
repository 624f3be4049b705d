/*
 * Carries one login flag as an event object; the constructor sets it and the native accessors read
 * or change it.
 */
package com.galraro.homework.event;

import com.ali.fixHelper;

public class LoginEvent {
    
    private boolean login ;

    static {
        fixHelper.fixfunc(new int[]{2626, 2627});
    }
    
    public LoginEvent(boolean login){
        this.login = login ;
    }

    public native boolean isLogin();

    public native void setLogin(boolean login);
}
