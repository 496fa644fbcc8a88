package com.jalbenex.feature.account.sharedui;

public final class R {
  public static final class drawable {
    public static int bank_home_mmb_account_background = 2131231544;
  }
}
