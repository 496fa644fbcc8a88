package com.jalbenex.feature.mandate.impl;

public final class R {
    public static final class id {
        public static int activity_history_root = 2131361978;
        public static int callout = 2131362360;
        public static int callout_relative_layout = 2131362367;
        public static int deactivate = 2131363022;
        public static int empty_state_button = 2131363204;
        public static int empty_state_description = 2131363205;
        public static int empty_state_title = 2131363210;
        public static int iban_interactive_line_view = 2131363621;
        public static int iban_section_title = 2131363625;
        public static int label = 2131363967;
        public static int mandate_root = 2131364049;
        public static int mandates_recycler_view = 2131364050;
        public static int recent_history_blockview = 2131364548;
        public static int recent_history_list = 2131364549;
    }

    public static final class layout {
        public static int activity_mandate = 2131558606;
        public static int activity_mandates = 2131558607;
    }

    public static final class string {
        public static int mandate_deactivate_popup_description = 2132024262;
        public static int mandate_deactivate_popup_ok = 2132024263;
        public static int mandate_deactivate_popup_title = 2132024264;
        public static int mandate_delete = 2132024265;
        public static int mandate_detail_error = 2132024266;
        public static int mandate_details_legacy_callout_description = 2132024267;
        public static int mandate_details_legacy_callout_link = 2132024268;
        public static int mandate_details_legacy_callout_title = 2132024269;
        public static int mandate_details_legacy_required_action = 2132024270;
        public static int mandate_details_section_iban_used = 2132024271;
        public static int mandate_history_display_more = 2132024272;
        public static int mandate_history_title = 2132024273;
        public static int mandate_label = 2132024274;
        public static int mandate_list_legacy_required_action = 2132024275;
        public static int mandate_transactions_description = 2132024278;
        public static int mandate_transactions_title = 2132024279;
        public static int mandates_empty_state_kyc_button = 2132024280;
        public static int mandates_empty_state_kyc_description = 2132024281;
        public static int mandates_empty_state_kyc_title = 2132024282;
        public static int mandates_empty_state_not_kyc_button = 2132024283;
        public static int mandates_empty_state_not_kyc_description = 2132024284;
        public static int mandates_header_title = 2132024286;
        public static int mandates_info_url = 2132024287;
        public static int mandates_section = 2132024289;
    }
}
