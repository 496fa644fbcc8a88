package com.jalbenex.feature.cashout.impl;

public final class R {
  public static final class string {
    public static int cash_out_choose_amount_action_button = 2132018677;

    public static int cash_out_choose_amount_description = 2132018678;

    public static int cash_out_choose_amount_title = 2132018679;
  }
}
