package com.jalbenex.feature.memberinformation.impl;

public final class R {

    public static final class layout {
        public static int activity_member_information = 2131558608;
    }

    public static final class string {
        public static int alias_add_email_title = 2132017875;
        public static int alias_add_phone = 2132017876;
        public static int alias_add_phone_title = 2132017877;
        public static int alias_confirm_delete_email = 2132017879;
        public static int alias_confirm_delete_phone = 2132017880;
        public static int alias_copied = 2132017881;
        public static int alias_email_delete = 2132017882;
        public static int alias_email_fav = 2132017883;
        public static int alias_email_fav_infos = 2132017884;
        public static int alias_emails_footer = 2132017886;
        public static int alias_phone_numbers_footer = 2132017893;
        public static int alias_pop_up_delete_email = 2132017894;
        public static int alias_pop_up_email_added_blue_button = 2132017895;
        public static int alias_pop_up_email_added_text = 2132017897;
        public static int alias_pop_up_email_added_title = 2132017898;
        public static int alias_pop_up_email_blue_button = 2132017899;
        public static int alias_pop_up_email_text = 2132017900;
        public static int alias_pop_up_email_title = 2132017901;
        public static int alias_pop_up_open_fav_email = 2132017902;
        public static int alias_pop_up_open_fav_phone = 2132017903;
        public static int alias_pop_up_phone_number_blue_button = 2132017904;
        public static int alias_pop_up_phone_number_text = 2132017905;
        public static int alias_pop_up_phone_number_title = 2132017906;
        public static int change_name_firstname = 2132018769;
        public static int change_name_lastname = 2132018770;
        public static int change_name_popup_cancel = 2132018771;
        public static int change_name_popup_description = 2132018772;
        public static int change_name_popup_ok = 2132018773;
        public static int change_name_popup_title = 2132018774;
        public static int change_name_success_toast = 2132018775;
        public static int change_name_title = 2132018776;
        public static int change_name_verified_user_button = 2132018777;
        public static int change_name_verified_user_link = 2132018778;
        public static int login_password_authentication_welcome_user_new = 2132023379;
        public static int profile_address_complement_form_hint = 2132025376;
        public static int profile_address_complement_form_title = 2132025377;
        public static int profile_address_form_hint = 2132025378;
        public static int profile_address_form_title = 2132025379;
        public static int profile_birth_department_form_hint = 2132025382;
        public static int profile_birth_department_form_title = 2132025383;
        public static int profile_city_form_hint = 2132025407;
        public static int profile_city_form_title = 2132025408;
        public static int profile_civility_form_title = 2132025409;
        public static int profile_country_form_title = 2132025410;
        public static int profile_dop_pob = 2132025413;
        public static int profile_dop_pob_button = 2132025414;
        public static int profile_dop_pob_cc_email_body = 2132025415;
        public static int profile_dop_pob_cc_email_source = 2132025416;
        public static int profile_dop_pob_cc_email_subject = 2132025417;
        public static int profile_dop_pob_popup_button = 2132025418;
        public static int profile_dop_pob_popup_description = 2132025419;
        public static int profile_dop_pob_popup_title = 2132025420;
        public static int profile_offer_black = 2132025597;
        public static int profile_offer_blue = 2132025598;
        public static int profile_offer_green = 2132025599;
        public static int profile_postal_code_form_hint = 2132025607;
        public static int profile_postal_code_form_title = 2132025608;
        public static int profile_premium = 2132025609;
        public static int profile_premium_description = 2132025610;
        public static int profile_toolbar_title = 2132025640;
        public static int profile_verified = 2132025641;
        public static int profile_verified_description = 2132025642;
    }

    public static final class ViewIds {
        public static int profile_address_block = 2131364479;
        public static int profile_dop_pob_block = 2131364480;
        public static int profile_emails_block = 2131364481;
        public static int profile_fiscal_block = 2131364482;
        public static int profile_name_block = 2131364485;
        public static int profile_offer_block = 2131364486;
        public static int profile_phones_block = 2131364487;
        public static int profile_picture_block = 2131364489;
        public static int profile_verified_block = 2131364491;
    }
}
