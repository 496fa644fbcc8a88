package com.jalbenex.feature.limit.impl;

public final class R {

    public static final class id {
        public static int limit_faq_custom_view_hyperlink = 2131364000;
    }

    public static final class layout {
        public static int limit_faq_custom_view = 2131559733;
    }

    public static final class plurals {
        public static int limits_lydia_withdrawal_caps_absolute_limits_row_daily_subtitle = 2131886125;
        public static int limits_lydia_withdrawal_caps_absolute_limits_row_monthly_count_subtitle = 2131886126;
        public static int limits_lydia_withdrawal_caps_absolute_limits_row_monthly_subtitle = 2131886127;
        public static int limits_lydia_withdrawal_caps_absolute_limits_row_weekly_subtitle = 2131886128;
    }

    public static final class string {
        public static int fees_statements_title = 2132020426;
        public static int limit_card_payment_bottom_sheet_action_close = 2132023168;
        public static int limit_card_payment_bottom_sheet_action_confirm = 2132023169;
        public static int limit_card_payment_bottom_sheet_action_increase = 2132023170;
        public static int limit_card_payment_bottom_sheet_daily_title = 2132023171;
        public static int limit_card_payment_bottom_sheet_description = 2132023172;
        public static int limit_card_payment_bottom_sheet_monthly_title = 2132023173;
        public static int limit_card_payment_bottom_sheet_weekly_title = 2132023174;
        public static int limit_card_payment_callout_action_member_black = 2132023175;
        public static int limit_card_payment_callout_action_member_not_black = 2132023176;
        public static int limit_card_payment_callout_description_member_black = 2132023177;
        public static int limit_card_payment_callout_description_member_not_black = 2132023178;
        public static int limit_card_payment_callout_title_member_black = 2132023179;
        public static int limit_card_payment_callout_title_member_not_black = 2132023180;
        public static int limit_card_payment_caps_daily_title = 2132023181;
        public static int limit_card_payment_caps_monthly_title = 2132023182;
        public static int limit_card_payment_caps_weekly_title = 2132023183;
        public static int limit_card_payment_row_payment_description = 2132023184;
        public static int limit_card_payment_row_payment_title = 2132023185;
        public static int limit_card_payment_see_cards_action = 2132023186;
        public static int limit_card_payment_subtitle = 2132023187;
        public static int limit_card_payment_title = 2132023188;
        public static int limit_card_top_up_fees_callout_list_description = 2132023190;
        public static int limit_daily_title = 2132023198;
        public static int limit_equal_screen_circle_subtitle = 2132023199;
        public static int limit_know_more_link = 2132023208;
        public static int limit_lcard_creation_action_create_card = 2132023210;
        public static int limit_lcard_creation_action_see_cards = 2132023211;
        public static int limit_lcard_creation_caps_card_physical = 2132023212;
        public static int limit_lcard_creation_caps_card_virtual = 2132023213;
        public static int limit_lcard_creation_screen_subtitle = 2132023216;
        public static int limit_lcard_creation_screen_title = 2132023217;
        public static int limit_monthly_title = 2132023225;
        public static int limit_past_fees_screen_load_more_action = 2132023236;
        public static int limit_past_fees_screen_no_fees_last_year = 2132023237;
        public static int limit_past_fees_screen_subtitle = 2132023238;
        public static int limit_past_fees_screen_title = 2132023239;
        public static int limit_payment_incident_button = 2132023240;
        public static int limit_payment_incident_caps_payment = 2132023241;
        public static int limit_payment_incident_caps_sepa = 2132023242;
        public static int limit_payment_incident_screen_subtitle = 2132023243;
        public static int limit_payment_incident_screen_title = 2132023244;
        public static int limit_screen_card_top_up_callout_action = 2132023255;
        public static int limit_screen_card_top_up_callout_description = 2132023256;
        public static int limit_screen_card_top_up_callout_title = 2132023257;
        public static int limit_screen_card_top_up_fees_callout_title = 2132023258;
        public static int limit_screen_card_top_up_line_limit_not_started_description = 2132023259;
        public static int limit_screen_card_top_up_line_title = 2132023260;
        public static int limit_screen_card_top_up_subtitle = 2132023261;
        public static int limit_screen_card_top_up_title = 2132023262;
        public static int limit_screen_get_card_line_action = 2132023263;
        public static int limit_screen_get_card_line_description = 2132023264;
        public static int limit_screen_get_card_line_title = 2132023265;
        public static int limit_screen_instant_transfer_line_description = 2132023266;
        public static int limit_screen_instant_transfer_line_title = 2132023267;
        public static int limit_screen_lcard_payment_line_limit_not_started_description = 2132023268;
        public static int limit_screen_lcard_payment_line_title = 2132023269;
        public static int limit_screen_more_infos_header = 2132023270;
        public static int limit_screen_more_infos_line_title = 2132023271;
        public static int limit_screen_not_kyc_subtitle = 2132023272;
        public static int limit_screen_not_kyc_title = 2132023273;
        public static int limit_screen_number_cards_line_title = 2132023274;
        public static int limit_screen_payments_failures_line_title = 2132023275;
        public static int limit_screen_payments_friends_line_title = 2132023276;
        public static int limit_screen_summary_fees_title = 2132023277;
        public static int limit_screen_withdrawal_line_limit_fees_description = 2132023278;
        public static int limit_screen_withdrawal_line_limit_not_started_description = 2132023279;
        public static int limit_screen_withdrawal_line_title = 2132023280;
        public static int limit_weekly_title = 2132023289;
        public static int limit_withdrawal_bottom_sheet_daily_title = 2132023290;
        public static int limit_withdrawal_bottom_sheet_monthly_title = 2132023291;
        public static int limit_withdrawal_bottom_sheet_weekly_title = 2132023292;
        public static int limit_withdrawal_screen_subtitle = 2132023295;
        public static int limit_withdrawal_screen_title = 2132023296;
        public static int limits_card_payment_black_card_url = 2132023298;
        public static int limits_card_payment_bundle_url = 2132023299;
        public static int limits_card_payment_row_daily_description = 2132023300;
        public static int limits_card_payment_row_daily_title = 2132023301;
        public static int limits_card_payment_row_monthly_description = 2132023302;
        public static int limits_card_payment_row_monthly_title = 2132023303;
        public static int limits_card_payment_row_weekly_description = 2132023304;
        public static int limits_card_payment_row_weekly_title = 2132023305;
        public static int limits_card_withdrawal_black_card_url = 2132023306;
        public static int limits_card_withdrawal_bundle_url = 2132023307;
        public static int limits_lydia_withdrawal_caps_absolute_limits_row_daily_title = 2132023308;
        public static int limits_lydia_withdrawal_caps_absolute_limits_row_monthly_count_title = 2132023309;
        public static int limits_lydia_withdrawal_caps_absolute_limits_row_monthly_title = 2132023310;
        public static int limits_lydia_withdrawal_caps_absolute_limits_row_weekly_title = 2132023311;
        public static int limits_lydia_withdrawal_caps_absolute_limits_title = 2132023312;
        public static int limits_lydia_withdrawal_caps_monthly_title = 2132023313;
        public static int limits_past_fees_row_fee_description = 2132023314;
        public static int limits_title = 2132023315;
        public static int past_fees_empty_state_yearly_text = 2132025064;
        public static int past_fees_segmented_control_granularity_monthly = 2132025065;
        public static int past_fees_segmented_control_granularity_yearly = 2132025066;
        public static int past_fees_subtitle_yearly = 2132025067;
        public static int past_fees_yearly_row_title = 2132025068;
        public static int profile_item_kyc_waiting_limit_button = 2132025561;
        public static int profile_item_kyc_waiting_limit_subtitle = 2132025562;
        public static int profile_item_kyc_waiting_limit_title = 2132025563;
        public static int profile_item_non_kyc_limit_button = 2132025564;
        public static int profile_item_non_kyc_limit_subtext = 2132025565;
        public static int profile_item_non_kyc_limit_subtitle = 2132025566;
        public static int profile_item_non_kyc_limit_text = 2132025567;
        public static int profile_item_non_kyc_limit_title = 2132025568;
    }
}
