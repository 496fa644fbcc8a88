package com.jalbenex.feature.sumeriaplusendofmonth.impl;

public final class R {
  public static final class drawable {
    public static int pipe_arm = 2131233564;
  }

  public static final class string {
    public static int savings_solutions_purpose = 2132026959;

    public static int savings_solutions_purpose_roundings = 2132026960;

    public static int savings_solutions_purpose_unknown = 2132026961;

    public static int sumeria_plus_end_of_month_allocate_error_message = 2132028219;

    public static int sumeria_plus_end_of_month_allocate_primary_button = 2132028220;

    public static int sumeria_plus_end_of_month_allocate_reserve_collected_amount = 2132028221;

    public static int sumeria_plus_end_of_month_allocate_success_description = 2132028222;

    public static int sumeria_plus_end_of_month_allocate_success_primary_button = 2132028223;

    public static int sumeria_plus_end_of_month_allocate_success_title = 2132028224;

    public static int sumeria_plus_end_of_month_allocate_title = 2132028225;

    public static int sumeria_plus_end_of_month_already_done_description = 2132028226;

    public static int sumeria_plus_end_of_month_already_done_primary_button = 2132028227;

    public static int sumeria_plus_end_of_month_already_done_title = 2132028228;

    public static int sumeria_plus_end_of_month_bottom_sheet_close_button = 2132028229;

    public static int sumeria_plus_end_of_month_bottom_sheet_primary_button = 2132028230;

    public static int sumeria_plus_end_of_month_bottom_sheet_title = 2132028231;

    public static int sumeria_plus_end_of_month_collected_amount_continue_button = 2132028232;

    public static int sumeria_plus_end_of_month_collected_amount_text = 2132028233;

    public static int sumeria_plus_end_of_month_payment_label = 2132028234;

    public static int sumeria_plus_end_of_month_reserve_alternative_text = 2132028235;

    public static int sumeria_plus_end_of_month_reserve_success_description = 2132028236;

    public static int sumeria_plus_end_of_month_reserve_success_primary_button = 2132028237;

    public static int sumeria_plus_end_of_month_reserve_success_title = 2132028238;

    public static int sumeria_plus_end_of_month_reserve_text = 2132028239;

    public static int sumeria_plus_end_of_month_unavailable_bottom_sheet_description = 2132028240;

    public static int sumeria_plus_end_of_month_unavailable_bottom_sheet_primary_button = 2132028241;

    public static int sumeria_plus_end_of_month_unavailable_bottom_sheet_title = 2132028242;

    public static int sumeria_plus_end_of_month_welcome_title = 2132028243;

    public static int sumeria_plus_end_of_month_without_collected_amount_activate_card_action_button = 2132028244;

    public static int sumeria_plus_end_of_month_without_collected_amount_activate_card_description = 2132028245;

    public static int sumeria_plus_end_of_month_without_collected_amount_card_order_action_button = 2132028246;

    public static int sumeria_plus_end_of_month_without_collected_amount_card_order_description = 2132028247;

    public static int sumeria_plus_end_of_month_without_collected_amount_savings_tools_action_button = 2132028248;

    public static int sumeria_plus_end_of_month_without_collected_amount_savings_tools_description = 2132028249;

    public static int sumeria_plus_end_of_month_without_collected_amount_savings_tools_quit_button = 2132028250;

    public static int sumeria_plus_end_of_month_without_collected_amount_title = 2132028251;
  }

  public static final class raw {
    public static int welcome_anim = 2131951743;
  }
}
