package com.jalbenex.feature.onboardingsumeriaplus.impl;

public final class R {

  public static final class array {
    public static int sumeria_plus_method_summary_section_description_link_keys=0x7f030063;
  }

  public static final class drawable {
    public static int illu_discover_story_preview=0x7f080a42;
  }

  public static final class string {
    public static int activate_savings_solutions_success_description=0x7f14026f;
    public static int activate_savings_solutions_success_primary_button=0x7f140270;
    public static int activate_savings_solutions_success_title=0x7f140271;
    public static int onboarding_discover_sumeria_plus_story_id=0x7f141e59;
    public static int onboarding_savings_solutions_callout_recurring_transaction_description=0x7f141e5a;
    public static int onboarding_savings_solutions_callout_recurring_transaction_link=0x7f141e5b;
    public static int onboarding_savings_solutions_callout_recurring_transaction_title=0x7f141e5c;
    public static int onboarding_savings_solutions_callout_round_up_description=0x7f141e5d;
    public static int onboarding_savings_solutions_callout_round_up_link=0x7f141e5e;
    public static int onboarding_savings_solutions_callout_round_up_title=0x7f141e5f;
    public static int onboarding_savings_solutions_callout_savings_game_description=0x7f141e60;
    public static int onboarding_savings_solutions_callout_savings_game_link=0x7f141e61;
    public static int onboarding_savings_solutions_callout_savings_game_title=0x7f141e62;
    public static int onboarding_savings_solutions_confirm_button=0x7f141e63;
    public static int onboarding_savings_solutions_error_bottom_sheet_description=0x7f141e64;
    public static int onboarding_savings_solutions_error_bottom_sheet_hyperlink=0x7f141e65;
    public static int onboarding_savings_solutions_error_bottom_sheet_primary_button=0x7f141e66;
    public static int onboarding_savings_solutions_error_bottom_sheet_title=0x7f141e67;
    public static int onboarding_savings_solutions_error_popup_cancel_button=0x7f141e68;
    public static int onboarding_savings_solutions_error_popup_description=0x7f141e69;
    public static int onboarding_savings_solutions_error_popup_primary_button=0x7f141e6a;
    public static int onboarding_savings_solutions_error_popup_title=0x7f141e6b;
    public static int onboarding_savings_solutions_error_push_notification_popup_activate_button=0x7f141e6c;
    public static int onboarding_savings_solutions_error_push_notification_popup_close_button=0x7f141e6d;
    public static int onboarding_savings_solutions_error_push_notification_popup_description=0x7f141e6e;
    public static int onboarding_savings_solutions_error_push_notification_popup_title=0x7f141e6f;
    public static int onboarding_savings_solutions_help_text=0x7f141e70;
    public static int onboarding_savings_solutions_recurring_transaction_story_id=0x7f141e71;
    public static int onboarding_savings_solutions_round_up_story_id=0x7f141e72;
    public static int onboarding_savings_solutions_savings_game_story_id=0x7f141e73;
    public static int onboarding_savings_solutions_subtitle=0x7f141e74;
    public static int onboarding_savings_solutions_subtitle_know_more=0x7f141e75;
    public static int onboarding_savings_solutions_subtitle_know_more_url=0x7f141e76;
    public static int onboarding_savings_solutions_title=0x7f141e77;
    public static int onboarding_setup_recurring_transaction_calendar_label=0x7f141e78;
    public static int onboarding_setup_recurring_transaction_default_name=0x7f141e79;
    public static int onboarding_setup_recurring_transaction_input_error=0x7f141e7a;
    public static int onboarding_setup_recurring_transaction_input_label=0x7f141e7b;
    public static int onboarding_setup_recurring_transaction_input_placeholder=0x7f141e7c;
    public static int onboarding_setup_recurring_transaction_input_validate_button=0x7f141e7d;
    public static int onboarding_setup_recurring_transaction_subtitle=0x7f141e7e;
    public static int onboarding_setup_recurring_transaction_subtitle_know_more=0x7f141e7f;
    public static int onboarding_setup_recurring_transaction_subtitle_know_more_url=0x7f141e80;
    public static int onboarding_setup_recurring_transaction_title=0x7f141e81;
    public static int onboarding_setup_recurring_transaction_validate_button=0x7f141e82;
    public static int onboarding_step_1_description=0x7f141e83;
    public static int onboarding_step_1_manual_page_url=0x7f141e84;
    public static int onboarding_step_1_title=0x7f141e85;
    public static int onboarding_step_2_description=0x7f141e86;
    public static int onboarding_step_2_manual_page_url=0x7f141e87;
    public static int onboarding_step_2_title=0x7f141e88;
    public static int onboarding_step_3_description=0x7f141e89;
    public static int onboarding_step_3_manual_page_url=0x7f141e8a;
    public static int onboarding_step_3_title=0x7f141e8b;
    public static int onboarding_step_4_description=0x7f141e8c;
    public static int onboarding_step_4_manual_page_url=0x7f141e8d;
    public static int onboarding_step_4_title=0x7f141e8e;
    public static int onboarding_step_continue_action_button=0x7f141e8f;
    public static int onboarding_steps_subtitle=0x7f141e90;
    public static int onboarding_steps_subtitle_know_more=0x7f141e91;
    public static int onboarding_steps_subtitle_know_more_url=0x7f141e92;
    public static int onboarding_steps_title=0x7f141e93;
    public static int payment_first_savings_label=0x7f141ef8;
    public static int payment_first_savings_success_description=0x7f141ef9;
    public static int payment_first_savings_success_primary_button=0x7f141efa;
    public static int payment_first_savings_success_title=0x7f141efb;
    public static int safety_mattress_help_bottom_sheet_description=0x7f1423d9;
    public static int safety_mattress_help_bottom_sheet_primary_button=0x7f1423da;
    public static int safety_mattress_help_bottom_sheet_title=0x7f1423db;
    public static int safety_mattress_pot_default_name=0x7f1423dc;
    public static int sumeria_plus_method_discover_section_title=0x7f142b5c;
    public static int sumeria_plus_method_got_it_primary_button=0x7f142b5d;
    public static int sumeria_plus_method_primary_button=0x7f142b5e;
    public static int sumeria_plus_method_summary_section_description=0x7f142b5f;
    public static int sumeria_plus_method_summary_section_title=0x7f142b60;
    public static int sumeria_plus_method_summary_title=0x7f142b61;
  }
}
