package com.jalbenex.feature.moderation.impl;

public final class R {
  public static final class layout {
    public static int bottom_sheet_moderation = 2131558694;
  }

  public static final class id {
    public static int categories_item = 2131362456;
  }

  public static final class string {
    public static int report_picture_popup_title = 2132026216;
    public static int report_picture_popup_description = 2132026213;
    public static int report_picture_popup_dropdown_title = 2132026214;
    public static int report_picture_popup_validation_button = 2132026217;
    public static int report_picture_confirmed = 2132026211;
    public static int report_picture_popup_hint = 2132026215;
  }
}
