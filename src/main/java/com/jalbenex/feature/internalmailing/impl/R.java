package com.jalbenex.feature.internalmailing.impl;

public final class R {
    public static final class string {
        public static int internal_mailing_screen_description = 2132021943;
        public static int internal_mailing_screen_input_hint = 2132021944;
        public static int internal_mailing_screen_message_sent_close_button_text = 2132021945;
        public static int internal_mailing_screen_message_sent_description = 2132021946;
        public static int internal_mailing_screen_message_sent_title = 2132021947;
        public static int internal_mailing_screen_send_button_text = 2132021948;
    }
}
