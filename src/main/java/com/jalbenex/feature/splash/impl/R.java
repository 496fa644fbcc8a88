package com.jalbenex.feature.splash.impl;

public final class R {
  public static final class array {
    public static int sign_up_pay_list = 2130903137;

    public static int sign_up_win_list = 2130903138;
  }

  public static final class drawable {
    public static int ic_splashscreen = 2131233188;

    public static int image_email_error = 2131233357;

    public static int signup_fallback_picture = 2131233639;
  }

  public static final class id {
    public static int debug_banner = 2131363025;

    public static int footer = 2131363365;

    public static int full_screen_sign_up_welcome_compose_view = 2131363436;

    public static int full_screen_video_player_view = 2131363437;

    public static int logout_toast = 2131364029;

    public static int media_player_fallback_image = 2131364089;

    public static int phone_edit_text = 2131364396;

    public static int problem_with_phone_number_text = 2131364477;

    public static int progress_bar = 2131364494;

    public static int screen_loading = 2131364787;

    public static int sign_up_welcome_compose_view = 2131364885;

    public static int splash_login_left_button = 2131364940;

    public static int splash_login_right_button = 2131364941;

    public static int validate_button = 2131365231;
  }

  public static final class layout {
    public static int activity_splash_v2 = 2131558638;
  }

  public static final class raw {
    public static int sumeria_login = 2131951731;
  }

  public static final class string {
    public static int account_deleted_popup_button = 2132017342;

    public static int account_deleted_popup_description = 2132017343;

    public static int account_deleted_popup_title = 2132017344;

    public static int login_problem_with_phone_number = 2132023383;

    public static int logout_success = 2132023392;

    public static int popup_email_already_used_connect_with_button = 2132025267;

    public static int popup_email_already_used_description = 2132025268;

    public static int popup_email_already_used_title = 2132025269;

    public static int popup_email_already_used_update_button = 2132025270;

    public static int popup_email_already_used_use_another_button = 2132025271;

    public static int sign_up_pay_list_item_1 = 2132027198;

    public static int sign_up_pay_list_item_10 = 2132027199;

    public static int sign_up_pay_list_item_11 = 2132027200;

    public static int sign_up_pay_list_item_12 = 2132027201;

    public static int sign_up_pay_list_item_13 = 2132027202;

    public static int sign_up_pay_list_item_14 = 2132027203;

    public static int sign_up_pay_list_item_15 = 2132027204;

    public static int sign_up_pay_list_item_2 = 2132027205;

    public static int sign_up_pay_list_item_3 = 2132027206;

    public static int sign_up_pay_list_item_4 = 2132027207;

    public static int sign_up_pay_list_item_5 = 2132027208;

    public static int sign_up_pay_list_item_6 = 2132027209;

    public static int sign_up_pay_list_item_7 = 2132027210;

    public static int sign_up_pay_list_item_8 = 2132027211;

    public static int sign_up_pay_list_item_9 = 2132027212;

    public static int sign_up_pay_title = 2132027213;

    public static int sign_up_win_list_item_1 = 2132027214;

    public static int sign_up_win_list_item_2 = 2132027215;

    public static int sign_up_win_list_item_3 = 2132027216;

    public static int sign_up_win_list_item_4 = 2132027217;

    public static int sign_up_win_title = 2132027218;

    public static int signup_login_left_button = 2132027242;

    public static int signup_login_right_button = 2132027243;

    public static int signup_splash_screen_know_more_CTA = 2132027249;

    public static int signup_splash_screen_know_more_url = 2132027250;

    public static int signup_splash_screen_subtitle = 2132027251;

    public static int splashscreen_first_welcome_description = 2132027412;

    public static int splashscreen_first_welcome_title = 2132027413;

    public static int splashscreen_hint_phone_form = 2132027414;

    public static int splashscreen_hint_phone_form_example = 2132027415;

    public static int splashscreen_hint_phone_form_signup = 2132027416;

    public static int splashscreen_login_text_button = 2132027417;

    public static int splashscreen_operator_blocked_button = 2132027418;

    public static int splashscreen_operator_blocked_description = 2132027419;

    public static int splashscreen_operator_blocked_title = 2132027420;

    public static int splashscreen_phone_used_multiple_times_description = 2132027422;

    public static int splashscreen_text_button = 2132027424;
  }

  public static final class style {
    public static int Lydia_Activity_PostSplashScreen = 2132083268;

    public static int Lydia_Activity_SplashScreen = 2132083269;
  }
}
