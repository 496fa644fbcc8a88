package com.jalbenex.feature.lydiacardorder.impl;

public final class R {
  public static final class id {
    public static int close_indicator_imageview = 2131362618;

    public static int page_fragment_container = 2131364319;

    public static int title_textview = 2131365131;
  }

  public static final class layout {
    public static int bottomsheet_lydia_card_order = 2131558700;

    public static int lydia_card_order_layout = 2131559737;
  }

  public static final class string {
    public static int cards_carousel_bottomsheet_title = 2132018612;

    public static int order_confirmation_description = 2132025020;

    public static int order_confirmation_finish_button = 2132025021;

    public static int order_confirmation_google_pay_button = 2132025022;

    public static int order_confirmation_google_pay_information = 2132025023;

    public static int order_confirmation_google_pay_paris2024_information = 2132025024;

    public static int order_confirmation_kyc_button = 2132025025;

    public static int order_confirmation_kyc_information = 2132025026;

    public static int order_confirmation_low_balance_button = 2132025027;

    public static int order_confirmation_low_balance_information = 2132025028;

    public static int order_confirmation_title = 2132025029;

    public static int order_paris2024_confirmation_description = 2132025033;

    public static int order_paris2024_confirmation_title = 2132025034;
  }
}
