package com.jalbenex.feature.onetimepassword.impl;

public final class R {
    public static final class string {
        public static int one_time_password_authentication_title = 2132024980;

        public static int one_time_password_authorize = 2132024981;

        public static int one_time_password_code_protection_step = 2132024982;

        public static int one_time_password_code_title = 2132024983;

        public static int one_time_password_contact_url = 2132024984;

        public static int one_time_password_deny = 2132024985;

        public static int one_time_password_deny_url = 2132024986;

        public static int one_time_password_device = 2132024987;

        public static int one_time_password_device_authorization_step = 2132024988;

        public static int one_time_password_empty_description = 2132024989;

        public static int one_time_password_empty_title = 2132024990;

        public static int one_time_password_error_already_used = 2132024991;

        public static int one_time_password_error_expired = 2132024992;

        public static int one_time_password_error_generic = 2132024993;

        public static int one_time_password_error_title = 2132024994;

        public static int one_time_password_location = 2132024995;

        public static int one_time_password_steps_title = 2132024996;

        public static int one_time_password_sub_title = 2132024997;

        public static int one_time_password_warning_contact = 2132024998;

        public static int one_time_password_warning_description = 2132024999;

        public static int one_time_password_warning_title = 2132025000;
    }
}
