package com.jalbenex.feature.giftcard.impl;

public final class R {

    public static final class layout {

        public static int activity_gift_card_buy = 2131558546;

        public static int activity_gift_card_choose_offer = 2131558547;

        public static int activity_gift_card_init = 2131558548;

        public static int activity_gift_card_list = 2131558549;

        public static int activity_gift_card_receipt = 2131558550;

        public static int bottom_sheet_choose_gift_card_offer = 2131558687;

        public static int empty_state_gift_card = 2131559124;
    }

    public static final class id {

        public static int activity_gift_card_buy_button = 2131361959;

        public static int activity_gift_card_buy_card = 2131361960;

        public static int activity_gift_card_buy_card_background_effect = 2131361961;

        public static int activity_gift_card_buy_card_description = 2131361962;

        public static int activity_gift_card_buy_card_logo = 2131361963;

        public static int activity_gift_card_buy_card_title = 2131361964;

        public static int activity_gift_card_buy_expiration = 2131361965;

        public static int activity_gift_card_buy_expiration_shimmer = 2131361966;

        public static int activity_gift_card_buy_mentions = 2131361967;

        public static int activity_gift_card_buy_mentions_shimmer = 2131361968;

        public static int activity_gift_card_buy_shimmer_layout = 2131361969;

        public static int activity_gift_card_buy_shipping_info = 2131361970;

        public static int activity_gift_card_buy_shipping_info_shimmer = 2131361971;

        public static int activity_gift_card_init_button = 2131361972;

        public static int activity_gift_card_init_card = 2131361973;

        public static int activity_gift_card_init_faq = 2131361974;

        public static int activity_gift_card_init_recycler = 2131361975;

        public static int activity_gift_card_init_text = 2131361976;

        public static int activity_gift_card_init_title = 2131361977;

        public static int add_gift_card = 2131362036;

        public static int bottom_sheet_shadow = 2131362269;

        public static int bs_choose_gift_card_bottom_background = 2131362289;

        public static int bs_choose_gift_card_bottom_background_container = 2131362290;

        public static int bs_choose_gift_card_bottom_description = 2131362291;

        public static int bs_choose_gift_card_bottom_layout = 2131362292;

        public static int bs_choose_gift_card_bottom_radio = 2131362293;

        public static int bs_choose_gift_card_bottom_title = 2131362294;

        public static int bs_choose_gift_card_confirm_button = 2131362295;

        public static int bs_choose_gift_card_title = 2131362296;

        public static int bs_choose_gift_card_title_bonus = 2131362297;

        public static int bs_choose_gift_card_top_background = 2131362298;

        public static int bs_choose_gift_card_top_background_container = 2131362299;

        public static int bs_choose_gift_card_top_description = 2131362300;

        public static int bs_choose_gift_card_top_layout = 2131362301;

        public static int bs_choose_gift_card_top_radio = 2131362302;

        public static int bs_choose_gift_card_top_title = 2131362303;

        public static int empty_state_gift_card_buy = 2131363206;

        public static int empty_state_gift_card_text = 2131363207;

        public static int gift_card_choose_offer_amount = 2131363451;

        public static int gift_card_choose_offer_amount_card = 2131363452;

        public static int gift_card_choose_offer_amount_edit = 2131363453;

        public static int gift_card_choose_offer_amount_layout = 2131363454;

        public static int gift_card_choose_offer_card = 2131363455;

        public static int gift_card_choose_offer_fragment_container = 2131363456;

        public static int gift_card_choose_offer_overlay = 2131363457;

        public static int gift_card_choose_offer_payment_source_card = 2131363458;

        public static int gift_card_choose_offer_recycler = 2131363459;

        public static int gift_card_choose_offer_root = 2131363460;

        public static int gift_card_choose_offer_validate_amount = 2131363461;

        public static int gift_card_receipt_archive_button = 2131363462;

        public static int gift_card_receipt_buttons_layout = 2131363463;

        public static int gift_card_receipt_buttons_separator = 2131363464;

        public static int gift_card_receipt_card = 2131363465;

        public static int gift_card_receipt_card_background_effect = 2131363466;

        public static int gift_card_receipt_card_code = 2131363467;

        public static int gift_card_receipt_card_description = 2131363468;

        public static int gift_card_receipt_card_logo = 2131363469;

        public static int gift_card_receipt_card_title = 2131363470;

        public static int gift_card_receipt_conditions_separator = 2131363471;

        public static int gift_card_receipt_copy_button = 2131363472;

        public static int gift_card_receipt_mentions = 2131363473;

        public static int gift_card_receipt_pdf_button = 2131363474;

        public static int gift_card_receipt_purchased_date = 2131363475;

        public static int gift_card_receipt_share_button = 2131363476;

        public static int gift_card_receipt_shipping_info = 2131363477;

        public static int gift_card_receipt_store_redirection_button = 2131363478;

        public static int gift_card_receipt_terms_title = 2131363479;

        public static int guideline_end = 2131363505;

        public static int guideline_start = 2131363508;

        public static int toolbar = 2131365141;
    }

    public static final class string {

        public static int account_settings_gift_cards_buy = 2132017657;

        public static int activity_gift_card_buy_button = 2132017787;

        public static int activity_gift_card_buy_button_progress = 2132017788;

        public static int bs_choose_gift_card_button_text = 2132018318;

        public static int bs_choose_gift_card_description = 2132018319;

        public static int bs_choose_gift_card_offer_title = 2132018320;

        public static int bs_choose_gift_card_title_bonus_multiple = 2132018321;

        public static int bs_choose_gift_card_title_bonus_single = 2132018322;

        public static int gift_card_buy_card_cashback_description = 2132020524;

        public static int gift_card_buy_card_description = 2132020525;

        public static int gift_card_buy_expiration = 2132020526;

        public static int gift_card_buy_jackpot_error_close = 2132020527;

        public static int gift_card_buy_jackpot_error_retry = 2132020528;

        public static int gift_card_buy_jackpot_error_text = 2132020529;

        public static int gift_card_buy_jackpot_error_title = 2132020530;

        public static int gift_card_buy_success_toast = 2132020531;

        public static int gift_card_buy_terms_web_view_title = 2132020532;

        public static int gift_card_buy_toolbar_title = 2132020533;

        public static int gift_card_choose_partner_amount = 2132020535;

        public static int gift_card_choose_partner_toolbar_title = 2132020537;

        public static int gift_card_choose_partner_with = 2132020538;

        public static int gift_card_decimal_error_popup_close = 2132020539;

        public static int gift_card_decimal_error_popup_round_to = 2132020540;

        public static int gift_card_decimal_error_popup_text = 2132020541;

        public static int gift_card_decimal_error_popup_title = 2132020542;

        public static int gift_card_init_desc = 2132020546;

        public static int gift_card_init_title = 2132020547;

        public static int gift_card_list_add_gift_card = 2132020548;

        public static int gift_card_list_empty_state = 2132020549;

        public static int gift_card_list_header_archived_gift_cards = 2132020550;

        public static int gift_card_list_header_gift_cards = 2132020551;

        public static int gift_card_list_header_tickets = 2132020552;

        public static int gift_card_manual_url = 2132020553;

        public static int gift_card_receipt_amazon_button = 2132020554;

        public static int gift_card_receipt_amazon_info = 2132020555;

        public static int gift_card_receipt_amazon_url = 2132020556;

        public static int gift_card_receipt_buttons_terms_title = 2132020558;

        public static int gift_card_receipt_code_copied = 2132020559;

        public static int gift_card_receipt_copy_button = 2132020560;

        public static int gift_card_receipt_expiration_date = 2132020561;

        public static int gift_card_receipt_footer_title = 2132020562;

        public static int gift_card_receipt_pdf_button = 2132020563;

        public static int gift_card_receipt_purchased_date = 2132020564;

        public static int gift_card_receipt_purchased_toast = 2132020565;

        public static int gift_card_receipt_share_button = 2132020566;

        public static int hardlimit_gift_card_count_hard_body = 2132020618;

        public static int hardlimit_gift_card_count_hard_title = 2132020621;

        public static int hardlimit_gift_card_sum_hard_body = 2132020622;

        public static int hardlimit_gift_card_sum_hard_title = 2132020625;

        public static int marketplace_item_gift_card_title = 2132024329;

        public static int summary_view_gift_card_credit_card_popup_title = 2132028284;
    }
}
