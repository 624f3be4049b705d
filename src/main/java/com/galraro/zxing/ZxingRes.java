/*
 * Holds resource ids for the barcode-scan screens as plain int constants, grouped by resource
 * type: layout, view id, color, drawable and raw. Code uses these instead of a generated R class.
 * Each value is a literal, so it matches a resource only while the packaged app keeps the same id
 * assignments.
 */
package com.galraro.zxing;

/**
 * Each nested class groups the constants of one resource type, so the kind of id is visible
 * wherever a constant is used.
 */
public final class ZxingRes {
    public final static class ZxingLayoutRes {
        public static final int zxing_capture = 2130968672;
    }
    public final static class ZxingIdRes {
        public static final int decode = 2131558408;
        public static final int decode_failed = 2131558409;
        public static final int decode_succeeded = 2131558410;
        public static final int launch_product_query = 2131558413;
        public static final int preview_view = 2131558694;
        public static final int quit = 2131558416;
        public static final int restart_preview = 2131558417;
        public static final int return_scan_result = 2131558418;
        public static final int scan_back_icon = 2131558696;
        public static final int scan_input_tv = 2131558697;
        public static final int viewfinder_view = 2131558695;

    }
    public final static class ZxingColorRes {
        public static final int background_tab_pressed = 2131492875;
        public static final int feed_feedback_done_text_color = 2131492924;
        public static final int gray = 2131492928;
        public static final int green = 2131492929;
        public static final int lightgreen = 2131492935;
        public static final int paint_theme = 2131492954;
        public static final int record_button_progress_dark = 2131492965;
        public static final int register_bg_color = 2131492966;
        public static final int register_common_color = 2131492967;
        public static final int result_view = 2131492968;
        public static final int send_tag_Text = 2131492975;
        public static final int viewfinder_mask = 2131493008;
    }
    /**
     * All these constants are plain ints. Passing one to the wrong kind of resource lookup still
     * compiles and fails only at run time.
     */
    public final static class ZxingDrawableRes{
        public static final int comm_gift_line = 2130903052;
        public static final int scan_bg = 2130903181;
        public static final int scan_line = 2130903182;
        public static final int scancode_close = 2130903183;

    }
    public final static class ZxingRawRes{
        public static final int baidu_beep = 2131165184;
    }

}
