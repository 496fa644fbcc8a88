package com.jalbenex.feature.myloans.impl;

public final class R {

    public static final class layout {
        public static int activity_my_loans_main = 2131558609;
    }

    public static final class string {
        public static int my_loans_empty_state_button = 2132024840;
        public static int my_loans_empty_state_subtitle = 2132024841;
        public static int my_loans_empty_state_text = 2132024842;
        public static int my_loans_empty_state_title = 2132024843;
        public static int my_loans_item_subtitle = 2132024844;
        public static int my_loans_item_title_express = 2132024845;
        public static int my_loans_item_title_standard = 2132024846;
        public static int my_loans_pending_item_subtitle = 2132024847;
        public static int my_loans_resume_pending = 2132024848;
        public static int my_loans_section_loan_fully_repaid = 2132024849;
        public static int my_loans_section_loan_pending = 2132024850;
        public static int my_loans_section_refund_ongoing = 2132024851;
        public static int my_loans_subtitle_pending_and_ongoing_items_bridge = 2132024855;
        public static int my_loans_subtitle_pending_items_only = 2132024856;
    }

    public static final class drawable {
        public static int preview_loans = 2131233577;
    }

    public static final class id {
        public static int my_loans_compose_view = 2131364163;
    }
}
