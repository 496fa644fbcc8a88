package com.jalbenex.feature.handle2fa.impl;

public final class R {

    public static final class drawable {
        public static int background_shortcode_number_input = 2131231501;
        public static int background_shortcode_number_input_error = 2131231502;
        public static int ic_popup_error = 2131233015;
    }

    public static final class id {
        public static int input_digits = 2131363706;
        public static int loading = 2131364014;
        public static int retry_sms = 2131364688;
        public static int text = 2131365082;
    }

    public static final class layout {
        public static int activity_shortcode = 2131558635;
    }

    public static final class string {
        public static int get_2fa_code_description = 2132020518;
        public static int get_2fa_code_title = 2132020519;
        public static int handle_2fa_code_error_description = 2132020592;
        public static int retry_sms_2fa_label_button = 2132026226;
        public static int shortcode_sms_send = 2132027193;
        public static int silent_auth_loading_description = 2132027263;
        public static int splashscreen_operator_blocked_button = 2132027418;
        public static int splashscreen_operator_blocked_description = 2132027419;
        public static int splashscreen_operator_blocked_title = 2132027420;
        public static int splashscreen_phone_used_multiple_times_description = 2132027422;
    }
}
