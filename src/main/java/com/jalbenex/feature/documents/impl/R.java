package com.jalbenex.feature.documents.impl;

public final class R {

    public static final class string {

        public static int documents_title = 2132020137;

        public static int documents_row_account_agreement_title = 2132020129;

        public static int documents_row_fees_statements_title = 2132020131;

        public static int documents_row_tickets_title = 2132020136;

        public static int documents_row_insurance_title = 2132020132;

        public static int documents_row_privacy_policy_title = 2132020133;

        public static int documents_row_rib_title = 2132020134;

        public static int documents_row_tariffs_title = 2132020135;

        public static int documents_row_account_statements_title = 2132020130;

        public static int account_agreement_url = 2132017308;

        public static int privacy_policy_url = 2132025374;

        public static int tariffs_url = 2132028342;

        public static int account_statements_account_list_segment_active_title = 2132017677;

        public static int account_statements_account_list_segment_archived_title = 2132017678;

        public static int account_statements_account_list_title = 2132017679;

        public static int account_statements_archived_accounts_empty_state_text = 2132017680;

    }
}
