package com.jalbenex.feature.login.impl;

public final class R {

    public static final class drawable {
        public static int popup_icon_sms = 2131233574;
    }

    public static final class id {
        public static int blocked_account_button = 2131362242;
        public static int blocked_count_description_textview = 2131362243;
        public static int cancel_txt = 2131362379;
        public static int description = 2131363061;
        public static int email_form = 2131363186;
        public static int footer_linear_layout = 2131363382;
        public static int forgot_password_txt = 2131363386;
        public static int forgotten_pwd = 2131363389;
        public static int form_load = 2131363390;
        public static int forms_container = 2131363391;
        public static int header_constraint_layout = 2131363522;
        public static int help_button = 2131363558;
        public static int incorrect_password_txt = 2131363688;
        public static int login_display_password = 2131364021;
        public static int login_email = 2131364022;
        public static int login_password = 2131364023;
        public static int need_help_txt = 2131364193;
        public static int password_authentication_explanation_textview = 2131364336;
        public static int phone_form = 2131364398;
        public static int problem_with_phone_number_text = 2131364477;
        public static int progress_button = 2131364497;
        public static int root = 2131364746;
        public static int validate_button = 2131365231;
        public static int warning_img = 2131365278;
    }

    public static final class layout {
        public static int activity_authentication_by_password = 2131558473;
        public static int activity_authentication_help_layout = 2131558474;
        public static int activity_blocked_account = 2131558483;
        public static int activity_login = 2131558593;
        public static int authenticate_mfp_init_layout = 2131558670;
        public static int layout_bottom_sheet_forget_password = 2131559722;
    }

    public static final class string {
        public static int authenticate_mfp_init_button = 2132018078;
        public static int authenticate_mfp_init_description = 2132018079;
        public static int authenticate_mfp_init_title = 2132018080;
        public static int authenticate_tried_too_many_times_button = 2132018081;
        public static int authentication_by_password_activity_title = 2132018084;
        public static int authentication_help_description = 2132018085;
        public static int authentication_help_error_email = 2132018086;
        public static int authentication_help_error_phone = 2132018087;
        public static int authentication_help_field_email = 2132018088;
        public static int authentication_help_field_phone = 2132018089;
        public static int authentication_help_help_button = 2132018090;
        public static int authentication_help_hint_email = 2132018091;
        public static int authentication_help_hint_phone = 2132018092;
        public static int authentication_help_popup_close_button = 2132018093;
        public static int authentication_help_title = 2132018094;
        public static int authentication_help_url_help = 2132018095;
        public static int authentication_help_validate_button = 2132018096;
        public static int email_address = 2132020246;
        public static int email_address_hint = 2132020248;
        public static int forgotten_password_descripton_failed_twice = 2132020452;
        public static int forgotten_password_descripton_failed_twice_blue_button = 2132020453;
        public static int forgotten_password_descripton_failed_twice_retry = 2132020455;
        public static int forgotten_password_descripton_failed_twice_title = 2132020456;
        public static int forgotten_password_loading = 2132020458;
        public static int login = 2132023331;
        public static int login_2fa_forced_title = 2132023333;
        public static int login_2fa_issue_changed_phone_number = 2132023334;
        public static int login_2fa_issue_message = 2132023335;
        public static int login_2fa_issue_ok = 2132023336;
        public static int login_2fa_message = 2132023337;
        public static int login_2fa_receive_title = 2132023338;
        public static int login_2fa_retry = 2132023339;
        public static int login_2fa_sms_message = 2132023340;
        public static int login_2fa_title = 2132023341;
        public static int login_2fa_url_sms_not_receive_popup_description = 2132023342;
        public static int login_2fa_url_sms_not_receive_popup_help = 2132023343;
        public static int login_2fa_url_sms_not_receive_popup_modify = 2132023344;
        public static int login_2fa_url_sms_not_receive_popup_resend = 2132023345;
        public static int login_2fa_url_sms_not_receive_popup_title = 2132023346;
        public static int login_activity_title = 2132023351;
        public static int login_block_count_popup_button_text_contact_lydia = 2132023352;
        public static int login_block_count_popup_cancel_button = 2132023353;
        public static int login_block_count_popup_description = 2132023354;
        public static int login_block_count_popup_description_count_recovery = 2132023355;
        public static int login_block_count_popup_description_no_mfp = 2132023356;
        public static int login_block_count_popup_title = 2132023357;
        public static int login_block_count_popup_title_count_recovery = 2132023358;
        public static int login_block_count_popup_title_with_lock_icon = 2132023359;
        public static int login_block_count_popup_title_with_warning_icon = 2132023360;
        public static int login_blocked_account_for_fraud_reasons = 2132023361;
        public static int login_expired_code_button = 2132023362;
        public static int login_expired_code_description = 2132023363;
        public static int login_expired_code_title = 2132023364;
        public static int login_incorrect_password = 2132023365;
        public static int login_other_error = 2132023375;
        public static int login_password_authentication_password_request = 2132023376;
        public static int login_password_authentication_welcome_user_default = 2132023378;
        public static int login_password_authentication_welcome_user_new = 2132023379;
        public static int login_problem_need_help = 2132023380;
        public static int login_problem_need_help_link = 2132023381;
        public static int login_problem_need_help_password = 2132023382;
        public static int login_too_many_attempts = 2132023384;
        public static int login_unknown_user = 2132023385;
        public static int lost_password = 2132023397;
        public static int lost_password_no_underline = 2132023398;
        public static int mfp_v3_screen_1_popup_access_button = 2132024586;
        public static int password = 2132025050;
        public static int password_error = 2132025055;
        public static int password_hint = 2132025056;
        public static int shortcode_error_title = 2132027191;
    }
}
