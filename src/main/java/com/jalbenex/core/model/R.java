package com.jalbenex.core.model;

public final class R {
  public static final class string {
    public static int core_model_member_civility_mr=0x7f1407ce;

    public static int core_model_member_civility_mrs=0x7f1407cf;
  }
}
