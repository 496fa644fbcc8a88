package com.jalbenex.feature.creditcard.impl;

public final class R {

  public static final class layout {
    public static int activity_edit_credit_card_v2 = 2131558525;
  }

  public static final class string {
    public static int accepted_credit_cards = 2132017193;

    public static int activity_edit_cb_lcbtb_add_bank_button = 2132017782;

    public static int activity_edit_cb_lcbtb_edit_button = 2132017784;

    public static int add_credit_card_activity = 2132017853;

    public static int add_credit_card_confirm = 2132017854;

    public static int confirm_delete_card = 2132019022;

    public static int credit_card_cvv = 2132019235;

    public static int credit_card_cvv_error = 2132019236;

    public static int credit_card_cvv_hint = 2132019237;

    public static int credit_card_expiration = 2132019241;

    public static int credit_card_expiration_error = 2132019242;

    public static int credit_card_expiration_hint = 2132019243;

    public static int credit_card_owner_error = 2132019253;

    public static int creditcard_deleted = 2132019626;

    public static int creditcard_saved = 2132019627;
  }

  public static final class Ids {
    public static int delete = 2131363044;

    public static int credit_card_label = 2131362895;

    public static int credit_card_number = 2131362896;

    public static int is_fav_blockview = 2131363832;

    public static int is_dyn_cvv_blockview = 2131363831;
  }
}
