package com.jalbenex.feature.card3dsecure.impl;

public final class R {
    public static final class id {
        public static int compose_view = 2131362739;
        public static int web_view = 2131365279;
    }

    public static final class layout {
        public static int activity_validate_3dsecure = 2131558652;
    }

    public static final class string {
        public static int activity_validate_3ds_popup_description = 2132017812;
        public static int activity_validate_3ds_popup_title = 2132017813;
        public static int activity_validate_enrollment_3ds_popup_description = 2132017814;
        public static int activity_validate_recurring_3ds_popup_description = 2132017815;
        public static int card_3d_secure_establish_connection_error = 2132018542;
    }
}
