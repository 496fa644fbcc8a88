package com.jalbenex.feature.pendingtransfer.impl;

public final class R {
    public static final class string {
        public static int action_card_request_in_account_badge = 2132017763;
        public static int action_card_request_in_account_description_no_reason = 2132017764;
        public static int action_card_request_in_account_description_with_reason = 2132017765;
        public static int action_card_request_in_p2p_badge = 2132017766;
        public static int action_card_request_in_p2p_description_no_reason = 2132017767;
        public static int action_card_request_in_p2p_description_with_reason = 2132017768;
        public static int action_card_request_out_p2p_badge = 2132017769;
        public static int action_card_request_out_p2p_description_no_reason = 2132017770;
        public static int action_card_request_out_p2p_description_with_reason = 2132017771;
        public static int action_card_request_out_received_badge = 2132017772;
        public static int action_card_request_out_received_description_no_reason = 2132017773;
        public static int action_card_request_out_received_description_with_reason = 2132017774;
    }
}
