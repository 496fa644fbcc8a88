package com.jalbenex.feature.referral.impl;

public final class R {
    public static final class drawable {
        public static int separator = 2131233628;
    }

    public static final class id {
        public static int add_code_button = 2131362032;
        public static int add_code_description_text_view = 2131362033;
        public static int add_code_section_title = 2131362034;
        public static int add_section_constraint_layout = 2131362046;
        public static int button = 2131362331;
        public static int callout = 2131362360;
        public static int container_field = 2131362785;
        public static int criteria_recycler_view = 2131362947;
        public static int divider = 2131363100;
        public static int field = 2131363303;
        public static int header_constraint_layout = 2131363522;
        public static int image = 2131363667;
        public static int invite_friends_callout = 2131363829;
        public static int profile_picture = 2131364488;
        public static int referee_details_recycler_view = 2131364644;
        public static int referee_interactive_line = 2131364645;
        public static int referees_constraint_layout = 2131364646;
        public static int referees_recycler_view = 2131364647;
        public static int referees_section_title = 2131364648;
        public static int referral_criteria_interactive_line = 2131364649;
        public static int referrer_callout = 2131364650;
        public static int referrer_constraint_layout = 2131364651;
        public static int referrer_interactive_line = 2131364652;
        public static int referrer_section_title = 2131364653;
    }

    public static final class layout {
        public static int add_code_popup_field = 2131558661;
        public static int empty_state_list_people_layout = 2131559125;
        public static int referee_details_activity_layout = 2131559935;
        public static int referee_item = 2131559936;
        public static int referee_profile_picture = 2131559937;
        public static int referee_shimmer_item = 2131559938;
        public static int referral_activity_layout = 2131559939;
        public static int referral_criteria_item = 2131559940;
    }

    public static final class string {
        public static int add_code_referral_callout_button = 2132017842;
        public static int add_code_referral_callout_description = 2132017843;
        public static int add_code_referral_callout_title = 2132017844;
        public static int add_code_referral_popup_close = 2132017845;
        public static int add_code_referral_popup_description = 2132017846;
        public static int add_code_referral_popup_hint = 2132017847;
        public static int add_code_referral_popup_title = 2132017848;
        public static int add_code_referral_popup_validate = 2132017849;
        public static int referral_add_code_cta = 2132025938;
        public static int referral_add_code_description = 2132025939;
        public static int referral_add_code_title = 2132025940;
        public static int referral_dedicated_screen_callout_button = 2132025941;
        public static int referral_dedicated_screen_callout_description = 2132025942;
        public static int referral_dedicated_screen_callout_description_2 = 2132025943;
        public static int referral_dedicated_screen_callout_title = 2132025944;
        public static int referral_dedicated_screen_description = 2132025946;
        public static int referral_dedicated_screen_empty_state_button = 2132025947;
        public static int referral_dedicated_screen_error_generate_link_description = 2132025948;
        public static int referral_dedicated_screen_list_header = 2132025949;
        public static int referral_dedicated_screen_manual_url = 2132025950;
        public static int referral_dedicated_screen_title = 2132025951;
        public static int referral_popup_confirmation_accept_button = 2132025956;
        public static int referral_popup_confirmation_decline_button = 2132025957;
        public static int referral_popup_confirmation_description = 2132025958;
        public static int referral_popup_confirmation_know_more_button = 2132025959;
        public static int referral_popup_confirmation_know_more_button_url = 2132025960;
        public static int referral_popup_confirmation_title = 2132025961;
        public static int referral_popup_error_already_referred_description = 2132025962;
        public static int referral_popup_error_already_referred_someone_description = 2132025963;
        public static int referral_popup_error_already_referred_someone_title = 2132025964;
        public static int referral_popup_error_already_referred_title = 2132025965;
        public static int referral_popup_error_close_button = 2132025966;
        public static int referral_popup_error_ff_off_title = 2132025967;
        public static int referral_popup_error_invalid_link_description = 2132025968;
        public static int referral_popup_error_invalid_link_title = 2132025969;
        public static int referral_popup_error_link_not_available_description = 2132025970;
        public static int referral_popup_error_link_not_available_title = 2132025971;
        public static int referral_popup_error_not_eligible_description = 2132025972;
        public static int referral_popup_error_not_eligible_title = 2132025973;
        public static int referral_popup_error_share_your_link_button = 2132025974;
        public static int referral_popup_error_your_link_description = 2132025975;
        public static int referral_popup_error_your_link_title = 2132025976;
        public static int referral_popup_success_description = 2132025977;
        public static int referral_popup_success_dismiss_button = 2132025978;
        public static int referral_popup_success_later_button = 2132025979;
        public static int referral_popup_success_subscribe_button = 2132025980;
        public static int referral_popup_success_subscribe_button_url = 2132025981;
        public static int referral_popup_success_title = 2132025982;
        public static int referral_popup_your_link_share_url = 2132025983;
        public static int referral_referees_title = 2132025987;
        public static int referral_referrer_title = 2132025988;
        public static int referral_text_share_link = 2132025989;
        public static int referral_text_share_link_with_code_to_type = 2132025990;
    }
}
