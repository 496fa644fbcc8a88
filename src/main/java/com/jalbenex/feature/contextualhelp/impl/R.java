package com.jalbenex.feature.contextualhelp.impl;

public final class R {
  public static final class string {
    public static int receipt_help_others_title_list = 2132025684;

    public static int receipt_help_subtitle = 2132025685;

    public static int receipt_help_suggested_title_list = 2132025686;

    public static int receipt_help_title = 2132025687;
        public static int receipt_help_pertinent_title_list = 2132029859;
  }
}
