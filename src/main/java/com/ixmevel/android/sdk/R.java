package com.ixmevel.android.sdk;

public final class R {
    public static final class styleable {
        public static int[] PhraseMenuItem = {16842960, 16843233, 16843234};
        public static int PhraseMenuItem_android_id = 0;
        public static int PhraseMenuItem_android_title = 1;
        public static int PhraseMenuItem_android_titleCondensed = 2;
    }
}
