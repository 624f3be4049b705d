package com.galraro.comm.eventlog;

import com.ali.fixHelper;
import com.galraro.comm.eventlog.bi.EventFileUploader;

public class UserEventLogger {
    private static String TAG;
    private EventFileUploader fileHandler;

    static {
        fixHelper.fixfunc(new int[]{3500, 3501});
        initStatics();
    }

    static void initStatics() {
        TAG = "SamplecoUserEvent";
    }

    public native void a(UserEvent event);

    private native void b(UserEvent event);
}
