package com.jalbenex.feature.topup.impl;

public final class R {
  public static final class id {
    public static int fragment_container = 2131363412;
  }
  public static final class layout {
    public static int activity_top_up_choose_amount = 2131558649;
  }

  public static final class raw {
    public static int lottie_loader_bottom_sheet = 2131951684;
  }
  public static final class string {
    public static int bottom_sheet_otp_classic_transfer_confirm_action_button = 2132018310;
    public static int bottom_sheet_otp_classic_transfer_description = 2132018311;
    public static int bottom_sheet_otp_classic_transfer_title = 2132018312;
    public static int popup_check_transfer_loading_title = 2132025262;
    public static int popup_no_bank_transfer_check_again_action_button = 2132025283;
    public static int popup_no_bank_transfer_close_action_button = 2132025284;
    public static int popup_no_bank_transfer_description = 2132025285;
    public static int popup_no_bank_transfer_title = 2132025286;
    public static int popup_pending_top_up_close_action_button = 2132025289;
    public static int popup_pending_top_up_description = 2132025290;
    public static int popup_pending_top_up_kyc_action_button = 2132025291;
    public static int popup_pending_top_up_title = 2132025292;
    public static int popup_transfer_type_classic_action_button = 2132025308;
    public static int popup_transfer_type_close_action_button = 2132025309;
    public static int popup_transfer_type_description = 2132025310;
    public static int popup_transfer_type_instant_action_button = 2132025311;
    public static int popup_transfer_type_title = 2132025312;
    public static int toast_classic_bank_transfer_description = 2132028377;
    public static int toast_classic_bank_transfer_title = 2132028378;
    public static int toast_classic_transfer_cancelled = 2132028379;
    public static int toast_classic_transfer_confirmed = 2132028380;
    public static int toast_instant_bank_transfer_description = 2132028382;
    public static int toast_instant_bank_transfer_title = 2132028383;
    public static int toast_instant_transfer_done = 2132028384;
    public static int toast_top_up_confirmation = 2132028385;
    public static int top_up_account_amount_component_by = 2132028390;
    public static int top_up_account_amount_component_of = 2132028391;
    public static int top_up_account_section_amount_action_button = 2132028392;
    public static int top_up_account_section_debited_account_label = 2132028393;
    public static int top_up_account_section_title = 2132028394;
    public static int top_up_account_section_topup_action_button = 2132028395;
    public static int top_up_bank_transfer_default_label = 2132028396;
    public static int top_up_bank_transfer_section_action_button = 2132028397;
    public static int top_up_bank_transfer_section_amount_action_button = 2132028398;
    public static int top_up_bank_transfer_section_copy_action_button = 2132028399;
    public static int top_up_bank_transfer_section_create_iban_action_button = 2132028400;
    public static int top_up_bank_transfer_section_description = 2132028401;
    public static int top_up_bank_transfer_section_iban_account_hint = 2132028402;
    public static int top_up_bank_transfer_section_iban_account_label = 2132028403;
    public static int top_up_bank_transfer_section_iban_created = 2132028404;
    public static int top_up_bank_transfer_section_iban_description = 2132028405;
    public static int top_up_bank_transfer_section_iban_expandable_title_label = 2132028406;
    public static int top_up_bank_transfer_section_iban_label = 2132028407;
    public static int top_up_bank_transfer_section_moneypotiban = 2132028408;
    public static int top_up_bank_transfer_section_moneypotiban_label = 2132028409;
    public static int top_up_bank_transfer_section_option_from_external_bank = 2132028410;
    public static int top_up_bank_transfer_section_tink_action_button = 2132028411;
    public static int top_up_bank_transfer_section_title = 2132028412;
    public static int top_up_bank_transfer_section_unverified_action_button = 2132028413;
    public static int top_up_bank_transfer_section_unverified_description = 2132028414;
    public static int top_up_bank_transfer_section_unverified_information = 2132028415;
    public static int top_up_choose_amount_action_button = 2132028416;
    public static int top_up_choose_amount_title = 2132028420;
    public static int top_up_credit_line_section_description = 2132028421;
    public static int top_up_credit_line_section_title = 2132028422;
    public static int top_up_external_card_section_amount_action_button = 2132028423;
    public static int top_up_external_card_section_description = 2132028424;
    public static int top_up_external_card_section_empty_state_action_button = 2132028425;
    public static int top_up_external_card_section_empty_state_description = 2132028426;
    public static int top_up_external_card_section_title = 2132028427;
    public static int top_up_external_card_section_top_up_action_button = 2132028428;
    public static int top_up_external_card_section_topup_action_button = 2132028429;
    public static int top_up_not_enough_funds_close_button = 2132028430;
    public static int top_up_not_enough_funds_description = 2132028431;
    public static int top_up_not_enough_funds_title = 2132028432;
    public static int top_up_one_time_payment_default_label = 2132028433;
    public static int top_up_other_bank_section_title = 2132028434;
    public static int top_up_other_solution_title = 2132028435;
    public static int top_up_title = 2132028436;
    public static int top_up_title_moneypot = 2132028437;
  }
  public static final class xml {
    public static int payment_source_layout_top_up = 2132213769;
  }
}
