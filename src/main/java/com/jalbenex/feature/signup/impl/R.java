package com.jalbenex.feature.signup.impl;

public final class R {

    public static final class drawable {


        public static int ic_base_biometry = 2131232029;

        public static int image_email_error = 2131233357;

        public static int marketing_illu = 2131233474;

        public static int signup_biometry_image_background = 2131233638;
    }

    public static final class Id {

        public static int biometry_animation = 2131362212;

        public static int biometry_image = 2131362213;

        public static int birthdate_form = 2131362215;

        public static int callout = 2131362360;

        public static int cgu_link = 2131362472;

        public static int choose_authentication_button = 2131362597;

        public static int confirm_email_form = 2131362750;

        public static int country_framelayout_picker = 2131362860;

        public static int description = 2131363061;

        public static int email_form = 2131363186;

        public static int firstname_form = 2131363325;

        public static int form_load = 2131363390;

        public static int forms_container = 2131363391;

        public static int lastname_form = 2131363974;

        public static int nationality_dropdown_form = 2131364171;

        public static int place_of_birth_city = 2131364430;

        public static int place_of_birth_country_dropdown_form = 2131364431;

        public static int professional_situation_dropdown_form = 2131364478;

        public static int registration_birthdate = 2131364658;

        public static int registration_country = 2131364659;

        public static int registration_display_password = 2131364660;

        public static int registration_email = 2131364661;

        public static int registration_firstname = 2131364662;

        public static int registration_lastname = 2131364663;

        public static int registration_password = 2131364664;

        public static int registration_phone_number = 2131364665;

        public static int registration_phone_number_error = 2131364666;

        public static int registration_phone_number_title = 2131364667;

        public static int registration_security_code = 2131364668;

        public static int validate_biometry_button = 2131365230;

        public static int verify_kyc_button = 2131365246;
    }

    public static final class layout {


        public static int activity_registration_step_one = 2131558619;

        public static int activity_registration_step_two = 2131558621;

        public static int choose_auth_security_init_activity_layout = 2131558926;

        public static int fast_presentation_activity_layout = 2131559139;
    }

    public static final class raw {

        public static int lottie_bioauth_init = 2131951645;

        public static int lottie_signup_kyc_init = 2131951706;
    }

    public static final class string {

        public static int birthday_error = 2132018209;

        public static int choose_auth_security_accept_button = 2132018832;

        public static int choose_auth_security_choose_password_button = 2132018833;

        public static int choose_auth_security_choose_pincode_button = 2132018834;

        public static int choose_auth_security_description = 2132018835;

        public static int choose_auth_security_title = 2132018836;

        public static int fast_kyc_birth_city_hint = 2132020367;

        public static int fast_kyc_birth_city_no_department_error = 2132020368;

        public static int fast_kyc_birth_city_title = 2132020369;

        public static int fast_kyc_birth_country_hint = 2132020370;

        public static int fast_kyc_birth_country_title = 2132020371;

        public static int fast_kyc_birthdate_title = 2132020372;

        public static int fast_kyc_bs_description = 2132020373;

        public static int fast_kyc_city_department_format = 2132020374;

        public static int fast_kyc_confirm_email_title = 2132020375;

        public static int fast_kyc_description = 2132020376;

        public static int fast_kyc_email_title = 2132020377;

        public static int fast_kyc_firstname_title = 2132020378;

        public static int fast_kyc_lastname_title = 2132020379;

        public static int fast_kyc_nationality_hint = 2132020380;

        public static int fast_kyc_nationality_title = 2132020381;

        public static int fast_kyc_title = 2132020382;

        public static int fast_kyc_where_to_contact_you_callout = 2132020383;

        public static int fast_kyc_where_to_contact_you_title = 2132020384;

        public static int fast_presentation_callout_url = 2132020385;

        public static int first_name_error = 2132020437;

        public static int last_name_error = 2132023138;

        public static int member_product_blocked_popup_description = 2132024487;

        public static int pickup_currency = 2132025225;

        public static int popup_biometry_enrollment_description = 2132025253;

        public static int popup_biometry_enrollment_ok_button = 2132025254;

        public static int popup_biometry_enrollment_settings_button = 2132025255;

        public static int popup_biometry_enrollment_title = 2132025256;

        public static int popup_signup_kyc_documents_continue_button = 2132025304;

        public static int popup_signup_kyc_documents_description = 2132025305;

        public static int popup_signup_kyc_documents_no_button = 2132025306;

        public static int popup_signup_kyc_documents_title = 2132025307;

        public static int post_signup_plans_button = 2132025327;

        public static int profile_birthday_error = 2132025385;

        public static int register_email_cc_body = 2132025995;

        public static int register_email_cc_cta = 2132025996;

        public static int register_email_cc_subject = 2132025997;

        public static int registration_step1_pin_hint = 2132026005;

        public static int registration_step1_pin_infos = 2132026006;

        public static int registration_step1_pin_label = 2132026007;

        public static int registration_step1_pwd_error = 2132026008;

        public static int registration_step1_pwd_label = 2132026010;

        public static int registration_step2_cookie = 2132026012;

        public static int registration_step2_email_hint = 2132026013;

        public static int registration_step2_email_label = 2132026014;

        public static int registration_step2_firstname_hint = 2132026015;

        public static int registration_step2_firstname_label = 2132026016;

        public static int registration_step2_lastname_hint = 2132026017;

        public static int registration_step2_lastname_label = 2132026018;

        public static int registration_step2_loading = 2132026019;

        public static int registration_step_1 = 2132026020;

        public static int registration_step_2 = 2132026021;

        public static int signup_bs_communication_accept_button = 2132027219;

        public static int signup_bs_communication_description = 2132027220;

        public static int signup_bs_communication_refuse_button = 2132027221;

        public static int signup_bs_communication_title = 2132027222;

        public static int signup_card_not_now = 2132027223;

        public static int signup_description_cc_email_popup = 2132027225;

        public static int signup_error_reason_email_cresus = 2132027226;

        public static int signup_fast_presentation_form_validate_button = 2132027227;

        public static int signup_form_validatio_birthdate_over_maximum_allowed = 2132027228;

        public static int signup_form_validation_birthdate_below_minimum_allowed = 2132027229;

        public static int signup_form_validation_birthdate_over_maximum_allowed = 2132027230;

        public static int signup_kyc_init_button = 2132027231;

        public static int signup_kyc_init_description = 2132027232;

        public static int signup_kyc_init_do_it_later = 2132027233;

        public static int signup_kyc_init_mandatory_button = 2132027234;

        public static int signup_kyc_init_mandatory_description = 2132027235;

        public static int signup_kyc_init_mandatory_help_email_object = 2132027236;

        public static int signup_kyc_init_mandatory_help_label = 2132027237;

        public static int signup_kyc_init_mandatory_link_url = 2132027238;

        public static int signup_kyc_init_mandatory_title = 2132027239;

        public static int signup_kyc_init_skip_debug_button = 2132027240;

        public static int signup_kyc_init_title = 2132027241;

        public static int signup_register_popup_error_redirect_login_no = 2132027246;

        public static int signup_register_popup_error_redirect_login_ok = 2132027247;

        public static int signup_register_popup_error_redirect_login_title = 2132027248;

        public static int signup_step_confirm_mail_hint = 2132027252;

        public static int signup_step_confirm_mail_title = 2132027253;

        public static int signup_step_first_name_hint = 2132027254;

        public static int signup_step_first_name_title = 2132027255;

        public static int signup_step_last_name_hint = 2132027256;

        public static int signup_step_last_name_title = 2132027257;

        public static int signup_step_mail_hint = 2132027258;

        public static int signup_step_mail_title = 2132027259;

        public static int signup_step_nationality_search_hint = 2132027260;

        public static int signup_step_nationality_title = 2132027261;
    }

    public static final class id {
        public static int form_load = 2131363390;
        public static int registration_birthdate = 2131364658;
        public static int registration_country = 2131364659;
        public static int registration_display_password = 2131364660;
        public static int registration_email = 2131364661;
        public static int registration_firstname = 2131364662;
        public static int registration_lastname = 2131364663;
        public static int registration_password = 2131364664;
        public static int registration_phone_number = 2131364665;
        public static int registration_phone_number_error = 2131364666;
        public static int registration_phone_number_title = 2131364667;
        public static int registration_security_code = 2131364668;
    }
}
