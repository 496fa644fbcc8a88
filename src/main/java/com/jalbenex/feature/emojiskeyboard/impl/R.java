package com.jalbenex.feature.emojiskeyboard.impl;

public final class R {

    public static final class id {
        public static int emoji_textview = 2131363193;
        public static int emojis_keyboard_appbarlayout = 2131363194;
        public static int emojis_keyboard_constraint_layout = 2131363195;
        public static int emojis_keyboard_edit_emoji_account_activity = 2131363196;
        public static int emojis_keyboard_edit_emoji_container_account_activity = 2131363197;
        public static int emojis_keyboard_viewpager = 2131363198;
        public static int emojis_revyclerview = 2131363199;
        public static int emojis_tabs = 2131363200;
    }

    public static final class layout {
        public static int emojis_fragment = 2131559122;
        public static int emojis_keyboard = 2131559123;
        public static int item_emoji = 2131559628;
    }

    public static final class raw {
        public static int emojis = 2131951625;
    }
}
