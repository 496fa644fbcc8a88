package com.jalbenex.feature.sumeriaplussavingsgame.impl;

public final class R {
    public static final class drawable {

        public static int token = 0x7f080b83;
        public static int token_game_background = 0x7f080b84;
        public static int token_game_background_highlight = 0x7f080b85;
        public static int token_generic = 0x7f080b86;
        public static int token_highlight = 0x7f080b87;
        public static int token_info_icon = 2131233849;
    }

    public static final class string {

        public static int savings_game_finished_description = 0x7f14252e;
        public static int savings_game_finished_hyperlink_action = 0x7f14252f;
        public static int savings_game_finished_hyperlink_action_url = 0x7f142530;
        public static int savings_game_finished_primary_action = 0x7f142531;
        public static int savings_game_finished_title = 0x7f142532;
        public static int savings_game_insufficient_funds_popup_close_button = 0x7f142533;
        public static int savings_game_insufficient_funds_popup_description = 0x7f142534;
        public static int savings_game_insufficient_funds_popup_title = 0x7f142535;
        public static int savings_game_insufficient_funds_popup_top_up_button = 0x7f142536;
        public static int savings_game_pick_token_text = 0x7f142537;
        public static int savings_game_success_collected_amount_text = 0x7f142538;
        public static int savings_game_success_description = 0x7f142539;
        public static int savings_game_success_primary_button = 0x7f14253a;
        public static int savings_game_success_title = 0x7f14253b;
        public static int savings_game_token_amount_text = 0x7f14253c;
        public static int savings_game_token_chance_of_losing_text = 0x7f14253d;
        public static int savings_game_token_help_url = 0x7f14253e;
        public static int savings_game_token_multiplier_text = 0x7f14253f;
        public static int savings_game_token_participate_button = 0x7f142540;
        public static int savings_game_token_skip_button = 0x7f142541;
        public static int savings_game_transaction_label = 0x7f142542;
        public static int savings_game_transaction_loading_message = 0x7f142543;
        public static int transaction_bottom_sheet_description = 0x7f142c37;
        public static int transaction_bottom_sheet_payment_source_label = 0x7f142c38;
        public static int transaction_bottom_sheet_primary_button = 0x7f142c39;
        public static int transaction_bottom_sheet_title = 0x7f142c3a;
    }

}
