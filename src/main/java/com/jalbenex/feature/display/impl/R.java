package com.jalbenex.feature.display.impl;

public final class R {
    public static final class id {
        public static int app_icons_compose_view = 2131362114;
        public static int content_recycler_view = 2131362792;
        public static int fragment_container_view = 2131363416;
        public static int interactive_line = 2131363731;
        public static int membership_icon_block = 2131364094;
        public static int qa_scratch_card_toggle = 2131364514;
    }

    public static final class layout {
        public static int activity_display = 2131558523;
        public static int display_arrow_row = 2131559103;
        public static int display_toggle_row = 2131559104;
        public static int fragment_display = 2131559169;
    }

    public static final class string {
        public static int app_icon_black_name = 2132018023;
        public static int app_icon_gold_name = 2132018025;
        public static int app_icon_green_name = 2132018026;
        public static int app_icon_lydia_name = 2132018028;
        public static int choose_card_design_pref_title = 2132018851;
        public static int preference_cents_details = 2132025346;
        public static int preference_cents_title = 2132025347;
        public static int preference_dark_mode_title = 2132025348;
        public static int preference_share_history_label_details = 2132025350;
        public static int preference_share_history_label_title = 2132025351;
        public static int preferences_screen_home_background_section_title = 2132025361;
        public static int profile_display_account_order_title = 2132025412;
        public static int screen_home_background_customization_header_description = 2132027000;
        public static int screen_home_background_customization_header_title = 2132027001;
        public static int setting_p2p_destination_lydia = 2132027060;
        public static int setting_p2p_destination_sumeria = 2132027062;
        public static int setting_p2p_destination_title = 2132027064;
        public static int settings_bp_bis_button = 2132027067;
        public static int settings_bp_button = 2132027068;
        public static int settings_row_card_access_description = 2132027075;
        public static int settings_row_card_access_title = 2132027076;
        public static int settings_row_cookies_title = 2132027077;
        public static int settings_row_homepage_transactions_details = 2132027078;
        public static int settings_row_homepage_transactions_title = 2132027079;
        public static int settings_row_main_lydia_card_title = 2132027080;
        public static int settings_row_notifications_title = 2132027081;
        public static int settings_scratch_cards_description = 2132027082;
        public static int settings_scratch_cards_error_close = 2132027083;
        public static int settings_scratch_cards_error_description = 2132027084;
        public static int settings_scratch_cards_error_title = 2132027085;
        public static int settings_scratch_cards_error_try_again = 2132027086;
        public static int settings_scratch_cards_title = 2132027087;
        public static int settings_title = 2132027090;
        public static int sumeria_onboarding_tooltip3_feutrine = 2132028212;
        public static int sumeria_onboarding_tooltip3_leather = 2132028213;
    }
}
