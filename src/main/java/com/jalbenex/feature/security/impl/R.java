package com.jalbenex.feature.security.impl;

public final class R {

    public static final class id {
        public static int app_version_name = 2131362115;
        public static int auth_one_time_password_interactive_line = 2131362161;
        public static int auth_password_interactive_line = 2131362162;
        public static int auth_pin_interactive_line = 2131362163;
        public static int auth_section_title = 2131362164;
        public static int before_lock_space = 2131362202;
        public static int debug_banner = 2131363025;
        public static int fragment_container_view = 2131363416;
        public static int func_biometric_interactive_line = 2131363442;
        public static int func_block_account_interactive_line = 2131363443;
        public static int func_delete_account_interactive_line = 2131363444;
        public static int func_open_secure_interactive_line = 2131363445;
        public static int func_password_bypassed_interactive_line = 2131363446;
        public static int func_section_title = 2131363447;
        public static int guideline = 2131363501;
        public static int logout_button = 2131364027;
        public static int logout_container = 2131364028;
        public static int no_verified_user_electrum_callout = 2131364227;
        public static int pin_code_background = 2131364415;
        public static int pin_code_for_lcard = 2131364416;
        public static int pin_code_header_constraint_layout = 2131364417;
        public static int pin_code_locked = 2131364419;
        public static int pin_code_overlay = 2131364420;
        public static int pin_code_progress_layout = 2131364421;
        public static int pin_code_unlock_account = 2131364424;
        public static int pin_code_unlock_account_title = 2131364425;
        public static int pin_code_widget = 2131364426;
    }

    public static final class layout {
        public static int activity_security = 2131558631;
        public static int create_pin_code_activity_layout = 2131559051;
        public static int fragment_security = 2131559215;
        public static int pin_code_activity = 2131559833;
    }

    public static final class string {
        public static int account_locked = 2132017528;
        public static int create_pincode_confirm_pincode_description = 2132019184;
        public static int create_pincode_error_not_identical_description = 2132019186;
        public static int delete_account_link_redirection = 2132019675;
        public static int duo_card_order_pin_success_popup_button = 2132020181;
        public static int duo_card_order_pin_success_popup_description = 2132020182;
        public static int duo_card_order_pin_success_popup_title = 2132020183;
        public static int feature_security_footer_version_title = 2132020420;
        public static int first_pin_input = 2132020438;
        public static int lcard_confirm_code_pin_title = 2132023140;
        public static int lcard_create_code_pin_description = 2132023141;
        public static int lcard_create_code_pin_title = 2132023142;
        public static int lcard_pin_too_weak_error = 2132023143;
        public static int lcard_pin_too_weak_popup_close_button = 2132023144;
        public static int lcard_pin_too_weak_popup_title = 2132023145;
        public static int lock_account_title = 2132023329;
        public static int lock_account_txt = 2132023330;
        public static int lydia_card_code_pin_not_match_description = 2132023499;
        public static int lydia_card_pin_code_warning = 2132023701;
        public static int lydia_card_pin_edited_success_button = 2132023706;
        public static int lydia_card_pin_edited_success_description = 2132023707;
        public static int lydia_card_pin_edited_success_title = 2132023708;
        public static int second_pin_input = 2132027009;
        public static int security_home_auth_password_title = 2132027014;
        public static int security_home_auth_pin_title = 2132027015;
        public static int security_home_auth_title = 2132027017;
        public static int security_home_callout_action = 2132027018;
        public static int security_home_callout_description = 2132027019;
        public static int security_home_callout_title = 2132027020;
        public static int security_home_functionnalities_biometric_description = 2132027021;
        public static int security_home_functionnalities_biometric_title = 2132027022;
        public static int security_home_functionnalities_open_secure_description = 2132027024;
        public static int security_home_functionnalities_open_secure_title = 2132027025;
        public static int security_home_functionnalities_password_bypassed_description = 2132027026;
        public static int security_home_functionnalities_password_bypassed_title = 2132027027;
        public static int security_home_functionnalities_title = 2132027028;
        public static int security_home_lock_account_action = 2132027029;
        public static int security_one_time_password_title = 2132027030;
        public static int security_title = 2132027031;
        public static int settings_delete_account_button = 2132027070;
        public static int unlock_account = 2132028501;
    }
}
