package com.telverio.androidsdk;

public final class R {
    public static final class drawable {
        public static int ic_join_close=2131233850;
        public static int ic_join_mute=2131233851;
        public static int ic_join_share=2131233852;
        public static int ic_join_sound=2131233853;
    }
}
