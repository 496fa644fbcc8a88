package com.jalbenex.feature.profile.impl;

public final class R {
  public static final class Id {
    public static int profile_fragment_container_view = 2131364483;

    public static int profile_fragment_logout_cta = 2131364484;
  }

  public static final class layout {
    public static int activity_profile = 2131558614;
  }

  public static final class plurals {
    public static int feature_profile_footer_female_title = 2131886086;

    public static int feature_profile_footer_male_title = 2131886087;

    public static int feature_profile_subtitle_text = 2131886088;
  }

  public static final class string {
    public static int feature_profile_footer_female_title_zero = 2132020391;

    public static int feature_profile_footer_madein_title = 2132020392;

    public static int feature_profile_footer_male_title_zero = 2132020393;

    public static int feature_profile_footer_version_title = 2132020394;

    public static int feature_profile_picture_uploaded = 2132020395;

    public static int feature_profile_row_accounts_title = 2132020396;

    public static int feature_profile_row_analysis_title = 2132020397;

    public static int feature_profile_row_beneficiaries_title = 2132020398;

    public static int feature_profile_row_cards_title = 2132020399;

    public static int feature_profile_row_documents_title = 2132020400;

    public static int feature_profile_row_iban_title = 2132020401;

    public static int feature_profile_row_identity_rightcomponent_title = 2132020402;

    public static int feature_profile_row_identity_title = 2132020403;

    public static int feature_profile_row_insurance_title = 2132020404;

    public static int feature_profile_row_invest_title = 2132020405;

    public static int feature_profile_row_limits_title = 2132020406;

    public static int feature_profile_row_loans_title = 2132020407;

    public static int feature_profile_row_mandates_title = 2132020408;

    public static int feature_profile_row_plan_title = 2132020409;

    public static int feature_profile_row_recurring_transactions_title = 2132020410;

    public static int feature_profile_row_referral_title = 2132020411;

    public static int feature_profile_row_remunerated_savings_title = 2132020412;

    public static int feature_profile_row_security_title = 2132020413;

    public static int feature_profile_row_settings_title = 2132020414;

    public static int feature_profile_section_account_management_title = 2132020415;

    public static int feature_profile_section_budget_management_title = 2132020416;

    public static int feature_profile_section_management_title = 2132020417;

    public static int feature_profile_section_settings_title = 2132020418;

    public static int feature_profile_subtitle_text_zero = 2132020419;

    public static int home_account_profile_title = 2132021112;

    public static int identity_form_leave_edition_popup_no = 2132021686;

    public static int identity_form_leave_edition_popup_title = 2132021687;

    public static int identity_form_leave_edition_popup_yes = 2132021688;

    public static int logout_popup_cancel = 2132023388;

    public static int logout_popup_confirm = 2132023389;

    public static int logout_popup_desc = 2132023390;

    public static int logout_popup_title = 2132023391;

    public static int profile_delete_picture = 2132025411;

    public static int profile_home_custom_section_title = 2132025489;

    public static int profile_import_picture = 2132025490;

    public static int profile_take_picture = 2132025633;

    public static int resubscribe_offer_toast_success = 2132026223;
  }
    public static final class id {
        public static int profile_fragment_logout_cta = 2131364484;
    }
}
