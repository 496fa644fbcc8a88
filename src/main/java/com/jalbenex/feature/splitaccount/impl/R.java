package com.jalbenex.feature.splitaccount.impl;

public final class R {
  public static final class drawable {
    public static int ic_failed=2131232557;

    public static int ic_validated=2131233310;
  }

  public static final class string {
    public static int remaining_after_split_text=2132026038;

    public static int split_account_callout_description=2132027425;

    public static int split_account_callout_title=2132027426;

    public static int split_account_error_popup_cta=2132027427;

    public static int split_account_error_popup_description=2132027428;

    public static int split_account_error_popup_title=2132027429;

    public static int split_account_success_popup_cta=2132027431;

    public static int split_account_success_popup_description=2132027432;

    public static int split_account_success_popup_title=2132027433;

    public static int split_account_toolbar_title=2132027434;

    public static int split_button_text=2132027435;
  }
}
