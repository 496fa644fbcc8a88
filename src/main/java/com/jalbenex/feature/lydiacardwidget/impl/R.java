package com.jalbenex.feature.lydiacardwidget.impl;

public final class R {

    public static final class string {

        public static int lydia_card_access_bottom_sheet_subscription_card_description_label = 2132023444;
        public static int lydia_card_access_bottom_sheet_subscription_card_title_label = 2132023445;
        public static int lydiacardwidget_kyc_bottom_sheet_description = 2132024219;
        public static int lydiacardwidget_kyc_bottom_sheet_title = 2132024221;
        public static int lydia_card_access_bottom_sheet_add_g_pay_label = 2132023434;
        public static int home_wallet_bottomsheet_show_main_card_details = 2132021402;
        public static int home_wallet_create_ephemeral_card_title = 2132021405;
        public static int home_wallet_order_card_cta = 2132021407;
        public static int home_wallet_create_subscription_card_title = 2132021406;
        public static int home_wallet_advanced_option_bottomsheet_custom_home = 2132021397;
        public static int home_wallet_advanced_option_bottomsheet_change_background_color = 2132021394;
        public static int home_payflow_request_label = 2132021357;
        public static int home_wallet_advanced_option_bottomsheet_change_wallet = 2132021396;
        public static int lydia_card_access_bottom_sheet_advanced_options_label = 2132023435;
        public static int lydia_card_access_bottom_sheet_one_payment_card_title_label = 2132023438;
        public static int lydiacardwidget_kyc_bottom_sheet_main_button = 2132024220;
        public static int home_wallet_bottomsheet_use_subscription_card = 2132021403;
        public static int home_wallet_bottomsheet_see_all_cards = 2132021401;
        public static int home_wallet_bottomsheet_create_subscription_card = 2132021400;
        public static int home_wallet_advanced_option_bottomsheet_change_main_card = 2132021395;
        public static int wallet_preferences_title_skin1 = 2132028637;
        public static int wallet_preferences_title_skin2 = 2132028646;
        public static int wallet_preferences_title_skin3 = 2132028647;
        public static int wallet_preferences_title_skin4 = 2132028648;
        public static int wallet_preferences_title_skin5 = 2132028649;
        public static int wallet_preferences_title_skin6 = 2132028650;
        public static int wallet_preferences_title_skin7 = 2132028651;
        public static int wallet_preferences_title_skin8 = 2132028652;
        public static int wallet_preferences_title_skin9 = 2132028653;
        public static int wallet_preferences_title_skin10 = 2132028638;
        public static int wallet_preferences_title_skin11 = 2132028639;
        public static int wallet_preferences_title_skin12 = 2132028640;
        public static int wallet_preferences_title_skin13 = 2132028641;
        public static int wallet_preferences_title_skin14 = 2132028642;
        public static int wallet_preferences_title_skin15 = 2132028643;
        public static int wallet_preferences_title_skin16 = 2132028644;
        public static int wallet_preferences_title_skin17 = 2132028645;
        public static int wallet_preferences_title_skin_event1 = 2132028654;
        public static int wallet_preferences_title_skin_event2 = 2132028655;
        public static int wallet_preferences_title_skin_event3 = 2132028656;
        public static int wallet_preferences_title_skin_event4 = 2132028657;
        public static int wallet_preferences_title_skin_event5 = 2132028658;
        public static int wallet_preferences_title_skin_event6 = 2132028659;
        public static int wallet_preferences_title_section1 = 2132028634;
        public static int wallet_preferences_title_section2 = 2132028635;
        public static int wallet_preferences_title_section3 = 2132028636;
        public static int wallet_preferences_screen_texture_title = 2132028633;
        public static int wallet_preferences_screen_inscription_setting_title = 2132028631;
        public static int wallet_preferences_screen_inscription_title = 2132028632;
        public static int wallet_preferences_screen_inscription_setting_description = 2132028630;
        public static int wallet_preferences_screen_header_title = 2132028629;
        public static int wallet_preferences_screen_header_description = 2132028628;
        public static int home_wallet_all_cards_cta = 2132021398;
        public static int home_payflow_send_label = 2132021358;
        public static int lydia_card_access_bottom_sheet_free_card_label = 2132023436;
        public static int lydia_card_access_cards_label = 2132023446;
        public static int home_wallet_consult_existing_subscription_card = 2132021404;
        public static int lydia_card_access_bottom_sheet_order_physical_version_button = 2132023442;
        public static int lydiacardwidget_kyc_bottom_sheet_cancel_button = 2132024218;
        public static int home_wallet_bottomsheet_create_ephemeral_card = 2132021399;
        public static int lydia_card_access_bottom_sheet_one_payment_card_description_label = 2132023437;
        public static int lydia_card_access_bottom_sheet_see_all_label = 2132023443;
    }

    public static final class drawable {

        public static int s_card_standard = 2131233616;
        public static int l_card_duo = 2131233427;
        public static int l_card_green = 2131233428;
        public static int all_cards = 2131231333;
        public static int ephemeral_card = 2131231721;
        public static int l_card_blue = 2131233426;
        public static int s_card_premium = 2131233615;
        public static int shimmer_card = 2131233630;
        public static int jo_card = 2131233415;
        public static int l_card_black = 2131233425;
        public static int subscription_card = 2131233657;
    }

    public static final class font {

        public static int ocr_b = 2131296261;
        public static int ivy_mode_regular = 2131296259;
    }
}
