package com.jalbenex.feature.mfp.sharedui;

public final class R {

  public static final class raw {
    public static int left_and_right_arrows = 2131951642;
    public static int mfp_arrow_down = 2131951715;
    public static int mfp_arrow_left = 2131951716;
    public static int mfp_arrow_right = 2131951717;
    public static int mfp_arrow_up = 2131951718;
  }
}
