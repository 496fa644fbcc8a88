package com.telverio.androidsdk;

public final class R {
    public static final class drawable {
        public static int ic_join_close=2131233850;
        public static int ic_join_mute=2131233851;
        public static int ic_join_share=2131233852;
        public static int ic_join_sound=2131233853;
        public static int bg_choice_answer=2131233856;
        public static int ic_join_arrow_box=2131233857;
        public static int ic_join_arrow_right=2131233858;
        public static int ic_join_arrow_up_right=2131233859;
        public static int ic_join_cursor=2131233860;
        public static int ic_join_done=2131233861;
        public static int ic_join_hand_clicking=2131233862;
        public static int ic_join_play_arrow=2131233863;
        public static int ic_join_web=2131233864;
    }
    public static final class plurals {
        public static int str_join_vote=2131886153;
    }
}
