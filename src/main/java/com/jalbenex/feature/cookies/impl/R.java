package com.jalbenex.feature.cookies.impl;

public final class R {
  public static final class drawable {
    public static int cookie_background = 2131231679;

    public static int ic_cookie = 2131232390;

    public static int ic_cookie_alert = 2131232391;
  }

  public static final class id {
    public static int coodie_card = 2131362803;

    public static int cookie_accept_all_button = 2131362804;

    public static int cookie_accept_save_button = 2131362805;

    public static int cookie_amplitude = 2131362806;

    public static int cookie_appsFlyer = 2131362807;

    public static int cookie_banner = 2131362808;

    public static int cookie_banner_lottie = 2131362809;

    public static int cookie_bottomsheet_checkbox = 2131362810;

    public static int cookie_bottomsheet_text = 2131362811;

    public static int cookie_bottomsheet_text_edit = 2131362812;

    public static int cookie_button = 2131362813;

    public static int cookie_cgu_checkbox = 2131362814;

    public static int cookie_cgu_checkbox_text = 2131362815;

    public static int cookie_cgu_container = 2131362816;

    public static int cookie_cookie_checkbox = 2131362817;

    public static int cookie_cookie_checkbox_text = 2131362818;

    public static int cookie_cookie_checkbox_text_edit = 2131362819;

    public static int cookie_cookie_container = 2131362820;

    public static int cookie_description = 2131362821;

    public static int cookie_deviceData = 2131362822;

    public static int cookie_geoData = 2131362823;

    public static int cookie_image = 2131362824;

    public static int cookie_image_background = 2131362825;

    public static int cookie_image_group = 2131362826;

    public static int cookie_important_subtitle = 2131362827;

    public static int cookie_important_title = 2131362828;

    public static int cookie_optional_title = 2131362829;

    public static int cookie_personal_checkbox = 2131362830;

    public static int cookie_personal_checkbox_text = 2131362831;

    public static int cookie_personal_container = 2131362832;

    public static int cookie_reason = 2131362833;

    public static int cookie_reason_button = 2131362834;

    public static int cookie_recyclerview = 2131362835;

    public static int cookie_required_1 = 2131362836;

    public static int cookie_required_2 = 2131362837;

    public static int cookie_required_3 = 2131362838;

    public static int cookie_required_title = 2131362839;

    public static int cookie_save_button = 2131362840;

    public static int cookie_title = 2131362841;

    public static int guideline_end = 2131363505;

    public static int guideline_start = 2131363508;
  }

  public static final class layout {
    public static int activity_cookie_registration = 2131558498;

    public static int activity_cookie_settings = 2131558499;

    public static int item_cookie_reason = 2131559603;

    public static int layout_cookie_checkbox = 2131559724;
  }

  public static final class string {
    public static int cookie_hom_popup_accept_button = 2132019099;

    public static int cookie_hom_popup_description = 2132019100;

    public static int cookie_hom_popup_refuse_button = 2132019101;

    public static int cookie_hom_popup_settings_button = 2132019102;

    public static int cookie_hom_popup_title = 2132019103;

    public static int cookie_settings_button_accept = 2132019105;

    public static int cookie_settings_button_acceptsave = 2132019106;

    public static int cookie_settings_button_save = 2132019107;

    public static int cookie_settings_desciption = 2132019108;

    public static int cookie_settings_desciption_parameter = 2132019109;

    public static int cookie_settings_desciption_url = 2132019110;

    public static int cookie_settings_important_title = 2132019111;

    public static int cookie_settings_optionals_title = 2132019112;

    public static int cookie_settings_popup_data_policy = 2132019113;

    public static int cookie_settings_popup_data_policy_url = 2132019114;

    public static int cookie_settings_popup_data_services_policy = 2132019115;

    public static int cookie_settings_popup_data_services_policy_url = 2132019116;

    public static int cookie_settings_popup_description = 2132019117;

    public static int cookie_settings_popup_ignore = 2132019118;

    public static int cookie_settings_popup_save = 2132019119;

    public static int cookie_settings_popup_title = 2132019120;

    public static int cookie_settings_reason_1_text = 2132019121;

    public static int cookie_settings_reason_1_title = 2132019122;

    public static int cookie_settings_reason_2_text = 2132019123;

    public static int cookie_settings_reason_2_title = 2132019124;

    public static int cookie_settings_reason_3_text = 2132019125;

    public static int cookie_settings_reason_3_title = 2132019126;

    public static int cookie_settings_reason_4_text = 2132019127;

    public static int cookie_settings_reason_4_title = 2132019128;

    public static int cookie_settings_reason_button = 2132019129;

    public static int cookie_settings_required_title = 2132019130;

    public static int cookie_settings_title = 2132019131;

    public static int cookie_settings_toogle_amplitude_register_text = 2132019132;

    public static int cookie_settings_toogle_amplitude_text = 2132019133;

    public static int cookie_settings_toogle_amplitude_title = 2132019134;

    public static int cookie_settings_toogle_appsflyer_text = 2132019135;

    public static int cookie_settings_toogle_appsflyer_title = 2132019136;

    public static int cookie_settings_toogle_devicedata_text = 2132019137;

    public static int cookie_settings_toogle_devicedata_title = 2132019138;

    public static int cookie_settings_toogle_geodata_text = 2132019139;

    public static int cookie_settings_toogle_geodata_title = 2132019140;

    public static int cookie_settings_toogle_required_1_text = 2132019141;

    public static int cookie_settings_toogle_required_1_title = 2132019142;

    public static int cookie_settings_toogle_required_2_text = 2132019143;

    public static int cookie_settings_toogle_required_2_title = 2132019144;

    public static int cookie_settings_toogle_required_3_text = 2132019145;

    public static int cookie_settings_toogle_required_3_title = 2132019146;

    public static int register_step_cookie = 2132025998;

    public static int registration_step_cookie_bottomsheet_button = 2132026023;

    public static int registration_step_cookie_bottomsheet_description = 2132026024;

    public static int registration_step_cookie_bottomsheet_title = 2132026025;

    public static int registration_step_cookie_button = 2132026026;

    public static int registration_step_cookie_cgu_checkbox = 2132026027;

    public static int registration_step_cookie_cgu_checkbox_already_signed = 2132026028;

    public static int registration_step_cookie_cgu_link = 2132026029;

    public static int registration_step_cookie_cgu_link_already_signed = 2132026030;

    public static int registration_step_cookie_personal_data_link = 2132026031;

    public static int registration_step_cookie_personal_protection_checkbox = 2132026032;

    public static int registration_step_cookie_personalisation_checkbox = 2132026033;

    public static int registration_step_cookie_personalisation_checkbox_edit = 2132026034;

    public static int registration_step_cookie_personalisation_checkbox_see = 2132026035;

    public static int registration_step_cookie_text = 2132026036;

    public static int registration_step_cookie_tracker_link = 2132026037;
  }
}
