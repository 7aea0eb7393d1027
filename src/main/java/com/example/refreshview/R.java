package com.example.refreshview;

public final class R {

    public static final class attr {
        public static final int layoutManager = 2130968742;
        public static final int reverseLayout = 2130968852;
        public static final int spanCount = 2130968867;
        public static final int stackFromEnd = 2130968874;
    }

    public static final class string {
        public static final int app_name = 2131689507;
    }

    public static final class styleable {
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 3;
        public static final int RecyclerView_spanCount = 4;
        public static final int RecyclerView_stackFromEnd = 5;
        public static final int[] RecyclerView = {16842948, 16842993, 2130968742, 2130968852, 2130968867, 2130968874};
    }

    public static final class mipmap {
        public static final int module_base_empty_img = 2131558431;
        public static final int module_base_fail_img = 2131558432;
    }

    public static final class layout {
        public static final int custom_refresh_layout = 2131427363;
        public static final int empty_view = 2131427383;
        public static final int error_view = 2131427384;
        public static final int footer_view = 2131427385;
    }

    public static final class id {
        public static final int RecyclerView = 2131296256;
        public static final int SwipeRefreshLayout = 2131296257;
        public static final int blank_view = 2131296293;
        public static final int footer_view = 2131296367;
        public static final int footer_view_progressbar = 2131296368;
        public static final int footer_view_tv = 2131296369;
        public static final int frame_layout = 2131296370;
        public static final int item_touch_helper_previous_elevation = 2131296394;
        public static final int module_base_empty_text = 2131296473;
        public static final int module_base_fial_text = 2131296474;
        public static final int module_base_id_empty_img = 2131296475;
        public static final int module_base_id_fail_retry = 2131296476;
        public static final int module_base_id_fial_img = 2131296477;
    }

    public static final class drawable {
        public static final int module_base_retry_bg = 2131230844;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165306;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165307;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165308;
    }
}
