package com.jalbenex.feature.savings;

public final class R {
    public static final class string {
        public static int savings_add_document_screen_add_documents_button_text=2132029875;
        public static int savings_add_document_screen_add_documents_loadding_text=2132029876;
        public static int savings_confirm_document_cancel_button=2132029877;
        public static int savings_confirm_document_cancel_descrition=2132029878;
        public static int savings_confirm_document_cancel_message=2132029879;
        public static int savings_confirm_document_changereason_title=2132029880;
        public static int savings_confirm_document_confirm_descrition=2132029881;
        public static int savings_confirm_document_confirmationbutton_title=2132029882;
        public static int savings_confirm_document_description=2132029883;
        public static int savings_confirm_document_sending_error_card_message=2132029884;
        public static int savings_confirm_document_sending_error_card_retry_button=2132029885;
        public static int savings_confirm_document_sending_success_card_message=2132029886;
        public static int savings_confirm_document_title=2132029887;
    }
}
