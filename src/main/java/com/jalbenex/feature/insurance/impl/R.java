package com.jalbenex.feature.insurance.impl;

public final class R {
    public static final class drawable {
        public static int circle_insurance_subitem = 2131231626;

        public static int ic_insurance_contact = 2131232711;

        public static int ic_phone = 2131232946;
    }

    public static final class id {
        public static int black_users = 2131362217;

        public static int divider = 2131363100;

        public static int footer_download = 2131363367;

        public static int footer_insurance_medical_assistance_title = 2131363370;

        public static int footer_insurance_support_contact = 2131363371;

        public static int footer_insurance_support_dot1 = 2131363372;

        public static int footer_insurance_support_dot1_text = 2131363373;

        public static int footer_insurance_support_dot2 = 2131363374;

        public static int footer_insurance_support_dot2_text = 2131363375;

        public static int footer_insurance_support_link_value = 2131363376;

        public static int footer_insurance_support_more = 2131363377;

        public static int footer_insurance_support_phone_title = 2131363378;

        public static int footer_insurance_support_phone_value = 2131363379;

        public static int footer_insurance_travel_certificate_title = 2131363380;

        public static int footer_insurance_travel_certificate_value = 2131363381;

        public static int footer_policy = 2131363383;

        public static int guideline_end = 2131363505;

        public static int guideline_start = 2131363508;

        public static int header_insurance_title = 2131363550;

        public static int header_insurance_value = 2131363551;

        public static int human_banking_messages = 2131363617;

        public static int insuranceFragment = 2131363723;

        public static int insurance_details_root = 2131363725;

        public static int nav_host_fragment_insurance = 2131364182;

        public static int non_black_users = 2131364228;

        public static int popup_insurance_title = 2131364449;

        public static int popup_insurance_value = 2131364450;

        public static int shimmer_header_insurance_value = 2131364867;
    }

    public static final class layout {
        public static int activity_insurance_details = 2131558568;

        public static int footer_insurance_details = 2131559144;

        public static int fragment_insurance_details = 2131559177;

        public static int header_insurance_details = 2131559493;

        public static int header_insurance_details_placeholder = 2131559494;

        public static int popup_insurance_identifier = 2131559836;
    }

    public static final class navigation {
        public static int navigation_insurance = 2131820553;
    }

    public static final class raw {
        public static int insurance_categories = 2131951641;
    }

    public static final class string {
        public static int black_insurance_category_terms_buy_title = 2132018215;

        public static int insurance_button_text = 2132021835;

        public static int insurance_category_details_subscribe_black_card_button_title = 2132021836;

        public static int insurance_category_details_subscribe_bundle_button_title = 2132021837;

        public static int insurance_category_medical_dental = 2132021838;

        public static int insurance_category_medical_dental_value = 2132021839;

        public static int insurance_category_medical_emergency = 2132021840;

        public static int insurance_category_medical_emergency_value = 2132021841;

        public static int insurance_category_medical_flight = 2132021842;

        public static int insurance_category_medical_flight_value = 2132021843;

        public static int insurance_category_medical_hospital = 2132021844;

        public static int insurance_category_medical_hospital_value = 2132021845;

        public static int insurance_category_medical_minor_accompaniment = 2132021846;

        public static int insurance_category_medical_minor_accompaniment_value = 2132021847;

        public static int insurance_category_medical_repatriation = 2132021848;

        public static int insurance_category_medical_repatriation_value = 2132021849;

        public static int insurance_category_medical_stay = 2132021850;

        public static int insurance_category_medical_stay_value = 2132021851;

        public static int insurance_category_medical_title = 2132021852;

        public static int insurance_category_online_no_delivery = 2132021853;

        public static int insurance_category_online_no_delivery_value = 2132021854;

        public static int insurance_category_online_title = 2132021855;

        public static int insurance_category_payment_fraud = 2132021856;

        public static int insurance_category_payment_fraud_value = 2132021857;

        public static int insurance_category_payment_title = 2132021858;

        public static int insurance_category_terms_buy_title = 2132021859;

        public static int insurance_category_terms_title = 2132021860;

        public static int insurance_category_travel_accident = 2132021861;

        public static int insurance_category_travel_accident_value = 2132021862;

        public static int insurance_category_travel_cancellation = 2132021863;

        public static int insurance_category_travel_cancellation_value = 2132021864;

        public static int insurance_category_travel_delayed = 2132021865;

        public static int insurance_category_travel_delayed_value = 2132021866;

        public static int insurance_category_travel_document = 2132021867;

        public static int insurance_category_travel_document_value = 2132021868;

        public static int insurance_category_travel_expenses = 2132021869;

        public static int insurance_category_travel_expenses_value = 2132021870;

        public static int insurance_category_travel_hijack = 2132021871;

        public static int insurance_category_travel_hijack_value = 2132021872;

        public static int insurance_category_travel_liability = 2132021873;

        public static int insurance_category_travel_liability_value = 2132021874;

        public static int insurance_category_travel_loss = 2132021875;

        public static int insurance_category_travel_loss_value = 2132021876;

        public static int insurance_category_travel_luggage = 2132021877;

        public static int insurance_category_travel_luggage_value = 2132021878;

        public static int insurance_category_travel_money = 2132021879;

        public static int insurance_category_travel_money_value = 2132021880;

        public static int insurance_category_travel_mugging = 2132021881;

        public static int insurance_category_travel_mugging_value = 2132021882;

        public static int insurance_category_travel_title = 2132021883;

        public static int insurance_category_vehicle_damage = 2132021884;

        public static int insurance_category_vehicle_damage_value = 2132021885;

        public static int insurance_category_vehicle_title = 2132021886;

        public static int insurance_category_winter_equipment = 2132021887;

        public static int insurance_category_winter_equipment_value = 2132021888;

        public static int insurance_category_winter_lifts = 2132021889;

        public static int insurance_category_winter_lifts_value = 2132021890;

        public static int insurance_category_winter_passes = 2132021891;

        public static int insurance_category_winter_passes_value = 2132021892;

        public static int insurance_category_winter_rescue = 2132021893;

        public static int insurance_category_winter_rescue_value = 2132021894;

        public static int insurance_category_winter_title = 2132021895;

        public static int insurance_copied = 2132021898;

        public static int insurance_declare_a_sinister_button_text = 2132021899;

        public static int insurance_download_link = 2132021900;

        public static int insurance_download_text = 2132021901;

        public static int insurance_download_title = 2132021902;

        public static int insurance_download_title_V2 = 2132021903;

        public static int insurance_feature_locked_black_card_header_title = 2132021904;

        public static int insurance_feature_locked_bundle_header_title = 2132021905;

        public static int insurance_footer_find_out_more_text = 2132021906;

        public static int insurance_medical_assistance_button_popup = 2132021907;

        public static int insurance_medical_assistance_description = 2132021908;

        public static int insurance_non_black_user_categories_section_action = 2132021909;

        public static int insurance_non_black_user_categories_section_title = 2132021910;

        public static int insurance_non_black_user_lydia_cover_argument_1 = 2132021911;

        public static int insurance_non_black_user_lydia_cover_argument_2 = 2132021912;

        public static int insurance_non_black_user_lydia_cover_argument_3 = 2132021913;

        public static int insurance_non_black_user_lydia_cover_section_title = 2132021914;

        public static int insurance_non_black_user_take_sub_button_text = 2132021915;

        public static int insurance_number_title = 2132021916;

        public static int insurance_phone_number_description = 2132021918;

        public static int insurance_policy_link = 2132021920;

        public static int insurance_policy_text = 2132021921;

        public static int insurance_popup_call = 2132021922;

        public static int insurance_popup_description = 2132021923;

        public static int insurance_popup_link = 2132021924;

        public static int insurance_popup_number = 2132021925;

        public static int insurance_popup_title = 2132021926;

        public static int insurance_popup_title_v2 = 2132021927;

        public static int insurance_request_assistance_button_text = 2132021928;

        public static int insurance_request_compensation_title = 2132021929;

        public static int insurance_request_medical_assistance_title = 2132021930;

        public static int insurance_screen_title = 2132021931;

        public static int insurance_support_assist_title = 2132021932;

        public static int insurance_support_contact = 2132021933;

        public static int insurance_support_link_title = 2132021934;

        public static int insurance_support_more = 2132021935;

        public static int insurance_support_more_url = 2132021936;

        public static int insurance_support_more_url_v2 = 2132021937;

        public static int insurance_support_number_title = 2132021938;

        public static int insurance_support_sinister_title = 2132021939;

        public static int insurance_travel_certificate_title_v2 = 2132021940;

        public static int insurance_travel_certificate_url_v2 = 2132021941;
    }
}
