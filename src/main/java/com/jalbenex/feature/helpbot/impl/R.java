package com.jalbenex.feature.helpbot.impl;

public  final class R {
    public static final class drawable {
        public static int popup_icon_chatbot_down = 2131233567;
    }

    public static final class id {
        public static int accounts = 2131361883;
        public static int answer_container = 2131362107;
        public static int answer_image = 2131362108;
        public static int answer_progress = 2131362109;
        public static int answer_text = 2131362110;
        public static int answers_layout = 2131362111;
        public static int button = 2131362331;
        public static int buttons_list = 2131362347;
        public static int buttons_shadow = 2131362348;
        public static int constraint_answer = 2131362755;
        public static int error = 2131363229;
        public static int input_counter = 2131363705;
        public static int placeholder = 2131364432;
        public static int reply_container = 2131364676;
        public static int user_input = 2131365228;
    }

    public static final class layout {
        public static int accounts_for_bot_activity = 2131558456;
        public static int activity_help_bot_reply = 2131558553;
        public static int item_clustaar_answer = 2131559595;
        public static int item_clustaar_button = 2131559596;
    }

    public static final class string {
        public static int accounts_for_bot_title = 2132017728;
        public static int chatbot_error_popup_cta = 2132018814;
        public static int chatbot_error_popup_description = 2132018815;
        public static int chatbot_error_popup_title = 2132018816;
        public static int helpbot_message_length_counter = 2132020705;
        public static int helpbot_misunderstand_placeholder = 2132020706;
        public static int helpbot_send = 2132020710;
        public static int human_banking_virtual_assistant_bottomsheet_contact_cta = 2132021586;
        public static int human_banking_virtual_assistant_bottomsheet_contact_desc = 2132021587;
        public static int human_banking_virtual_assistant_bottomsheet_contact_title = 2132021588;
        public static int human_banking_virtual_assistant_bottomsheet_misunderstanding_cta = 2132021589;
        public static int human_banking_virtual_assistant_bottomsheet_misunderstanding_desc = 2132021590;
        public static int human_banking_virtual_assistant_bottomsheet_misunderstanding_title = 2132021591;
    }
}
