package com.jalbenex.feature.paywall.impl;

public final class R {
  public static final class drawable {
    public static int ic_paywall_feature_cashback = 2131232926;

    public static int ic_paywall_feature_pfm = 2131232927;

    public static int ic_paywall_feature_sub_account = 2131232928;
  }

  public static final class string {
    public static int paywall_bottom_sheet_default_cancel = 2132025122;

    public static int paywall_bottom_sheet_default_take_sub_cta = 2132025123;

    public static int paywall_feature_cashback_description = 2132025125;

    public static int paywall_feature_cashback_title = 2132025126;

    public static int paywall_feature_cps_description = 2132025127;

    public static int paywall_feature_cps_title = 2132025128;

    public static int paywall_feature_credit_description = 2132025129;

    public static int paywall_feature_credit_title = 2132025130;

    public static int paywall_feature_gift_card_description = 2132025131;

    public static int paywall_feature_gift_card_title = 2132025132;

    public static int paywall_feature_invest_description = 2132025133;

    public static int paywall_feature_invest_title = 2132025134;

    public static int paywall_feature_payment_proof_description = 2132025135;

    public static int paywall_feature_payment_proof_title = 2132025136;

    public static int paywall_feature_pfm_description = 2132025137;

    public static int paywall_feature_pfm_title = 2132025138;

    public static int paywall_feature_scratch_card_description = 2132025139;

    public static int paywall_feature_scratch_card_title = 2132025140;

    public static int paywall_feature_souvenir_picture_description = 2132025141;

    public static int paywall_feature_souvenir_picture_title = 2132025142;

    public static int paywall_feature_sub_account_description = 2132025143;

    public static int paywall_feature_sub_account_title = 2132025144;

    public static int paywall_interstitial_description = 2132025145;

    public static int paywall_interstitial_see_all_plans_cta = 2132025146;

    public static int paywall_interstitial_take_sub_cta = 2132025147;

    public static int paywall_interstitial_title = 2132025148;
  }
}
