/*
 * Re-exports the app's generated R resource ids under grouped constant holders, so the shared comm
 * views and dialogs refer to CommRes instead of the app's R class. Each nested class covers one
 * resource kind: dimensions, styles, layouts, view ids, strings, and the styleable attributes of
 * the round-angle image view.
 */
package com.galraro.comm;

import com.galraro.homework.R;

/**
 * Resource ids of the shared views.
 */
public final class CommRes {

    public static final class CommDimenRes {
        public static final int dp200 = R.dimen.dp200;
    }

    public static final class CommStyleRes {
        public static final int ListDialog = R.style.ListDialog;
    }

    public static final class CommLayoutRes {
        public static final int comm_view_list_dialog_root = R.layout.comm_view_list_dialog_root;
        public static final int comm_alert_dialog = R.layout.comm_alert_dialog;
        public static final int comm_loading_dialog = R.layout.comm_loading_dialog;
        public static final int comm_pop_item = R.layout.comm_pop_item;
    }

    public static final class CommIdRes {
        public static final int comm_lv_list_dialog = R.id.comm_lv_list_dialog;
        public static final int comm_lv_list_dialog_tv = R.id.comm_lv_list_dialog_tv;
        public static final int comm_alert_title = R.id.comm_alert_title;
        public static final int comm_alert_message = R.id.comm_alert_message;
        public static final int comm_alert_positive = R.id.comm_alert_positive;
        public static final int comm_alert_negative = R.id.comm_alert_negative;
        public static final int comm_loading_message = R.id.comm_loading_message;
        public static final int comm_pop_name = R.id.comm_pop_name;
    }

    public static final class CommStringRes {
        public static final int comm_loading = R.string.comm_loading;
    }

    /**
     * The int array is what obtainStyledAttributes takes for this view's attributes. The two int
     * constants are indexes into the TypedArray it returns, not resource ids.
     */
    public static final class styleable {
        public static final int[] CommRoundAngleImageView = R.styleable.CommRoundAngleImageView;
        public static final int CommRoundAngleImageView_drawableRadius = R.styleable.CommRoundAngleImageView_drawableRadius;
        public static final int CommRoundAngleImageView_spaceSize = R.styleable.CommRoundAngleImageView_spaceSize;
    }
}
