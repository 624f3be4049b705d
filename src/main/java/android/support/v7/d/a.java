/*
 * Holds integer resource identifiers grouped by kind into nested holders for dimensions, styleable
 * attributes and view ids. The styleable array and its index constants work as a pair: each index
 * selects a slot in the array and in the attribute values read through it.
 */
package android.support.v7.d;

public final class a {

    public static final class dimen {

        public static final int fastscroll_default_thickness;
        public static final int fastscroll_margin;
        public static final int fastscroll_minimum_range;
        public static final int item_touch_helper_max_drag_scroll_per_frame;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296589;
        public static final int item_touch_helper_swipe_escape_velocity = 2131296590;

        static {
            // These four are assigned in a static initializer, so they are not compile-time
            // constants, unlike the two swipe escape values above, which callers inline when
            // compiled.
            fastscroll_default_thickness = 2131296578;
            fastscroll_margin = 2131296579;
            fastscroll_minimum_range = 2131296580;
            item_touch_helper_max_drag_scroll_per_frame = 2131296588;
        }
    }

    public static final class styleable {

        public static final int RecyclerView_android_descendantFocusability;
        public static final int RecyclerView_android_orientation;
        public static final int RecyclerView_fastScrollEnabled;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable;
        public static final int RecyclerView_layoutManager;
        public static final int RecyclerView_reverseLayout;
        public static final int RecyclerView_spanCount;
        public static final int RecyclerView_stackFromEnd;
        /**
         * Passed as the attribute set when reading styled attributes; the index fields above
         * address slots in it.
         */
        public static final int[] RecyclerView;

        static {
            // Indices run 0 to 10 without repeats, one per element of the eleven-entry array; for
            // example RecyclerView_spanCount = 3 selects the fourth element.
            RecyclerView_android_descendantFocusability = 1;
            RecyclerView_android_orientation = 0;
            RecyclerView_fastScrollEnabled = 6;
            RecyclerView_fastScrollHorizontalThumbDrawable = 9;
            RecyclerView_fastScrollHorizontalTrackDrawable = 10;
            RecyclerView_fastScrollVerticalThumbDrawable = 7;
            RecyclerView_fastScrollVerticalTrackDrawable = 8;
            RecyclerView_layoutManager = 2;
            RecyclerView_reverseLayout = 4;
            RecyclerView_spanCount = 3;
            RecyclerView_stackFromEnd = 5;
            // Element order must stay aligned with the index constants, or every attribute lookup
            // reads the wrong slot.
            RecyclerView = new int[]{16842948, 16842993, 2130772265, 2130772266, 2130772267, 2130772268, 2130772269, 2130772270, 2130772271, 2130772272, 2130772273};
        }
    }

    public static final class id {

        public static final int item_touch_helper_previous_elevation;

        static {
            item_touch_helper_previous_elevation = 2131558412;
        }
    }
}
