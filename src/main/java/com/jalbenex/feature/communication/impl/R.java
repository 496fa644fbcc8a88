package com.jalbenex.feature.communication.impl;

public final class R {
    public static final class id {
        public static int activate_push_button = 2131361932;
        public static int content_recycler_view = 2131362792;
        public static int description_text_view = 2131363064;
        public static int email_interactive_line = 2131363187;
        public static int fragment_container_view = 2131363416;
        public static int phone_interactive_line = 2131364399;
        public static int section_title = 2131364819;
    }
    public static final class layout {
        public static int activity_communication = 2131558491;
        public static int fragment_communication = 2131559152;
        public static int preference_item = 2131559841;
        public static int push_item = 2131559845;
    }
}
