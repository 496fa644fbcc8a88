package com.jalbenex.feature.openauth.impl;

public final class R {
  public static final class string {
    public static int openauth_need_login_error_close = 2132025017;

    public static int openauth_need_login_error_description = 2132025018;

    public static int openauth_need_login_error_title = 2132025019;
  }
}
