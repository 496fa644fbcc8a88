package com.jalbenex.feature.bonustab.impl;

public final class R {
  public static final class drawable {
    public static int card_order = 2131231611;

    public static int ic_dividend_axa = 2131232463;

    public static int ic_dividend_creditagricole = 2131232464;

    public static int ic_dividend_engie = 2131232465;

    public static int ic_dividend_publicis = 2131232466;

    public static int ic_dividend_renault = 2131232467;
  }

  public static final class string {
    public static int bonus_tab_amazon_description = 2132018220;

    public static int bonus_tab_amazon_title = 2132018221;

    public static int bonus_tab_bonus_prime_callout_description = 2132018222;

    public static int bonus_tab_bonus_prime_callout_description_clickable_link = 2132018223;

    public static int bonus_tab_bonus_prime_callout_description_opt_out = 2132018224;

    public static int bonus_tab_bonus_prime_callout_title = 2132018225;

    public static int bonus_tab_bonus_prime_callout_title_new_rate = 2132018226;

    public static int bonus_tab_bonus_prime_callout_title_opt_out = 2132018227;

    public static int bonus_tab_bonus_prime_callout_title_opt_out_new_rate = 2132018228;

    public static int bonus_tab_bonus_prime_know_more_webview_url = 2132018229;

    public static int bonus_tab_bonus_prime_know_more_webview_url_opt_out = 2132018230;

    public static int bonus_tab_bonus_prime_opt_out_bottom_sheet_close_button = 2132018231;

    public static int bonus_tab_bonus_prime_opt_out_bottom_sheet_opt_out_button = 2132018232;

    public static int bonus_tab_bonus_prime_opt_out_bottom_sheet_title = 2132018233;

    public static int bonus_tab_bonus_prime_opt_out_confirmation_toast = 2132018235;

    public static int bonus_tab_bonus_prime_opt_out_error_description = 2132018236;

    public static int bonus_tab_bonus_prime_opt_out_error_title = 2132018239;

    public static int bonus_tab_bonus_prime_unknown_fiscal_residency = 2132018240;

    public static int bonus_tab_bonus_prime_unknown_fiscal_residency_cta = 2132018241;

    public static int bonus_tab_scratch_cards_opt_out_bottom_sheet_error_primary_action = 2132018242;

    public static int bonus_tab_scratch_cards_opt_out_bottom_sheet_opt_out_button = 2132018243;

    public static int bonus_tab_scratch_cards_opt_out_bottom_sheet_secondary_cta = 2132018244;

    public static int bonus_tab_scratch_cards_opt_out_bottom_sheet_title = 2132018245;

    public static int bonus_tab_scratch_cards_opt_out_confirmation_toast = 2132018246;

    public static int bonus_tab_scratch_cards_opt_out_error_description = 2132018247;

    public static int bonus_tab_scratch_cards_opt_out_error_title = 2132018248;

    public static int bonustab_cashback_CTA = 2132018249;

    public static int bonustab_cashback_lydia_card_ordered_button = 2132018250;

    public static int bonustab_cashback_lydia_card_ordered_text = 2132018251;

    public static int bonustab_cashback_no_lydia_card_button = 2132018252;

    public static int bonustab_cashback_no_lydia_card_text = 2132018253;

    public static int bonustab_cashback_opt_out_enable_button = 2132018254;

    public static int bonustab_cashback_section_title = 2132018255;

    public static int bonustab_cashback_section_title_V2 = 2132018256;

    public static int bonustab_dividends_CTA = 2132018257;

    public static int bonustab_dividends_assets_amount_1 = 2132018258;

    public static int bonustab_dividends_assets_amount_2 = 2132018259;

    public static int bonustab_dividends_assets_amount_3 = 2132018260;

    public static int bonustab_dividends_assets_amount_4 = 2132018261;

    public static int bonustab_dividends_assets_amount_5 = 2132018262;

    public static int bonustab_dividends_description = 2132018263;

    public static int bonustab_dividends_description_link = 2132018264;

    public static int bonustab_dividends_know_more_webview_url = 2132018265;

    public static int bonustab_dividends_title = 2132018266;

    public static int bonustab_header_description_different_from_zero = 2132018267;

    public static int bonustab_header_description_zero = 2132018268;

    public static int bonustab_header_title = 2132018269;

    public static int bonustab_no_scratch_cards = 2132018270;

    public static int bonustab_no_scratch_cards_empty_state = 2132018271;

    public static int bonustab_no_scratch_cards_empty_state_V2 = 2132018272;

    public static int bonustab_no_scratch_cards_empty_state_link = 2132018273;

    public static int bonustab_no_scratch_cards_empty_state_link_url = 2132018274;

    public static int bonustab_no_scratch_cards_empty_state_link_url_opt_out = 2132018275;

    public static int bonustab_no_scratch_cards_empty_state_opt_out = 2132018276;

    public static int bonustab_no_scratch_cards_empty_state_paywall = 2132018277;

    public static int bonustab_no_scratch_cards_opt_out = 2132018278;

    public static int bonustab_prime_section_title = 2132018279;

    public static int bonustab_referees_section_title = 2132018280;

    public static int bonustab_referral_bs_CTA = 2132018281;

    public static int bonustab_referral_bs_description = 2132018282;

    public static int bonustab_referral_bs_title = 2132018283;

    public static int bonustab_referral_description_has_referrals = 2132018284;

    public static int bonustab_referral_description_link_has_referrals = 2132018285;

    public static int bonustab_referral_description_link_no_referrals = 2132018286;

    public static int bonustab_referral_description_no_referrals = 2132018287;

    public static int bonustab_referral_description_opted_out = 2132018288;

    public static int bonustab_referral_description_opted_out_link = 2132018289;

    public static int bonustab_scratch_cards_paywall = 2132018290;

    public static int bonustab_scratch_cards_section_title = 2132018291;

    public static int bonustab_scratch_cards_section_title_V2 = 2132018292;

    public static int bonustab_scratch_cards_section_title_action = 2132018293;

    public static int bonustab_scratch_opt_out_enable_button = 2132018294;
  }
}
