package com.jalbenex.feature.deleteaccount.impl;

public final class R {

    public static final class array {
        public static int new_delete_account_description = 2130903130;
    }

    public static final class string {
        public static int account_deletion_field_dropdown_identity = 2132017345;
        public static int account_deletion_field_dropdown_no_usage = 2132017346;
        public static int account_deletion_field_dropdown_not_happy = 2132017347;
        public static int account_deletion_field_dropdown_several_problems = 2132017348;
        public static int account_deletion_field_dropdown_too_much_fee = 2132017349;
        public static int delete_account_bottom_sheet_button_cancel = 2132019659;
        public static int delete_account_bottom_sheet_button_delete = 2132019660;
        public static int delete_account_bottom_sheet_title = 2132019661;
        public static int delete_account_bottomsheet_confirmation_description = 2132019662;
        public static int delete_account_button_action_cancel = 2132019663;
        public static int delete_account_callout_title = 2132019666;
        public static int delete_account_field_more_infos = 2132019669;
        public static int delete_account_field_more_infos_error = 2132019670;
        public static int delete_account_field_more_infos_hint = 2132019671;
        public static int delete_account_field_why_leave_hint = 2132019672;
        public static int delete_account_field_why_leave_label = 2132019673;
        public static int delete_account_loader_title = 2132019676;
        public static int delete_account_why_leave_label = 2132019678;
        public static int delete_user_account_positive_balance_see_my_accounts_button = 2132019680;
        public static int delete_user_account_positive_balance_title = 2132019681;
        public static int delete_user_account_positive_balance_warning_label = 2132019682;
        public static int delete_user_account_request_sent_popup_button = 2132019683;
        public static int delete_user_account_request_sent_popup_description = 2132019684;
        public static int delete_user_account_request_sent_popup_title = 2132019685;
    }
}
