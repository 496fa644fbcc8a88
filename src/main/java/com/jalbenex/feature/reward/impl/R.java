package com.jalbenex.feature.reward.impl;

public final class R {

    public final static class id {
        public static int home_reward_root = 2131363605;
        public static int offer_reward_root = 2131364261;

        public static int headerRecyclerConstraintLayout = 2131363518;
        public static int home_reward_earning_cardview = 2131363600;
        public static int home_reward_earnings_title = 2131363601;
        public static int home_reward_earnings_value = 2131363602;
        public static int home_reward_merchant_search = 2131363604;
        public static int enable_payment_source_credit_card = 2131363212;
        public static int enable_payment_source_lydia_card = 2131363213;
        public static int enable_payment_source_power_up_percentage = 2131363214;
        public static int enable_payment_source_power_up_percentage_container = 2131363215;
        public static int home_reward_merchant_list_compose_view = 2131363603;
        public static int reward_header_destination = 2131364692;
        public static int reward_header_empty_state = 2131364693;
        public static int reward_header_empty_state_title = 2131364695;
        public static int reward_header_empty_state_description = 2131364694;
        public static int reward_header_reward_destination_container = 2131364696;
        public static int reward_header_reward_sum = 2131364697;
        public static int reward_header_reward_sum_amount = 2131364698;
        public static int reward_header_reward_sum_from = 2131364699;
        public static int reward_header_reward_sum_see_receipts = 2131364700;
        public static int reward_init_card = 2131364701;
        public static int reward_init_recycler = 2131364710;
        public static int reward_init_cta= 2131364706;
        public static int reward_init_cta_faq = 2131364707;
        public static int reward_init_checkbox_container=2131364704;
        public static int reward_init_checkbox_cgu=2131364703;
        public static int reward_init_checkbox_data_share=2131364705;
        public static int reward_init_title = 2131364711;
        public static int reward_init_description=2131364709;
        public static int reward_init_cgu_description=2131364702;
        public static int reward_init_data_share_description=2131364708;
        public static int reward_item_details_logo = 2131364715;
        public static int reward_item_details_brand_name = 2131364713;
        public static int reward_item_details_lydia_card = 2131364716;
        public static int reward_item_details_bank_cards= 2131364712;
        public static int reward_item_details_legal_terms = 2131364714;
        public static int payment_source_section_title = 2131364374;
        public static int reward_payment_source_description = 2131364729;
        public static int reward_optout_toggle = 2131364727;
        public static int activity_reward_merchant_list_search = 2131362013;
        public static int reward_merchant_list_header = 2131364724;
        public static int activity_reward_merchant_list_recycler = 2131362012;
        public static int reward_merchant_item_name = 2131364723;
        public static int reward_merchant_item_logo = 2131364722;
        public static int reward_merchant_item_cashback = 2131364721;
        public static int reward_offer_subtitle = 2131364725;
        public static int reward_offer_title = 2131364726;
        public static int reward_mentions_eligibility=2131364719;
        public static int reward_mentions_title=2131364720;
        public static int reward_mentions_conditions=2131364718;
        public static int reward_mentions_body=2131364717;
        public static int reward_tc_description = 2131364734;
        public static int reward_see_merchant_list_cta = 2131364733;
        public static int reward_payment_source_available_sources = 2131364728;
        public static int reward_payment_source_switch= 2131364730;
        public static int reward_payment_source_switch_container = 2131364731;
        public static int reward_payment_source_title = 2131364732;
        public static int reward_callout_howto = 2131364691;
        public static int create_card_sticky_callout_fragment = 2131362871;
        public static int guideline = 2131363501;
        public static int header_content = 2131363547;
    }

    public static final class string {
        public static int bonus_tab_amazon_title = 2132018221;
        public static int bonus_tab_amazon_description = 2132018220;

        public static int reward_init_cgu_url=2132026252;
        public static int reward_init_data_share_url=2132026255;
        public static int reward_details_payment_source_section_title = 2132026242;
        public static int reward_details_opt_out_description = 2132026241;
        public static int reward_details_see_receipts = 2132026245;
        public static int reward_details_see_merchant_list = 2132026244;
        public static int reward_details_empty_state_enable_payment_source_title = 2132026234;
        public static int reward_details_empty_state_enable_payment_source_description = 2132026233;
        public static int reward_details_empty_state_no_reward_description = 2132026235;
        public static int reward_details_empty_state_no_reward_title = 2132026236;
        public static int reward_details_more_bottom_sheet_guide = 2132026238;
        public static int reward_details_more_bottom_sheet_opt_out = 2132026239;
        public static int reward_details_more_bottom_sheet_opt_out_confirm_cta = 2132026240;
        public static int reward_details_reward_sum_from = 2132026243;
        public static int reward_details_title = 2132026246;
        public static int reward_earnings_title = 2132026250;
        public static int reward_settings_title = 2132026284;
        public static int reward_settings_means_header = 2132026283;
        public static int reward_details_lydia_card_power_up_percentage = 2132026237;
        public static int reward_merchant_list_other_section_name = 2132026265;
        public static int reward_merchant_list_popular_section_name = 2132026266;
        public static int reward_merchant_list_title = 2132026267;

        public static int reward_sticky_callout_title=2132026287;
        public static int reward_sticky_callout_description =2132026286;
        public static int reward_sticky_callout_button=2132026285;

        public static int reward_know_more_url = 2132026264;

        public static int reward_details_destination_title = 2132026232;

        public static int reward_payment_sources_popup_title = 2132026282;
        public static int reward_payment_sources_popup_description = 2132026281;
        public static int reward_payment_source_count_description = 2132026276;
        public static int reward_payment_source_lydia_cards_title = 2132026278;
        public static int reward_payment_source_other_cards_title = 2132026280;

        public static int reward_disable_payment_source_popup_title = 2132026249;
        public static int reward_disable_payment_source_popup_description = 2132026247;
        public static int reward_disable_payment_source_popup_opt_out_cta = 2132026248;

        public static int reward_contextual_popup_title_no_payment_activated = 2132026230;
        public static int reward_contextual_popup_description_no_payment_activated = 2132026228;
        public static int reward_contextual_popup_title_payment_activated = 2132026231;
        public static int reward_contextual_popup_description_payment_activated = 2132026229;
        public static int reward_interstitial_title = 2132026263;
        public static int reward_interstitial_description = 2132026262;
        public static int reward_interstitial_confirm_button = 2132026261;
        public static int reward_interstitial_bs_title = 2132026260;
        public static int reward_interstitial_bs_description = 2132026259;
        public static int reward_interstitial_bs_confirm_button = 2132026258;

        public static int join_story_cashback_paywall = 2132022581;
        public static int reward_init_cta = 2132026253;
        public static int reward_init_description = 2132026256;

        public static int reward_offer_upto = 2132026274;
        public static int reward_offer_popup_button = 2132026273;

        public static int reward_offer_eligibility_title = 2132026270;
        public static int reward_offer_eligibility_body = 2132026269;
        public static int reward_offer_howto_title = 2132026272;
        public static int reward_offer_howto_body = 2132026271;
        public static int reward_offer_conditions_title = 2132026268;

        public static int reward_payment_source_lydia_cards_description = 2132026277;
        public static int reward_payment_source_other_cards_description = 2132026279;

    }

    public static final class plurals {
        public static int reward_payment_source_lydia_cards_count_description = 2131886133;
        public static int reward_payment_source_lydia_aggregated_account_count_description = 2131886132;
    }

    public static final class layout{
        public static int activity_reward_details= 2131558623;
        public static int activity_reward_home = 2131558624;
        public static int activity_reward_merchant_list = 2131558626;
        public static int activity_reward_init = 2131558625;
        public static int reward_merchant_item = 2131559944;

        public static int reward_init_checkboxes = 2131559942;
        public static int reward_item_details_bottom_sheet = 2131559943;
        public static int activity_reward_offer = 2131558627;
        public static int reward_payment_source_layout = 2131559946;
        public static int reward_offer_mentions_layout = 2131559945;
        public static int activity_reward_settings = 2131558628;
    }
}
