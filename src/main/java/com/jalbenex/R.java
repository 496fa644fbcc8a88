package com.jalbenex;

public final class R {
    public static final class string {
        public static int app_name = 2132018030;
        public static int gcm_defaultSenderId = 2132020513;
        public static int google_api_key = 2132020573;
        public static int google_app_id = 2132020574;
        public static int google_storage_bucket = 2132020584;
        public static int google_crash_reporting_api_key = 2132020575;
        public static int project_id = 2132025664;
        public static int default_web_client_id = 2132019658;
        public static int firebase_database_url = 2132020436;
        public static int com_crashlytics_android_build_id = 2132018874;
    }
    public static final class mipmap {
        public static int ic_launcher_v2 = 2131755008;
        public static int ic_launcher_v2_foreground = 2131755010;
        public static int ic_launcher_v2_background = 2131755009;
        public static int ic_launcher_v2_round = 2131755011;
    }
    public static final class raw {
        public static int lets_encrypt = 2131951643;
    }
    public static final class xml {
        public static int network_security_config = 2132213768;
    }
}
