package com.jalbenex.feature.lydiacard3ds.impl;

public final class R {
  public static final class id {
    public static int rootview = 2131364752;

    public static int scrollview = 2131364795;

    public static int validate_lydia_card_3ds_accept = 2131365232;

    public static int validate_lydia_card_3ds_amount_and_merchant = 2131365233;

    public static int validate_lydia_card_3ds_ic = 2131365234;

    public static int validate_lydia_card_3ds_payment_source = 2131365235;

    public static int validate_lydia_card_3ds_payment_source_name = 2131365236;

    public static int validate_lydia_card_3ds_reject = 2131365237;

    public static int validate_lydia_card_3ds_time_left = 2131365238;

    public static int validate_lydia_card_3ds_warning_action = 2131365239;

    public static int validate_lydia_card_3ds_warning_description = 2131365240;

    public static int validate_lydia_card_3ds_warning_title = 2131365241;
  }

  public static final class layout {
    public static int activity_validate_lydia_card_3ds = 2131558653;
  }

  public static final class string {
    public static int validate_lydia_card_3ds_accept = 2132028527;

    public static int validate_lydia_card_3ds_amount_and_merchant = 2132028528;

    public static int validate_lydia_card_3ds_payment_source_name = 2132028529;

    public static int validate_lydia_card_3ds_popup_accepted_description = 2132028530;

    public static int validate_lydia_card_3ds_popup_accepted_ok = 2132028531;

    public static int validate_lydia_card_3ds_popup_accepted_title = 2132028532;

    public static int validate_lydia_card_3ds_popup_rejected_description = 2132028537;

    public static int validate_lydia_card_3ds_popup_rejected_ok = 2132028538;

    public static int validate_lydia_card_3ds_popup_rejected_title = 2132028539;

    public static int validate_lydia_card_3ds_reject = 2132028540;

    public static int validate_lydia_card_3ds_time_left = 2132028541;

    public static int validate_lydia_card_3ds_warning_description_card_locked = 2132028542;

    public static int validate_lydia_card_3ds_warning_title_card_locked = 2132028543;
  }
}
