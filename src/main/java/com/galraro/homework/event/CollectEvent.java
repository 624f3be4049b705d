/*
 * Carries one boolean as an event object; CollectFragment reloads its list on any CollectEvent,
 * whatever the flag says.
 */
package com.galraro.homework.event;

import com.ali.fixHelper;

public class CollectEvent {

    private boolean changed ;

    static {
        fixHelper.fixfunc(new int[]{1130, 1131});
    }

    public CollectEvent(boolean changed){
        this.changed = changed;
    }

    public native boolean isChanged();

    public native void setChanged(boolean changed);
}
