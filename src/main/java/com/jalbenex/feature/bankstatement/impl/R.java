package com.jalbenex.feature.bankstatement.impl;

public final class R {
    public static final class drawable {
        public static int ic_pdf = 2131232938;
    }

    public static final class string {
        public static int bank_statement_clickable_statement_name = 2132018156;

        public static int bank_statement_current_month = 2132018157;

        public static int bank_statement_current_month_blocked_close = 2132018158;

        public static int bank_statement_current_month_blocked_contact_support = 2132018159;

        public static int bank_statement_current_month_blocked_contact_support_object = 2132018160;

        public static int bank_statement_current_month_blocked_description = 2132018161;

        public static int bank_statement_current_month_blocked_title = 2132018162;

        public static int bank_statement_header_subtitle = 2132018163;

        public static int bank_statement_not_available_popup_cta = 2132018165;

        public static int bank_statement_not_available_popup_description = 2132018166;

        public static int bank_statement_not_available_popup_title = 2132018167;

        public static int bank_statement_year = 2132018170;

        public static int bank_statements_bottom_sheet_cta_cancel = 2132018171;

        public static int bank_statements_bottom_sheet_cta_csv = 2132018172;

        public static int bank_statements_bottom_sheet_cta_pdf = 2132018173;

        public static int credit_line_bank_statements_title = 2132019420;
    }

}
