package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int umeng_union_close = 2131166411;
        public static final int umeng_union_close2 = 2131166412;
        public static final int umeng_union_floating_admark = 2131166413;
        public static final int umeng_union_floating_close = 2131166414;
        public static final int umeng_union_mark = 2131166415;
        public static final int umeng_union_mark2 = 2131166416;

        private drawable() {
        }
    }

    public static final class id {
        public static final int notification_bar_image = 2131298317;
        public static final int u_push_notification_banner_image = 2131299056;
        public static final int u_push_notification_content = 2131299057;
        public static final int u_push_notification_icon = 2131299058;
        public static final int u_push_notification_title = 2131299059;
        public static final int u_push_notification_top = 2131299060;
        public static final int umeng_ad_close = 2131299061;
        public static final int umeng_ad_floataction_layout = 2131299062;
        public static final int umeng_ad_img = 2131299063;
        public static final int umeng_ad_mark = 2131299064;
        private id() {
        }
    }

    public static final class layout {
        public static final int umeng_floataction_layout = 2131493663;
        public static final int upush_bar_image_notification = 2131493664;
        public static final int upush_notification_banner = 2131493665;
        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755047;
        private string() {
        }
    }
}
