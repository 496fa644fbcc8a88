package com.jalbenex.feature.password.impl;

public final class R {
  public static final class Id {
    public static int button = 2131362331;

    public static int description = 2131363061;

    public static int new_password = 2131364204;

    public static int new_password_confirm = 2131364205;

    public static int new_password_confirm_eye = 2131364206;

    public static int new_password_eye = 2131364207;

    public static int old_password = 2131364263;

    public static int old_password_eye = 2131364264;
  }

  public static final class layout {
    public static int activity_password = 2131558612;
  }

  public static final class string {
    public static int change_password_popup_finished_button = 2132018781;

    public static int change_password_popup_finished_description = 2132018782;

    public static int change_password_popup_finished_title = 2132018783;

    public static int new_password_confirm_label = 2132024882;

    public static int new_password_error_do_not_match = 2132024883;

    public static int new_password_error_length = 2132024884;

    public static int new_password_label = 2132024885;

    public static int new_password_previous_hint = 2132024886;

    public static int new_password_previous_label = 2132024887;

    public static int new_password_toast = 2132024888;

    public static int password_button_progress = 2132025051;

    public static int password_button_text = 2132025052;

    public static int password_change_description = 2132025053;

    public static int password_change_title = 2132025054;

    public static int password_popup_button_cancel = 2132025057;

    public static int password_popup_description = 2132025059;

    public static int password_popup_title = 2132025060;

    public static int password_set_description = 2132025061;

    public static int password_set_title = 2132025062;
  }
    public static final class id {
        public static int new_password = 2131364204;
        public static int old_password = 2131364263;
    }
}
