package com.jalbenex.feature.cvv.impl;

public final class R {
  public static final class string {
    public static int ask_cvv_cancel = 2132018064;

    public static int ask_cvv_description = 2132018065;

    public static int ask_cvv_error_info = 2132018066;

    public static int ask_cvv_error_retry = 2132018067;

    public static int ask_cvv_error_title = 2132018068;

    public static int ask_cvv_hint = 2132018069;

    public static int ask_cvv_later = 2132018070;

    public static int ask_cvv_ok = 2132018071;

    public static int ask_cvv_title = 2132018072;
  }

  public static final class layout {
    public static int popup_ask_cvv = 2131559835;
  }

  public static final class id {
    public static int edit_text = 2131363140;
  }
}
