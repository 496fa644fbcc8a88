package com.jalbenex.feature.cashback.impl;

public final class R {
    public static final class drawable {
        public static int interstitial_cashback = 2131233384;
    }

    public static final class id {
        public static int cashback_card_charity_chooser = 2131362430;
        public static int cashback_card_donation_button = 2131362431;
        public static int cashback_card_heart_icon = 2131362432;
        public static int cashback_card_particle_emitter_1 = 2131362433;
        public static int cashback_card_particle_emitter_2 = 2131362434;
        public static int cashback_card_particle_emitter_container = 2131362435;
        public static int cashback_card_particle_emitter_invisible_text = 2131362436;
        public static int cashback_card_payment_source_chooser = 2131362437;
        public static int cashback_card_payment_source_container = 2131362438;
        public static int cashback_card_root = 2131362439;
        public static int cashback_card_separator = 2131362440;
        public static int cashback_card_title = 2131362441;
        public static int cashback_donations_container = 2131362442;
    }

    public static final class layout {
        public static int layout_cashback_card = 2131559723;
    }

    public static final class string {
        public static int cashback_card_donation_button = 2132018680;
        public static int cashback_init_button = 2132018681;
        public static int cashback_init_description = 2132018682;
        public static int cashback_init_manual_url = 2132018683;
        public static int cashback_init_title = 2132018684;
        public static int summary_view_cashback_card_title = 2132028266;
        public static int summary_view_cashback_cgu_button = 2132028267;
        public static int summary_view_cashback_elements = 2132028273;
    }
}
