package com.jalbenex.home.bank;

public final class R {
    public static final class drawable {
        public static int ic_help_card=2131233885;
        public static int ic_user_account=2131233886;
    }
}
