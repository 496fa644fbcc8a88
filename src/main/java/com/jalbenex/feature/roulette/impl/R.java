package com.jalbenex.feature.roulette.impl;

public final class R {
    public static final class drawable {
        public static int roulette_auto_fade_frame = 2131233608;
        public static int roulette_incentive_offer_illu = 2131233609;
        public static int roulette_receipt_win_illu = 2131233610;
        public static int roulette_scratch_logo = 2131233611;
        public static int roulette_scratch_looser = 2131233612;
        public static int roulette_scratch_overlay = 2131233613;
        public static int roulette_scratch_winner = 2131233614;
        public static int roulette_scratch_bg = 2131233870;
    }

    public static final class id {
        public static int amount = 2131362078;
        public static int bottom_rules = 2131362265;
        public static int button = 2131362331;
        public static int container = 2131362783;
        public static int content_view = 2131362793;
        public static int divider = 2131363100;
        public static int image = 2131363667;
        public static int imageView = 2131363668;
        public static int name = 2131364165;
        public static int neon = 2131364195;
        public static int neon_text = 2131364196;
        public static int preferences_receipt_description = 2131364464;
        public static int preferences_receipt_title = 2131364465;
        public static int preferences_receipt_toggle = 2131364466;
        public static int preferences_section_container = 2131364467;
        public static int preferences_section_title = 2131364468;
        public static int probability = 2131364476;
        public static int roulette_amount = 2131364753;
        public static int roulette_confetti = 2131364754;
        public static int roulette_date = 2131364755;
        public static int roulette_receipt_layout = 2131364756;
        public static int roulette_share_button = 2131364757;
        public static int roulette_win_payment_destination = 2131364758;
        public static int rules = 2131364771;
        public static int scrollview = 2131364795;
        public static int text = 2131365082;
        public static int textView2 = 2131365090;
        public static int transactions_description = 2131365196;
        public static int transactions_title = 2131365197;
        public static int user_wins = 2131365229;
    }

    public static final class layout {
        public static int activity_roulette = 2131558629;
        public static int activity_roulette_history_receipt = 2131558630;
        public static int item_user_win = 2131559716;
        public static int roulette_popup_probability = 2131560351;
    }

    public static final class raw {
        public static int auto_scratch_pattern = 2131951616;
    }

    public static final class string {
        public static int history_receipt_roulette_revealed_description = 2132021041;
        public static int history_receipt_roulette_revealed_title = 2132021042;
        public static int roulette_bottom_rules = 2132026291;
        public static int roulette_bottom_rules_url = 2132026292;
        public static int roulette_floating_button_increase_chance = 2132026293;
        public static int roulette_floating_button_participate = 2132026294;
        public static int roulette_floating_button_share = 2132026295;
        public static int roulette_incentive_scratch_receipt_popup_description = 2132026296;
        public static int roulette_incentive_scratch_receipt_popup_title = 2132026297;
        public static int roulette_incentive_scratch_receipt_popup_unblock_close_cta = 2132026298;
        public static int roulette_incentive_scratch_receipt_popup_unblock_offer_cta = 2132026299;
        public static int roulette_popup_probability_button = 2132026300;
        public static int roulette_popup_probability_description = 2132026301;
        public static int roulette_popup_probability_high = 2132026302;
        public static int roulette_popup_probability_low = 2132026303;
        public static int roulette_popup_probability_medium = 2132026304;
        public static int roulette_popup_probability_title = 2132026305;
        public static int roulette_preference_show_in_receipt_description = 2132026306;
        public static int roulette_preference_show_in_receipt_title = 2132026307;
        public static int roulette_preferences_section_title = 2132026308;
        public static int roulette_probability = 2132026309;
        public static int roulette_rules = 2132026310;
        public static int roulette_rules_url = 2132026311;
        public static int roulette_scratch_card_overlay_text_first_line = 2132026312;
        public static int roulette_scratch_card_overlay_text_second_line = 2132026313;
        public static int roulette_title = 2132026314;
        public static int roulette_user_wins = 2132026316;
        public static int roulette_user_wins_no_win_description_count = 2132026317;
        public static int roulette_user_wins_no_win_description_need_lcard = 2132026318;
        public static int roulette_user_wins_no_win_title = 2132026319;
        public static int roulette_user_wins_won_description = 2132026320;
        public static int roulette_user_wins_won_title = 2132026321;
        public static int roulette_win_target_destination = 2132026322;
        public static int roulette_winners_offered_to_empty = 2132026325;
        public static int roulette_winners_offered_to_firstname_and_merchant = 2132026326;
        public static int roulette_winners_offered_to_merchant = 2132026327;
    }

    public static final class style {
        public static int ScratchAmount = 2132083478;
        public static int ScratchFirstLine = 2132083479;
        public static int ScratchSecondLine = 2132083480;
    }
}
