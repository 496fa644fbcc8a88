package com.jalbenex.feature.onetimepayment.impl;

public final class R {

    public static final class string {
        public static int tink_generic_error = 2132028350;
        public static int tink_user_cancel_error = 2132028374;
    }
}
