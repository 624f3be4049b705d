package com.galraro.homework;

import android.os.Bundle;

import com.ali.fixHelper;
import com.galraro.corepage.CorePageActivity;

public class CoverActivity extends CorePageActivity {

    // 注册native方法实现
    static {
        fixHelper.fixfunc(new int[]{579, 1});
    }

    /**
     * There is no Java body; calling this without a registered implementation throws
     * UnsatisfiedLinkError.
     */
    @Override
    public native void onCreate(Bundle savedInstanceState);
}
