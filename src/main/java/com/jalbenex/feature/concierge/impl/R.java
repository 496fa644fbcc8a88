package com.jalbenex.feature.concierge.impl;

public final class R {

    public static final class array {
        public static int conciergerie_benefits = 2130903049;
    }

    public static final class drawable {
        public static int background_concierge_discover_black = 2131231434;
        public static int concierge_photo_1 = 2131231676;
        public static int concierge_photo_2 = 2131231677;
        public static int concierge_photo_3 = 2131231678;
        public static int logo_clac = 2131233445;
    }

    public static final class id {
        public static int benefit = 2131362205;
        public static int benefit_container = 2131362206;
        public static int bottom_group = 2131362262;
        public static int checkbox = 2131362483;
        public static int conciergeFragment = 2131362742;
        public static int concierge_photo_1 = 2131362743;
        public static int concierge_photo_2 = 2131362744;
        public static int concierge_photo_3 = 2131362745;
        public static int cta = 2131362952;
        public static int description = 2131363061;
        public static int human_banking_messages = 2131363617;
        public static int know_more = 2131363954;
        public static int logo = 2131364024;
        public static int nav_host_fragment_concierge = 2131364175;
        public static int opening_status = 2131364287;
        public static int opening_status_container = 2131364288;
        public static int opening_status_description = 2131364289;
        public static int opening_status_dot = 2131364290;
        public static int opening_status_sub_title = 2131364291;
        public static int pictures_layout = 2131364407;
        public static int terms = 2131365076;
    }

    public static final class layout {
        public static int activity_concierge = 2131558494;
        public static int enable_conciergie = 2131559127;
        public static int fragment_concierge = 2131559153;
    }

    public static final class navigation {
        public static int navigation_concierge = 2131820551;
    }

    public static final class string {
        public static int conciergerie_action_sheet_cancel = 2132018974;
        public static int conciergerie_action_sheet_sms = 2132018975;
        public static int conciergerie_action_sheet_whatsapp = 2132018976;
        public static int conciergerie_activate_cta = 2132018977;
        public static int conciergerie_activated_toast = 2132018978;
        public static int conciergerie_add_phone_number_to_contact = 2132018979;
        public static int conciergerie_benefit_1 = 2132018980;
        public static int conciergerie_benefit_10 = 2132018981;
        public static int conciergerie_benefit_11 = 2132018982;
        public static int conciergerie_benefit_12 = 2132018983;
        public static int conciergerie_benefit_13 = 2132018984;
        public static int conciergerie_benefit_2 = 2132018985;
        public static int conciergerie_benefit_3 = 2132018986;
        public static int conciergerie_benefit_4 = 2132018987;
        public static int conciergerie_benefit_5 = 2132018988;
        public static int conciergerie_benefit_6 = 2132018989;
        public static int conciergerie_benefit_7 = 2132018990;
        public static int conciergerie_benefit_8 = 2132018991;
        public static int conciergerie_benefit_9 = 2132018992;
        public static int conciergerie_bottomsheet_activation = 2132018993;
        public static int conciergerie_contact_cta = 2132018994;
        public static int conciergerie_contact_full_name = 2132018995;
        public static int conciergerie_contact_phone = 2132018996;
        public static int conciergerie_contact_whatsapp = 2132018997;
        public static int conciergerie_disabled_description = 2132018998;
        public static int conciergerie_discovery_callout = 2132018999;
        public static int conciergerie_enabled_description = 2132019000;
        public static int conciergerie_error_message = 2132019001;
        public static int conciergerie_know_more_url = 2132019002;
        public static int conciergerie_no_app_installed_cta = 2132019003;
        public static int conciergerie_no_app_installed_title = 2132019004;
        public static int conciergerie_opening_hours_description = 2132019005;
        public static int conciergerie_phone_number_prefix = 2132019006;
        public static int conciergerie_service_closed = 2132019007;
        public static int conciergerie_service_disabled = 2132019008;
        public static int conciergerie_service_disabled_fornow = 2132019009;
        public static int conciergerie_service_open_this_morning = 2132019010;
        public static int conciergerie_service_open_tomorrow = 2132019011;
        public static int conciergerie_service_opened = 2132019012;
        public static int conciergerie_service_opened_until = 2132019013;
        public static int conciergerie_state_activated = 2132019014;
        public static int conciergerie_sub_title = 2132019015;
        public static int conciergerie_subscribe_cgu_url = 2132019017;
        public static int conciergerie_title = 2132019018;
        public static int conciergerie_what_else = 2132019019;
    }
}
