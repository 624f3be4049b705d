/*
 * Activity that opens the cover page as its first page with no animation, passing on the intent's
 * extras. It opens the page only on a fresh start, not when being recreated from saved state.
 */
package com.galraro.homework;

import android.os.Bundle;

import com.ali.fixHelper;
import com.galraro.corepage.CorePageActivity;
import com.galraro.corepage.core.CoreAnim;
import com.galraro.homework.fragment.CoverFragment;

public class CoverActivity extends CorePageActivity {

    // 注册native方法实现
    static {
        fixHelper.fixfunc(new int[]{579, 1});
    }

    /**
     * Opens the cover page as the first page.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            openPage(CoverFragment.class.getSimpleName(), getIntent().getExtras(), CoreAnim.none, false);
        }
    }
}
