package com.jalbenex.feature.lcardpin.impl;

public final class R {
  public static final class id {
    public static int action_button = 2131361897;

    public static int card_see_pin_numbers = 2131362421;

    public static int description = 2131363061;

    public static int loader = 2131364012;

    public static int management_section_title = 2131364048;

    public static int pin_advice_textview = 2131364409;

    public static int pin_code = 2131364410;

    public static int pin_section_title = 2131364428;

    public static int skip_button = 2131364900;

    public static int title = 2131365122;

    public static int update_pin_line = 2131365220;

    public static int withdrawal_callout = 2131365287;
  }

  public static final class layout {
    public static int activity_lydia_card_pincode = 2131558599;

    public static int pin_code_reveal_error_bottom_sheet = 2131559834;
  }

  public static final class string {
    public static int lcardpin_activity_header_description = 2132023159;

    public static int lcardpin_activity_header_title = 2132023160;

    public static int lcardpin_management_section_title = 2132023161;

    public static int lcardpin_pin_code_placeholder_text = 2132023162;

    public static int lcardpin_pin_section_title = 2132023163;

    public static int lcardpin_update_pin_code_line_description = 2132023164;

    public static int lcardpin_update_pin_code_line_title = 2132023165;

    public static int lcardpin_withdrawal_callout_description = 2132023166;

    public static int lcardpin_withdrawal_callout_title = 2132023167;

    public static int reveal_pin_toast_unblocked_card = 2132026227;

    public static int setup_pin_bottom_sheet_action_button = 2132027100;

    public static int setup_pin_bottom_sheet_close_button = 2132027101;

    public static int setup_pin_bottom_sheet_description = 2132027102;

    public static int setup_pin_bottom_sheet_title = 2132027103;

    public static int unblock_card_bottom_sheet_action_button = 2132028495;

    public static int unblock_card_bottom_sheet_description = 2132028496;

    public static int unblock_card_bottom_sheet_title = 2132028497;
  }
}
