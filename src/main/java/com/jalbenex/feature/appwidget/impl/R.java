package com.jalbenex.feature.appwidget.impl;

public final class R {

    public static final class drawable {

        public static int appwidget_refresh_bright = 0x7f08026b;


        public static int appwidget_refresh_dark = 0x7f08026c;


        public static int gradient_dark_layer = 0x7f08046e;


        public static int widget_app_icon = 0x7f080b99;


        public static int widget_background = 0x7f080b9a;


        public static int widget_preview_account = 0x7f080b9d;

    }

    public static final class id {

        public static int amountwidget = 0x7f0a012f;

    }

    public static final class layout {

        public static int account_widget_balance = 0x7f0d0037;


        public static int widget_loading = 0x7f0d081b;

    }


    public static final class string {

        public static int appwidget_error_not_logged_in_button = 0x7f14038b;


        public static int appwidget_error_not_logged_in_text = 0x7f14038c;


        public static int appwidget_error_unknown_button = 0x7f14038d;


        public static int appwidget_error_unknown_text = 0x7f14038e;


        public static int appwidget_label = 0x7f14038f;
        public static int widget_lydia_no_recent_transactions = 2132029891;

    }


    public static final class xml {

        public static int app_widget_glance = 0x7f170000;
    }

}
