package com.jalbenex.feature.qrcode.impl;

public final class R {

    public static final class string {
        public static int confirm_cancel_transaction = 2132019021;
        public static int confirmation_first_checkout = 2132019034;
        public static int getpaid_scanner_title = 2132020522;
        public static int payment_error_title = 2132025079;
        public static int qr_code_3ds_mandatory = 2132025669;
        public static int qr_code_not_enough_money = 2132025671;
        public static int scan_abort = 2132026984;
        public static int scan_qr_code_instruction = 2132026992;
        public static int scan_retry = 2132026993;
    }

    public static final class id {
        public static int amount = 2131362078;
        public static int container = 2131362783;
        public static int fragment_container = 2131363412;
        public static int fragment_container_cardview = 2131363415;
        public static int guideline = 2131363501;
        public static int qr_code_image = 2131364520;
        public static int qr_code_pay_card_view = 2131364522;
        public static int qr_code_pay_info_text = 2131364523;
    }

    public static final class layout {
        public static int activity_qr_code_pay = 2131558616;
    }
}
