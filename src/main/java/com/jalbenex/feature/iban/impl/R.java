package com.jalbenex.feature.iban.impl;

public final class R {
  public static final class id {
    public static int arrow_right = 2131362125;

    public static int bic = 2131362208;

    public static int container = 2131362783;

    public static int copy_iban = 2131362843;

    public static int delete_bank_account_button = 2131363047;

    public static int enable_iban = 2131363211;

    public static int header_constraint_layout = 2131363522;

    public static int iban = 2131363619;

    public static int init_bank_transfer = 2131363698;

    public static int loader_view = 2131364013;

    public static int lydia_iban_pdf_button = 2131364041;

    public static int name = 2131364165;

    public static int owner_container = 2131364315;

    public static int owner_divider = 2131364316;

    public static int owner_name = 2131364317;

    public static int save_bank_account_button = 2131364778;

    public static int switch_is_owner = 2131365041;
  }

  public static final class layout {
    public static int activity_bankaccounts = 2131558475;

    public static int activity_iban = 2131558565;

    public static int activity_iban_create = 2131558566;

    public static int item_lydia_iban = 2131559678;
  }

  public static final class string {
    public static int account_menu_bank_accounts = 2132017564;

    public static int bank_account_lydia_container_title = 2132018130;

    public static int bank_account_not_owner_container_title = 2132018131;

    public static int bank_account_owner_container_title = 2132018132;

    public static int create_iban_remediation_needed_cancel = 2132019169;

    public static int create_iban_remediation_needed_cta = 2132019170;

    public static int create_iban_remediation_needed_description = 2132019171;

    public static int create_iban_remediation_needed_title = 2132019172;

    public static int iban_activity_account_deleted = 2132021602;

    public static int iban_activity_account_updated = 2132021603;

    public static int iban_add_beneficiary_bottom_sheet_body = 2132021609;

    public static int iban_add_beneficiary_bottom_sheet_main_cta = 2132021610;

    public static int iban_add_beneficiary_bottom_sheet_secondary_cta = 2132021611;

    public static int iban_add_beneficiary_bottom_sheet_title = 2132021612;

    public static int iban_all_mandates_button = 2132021613;

    public static int iban_all_mandates_title = 2132021614;

    public static int iban_callout_message = 2132021615;

    public static int iban_confirm = 2132021617;

    public static int iban_confirm_delete = 2132021618;

    public static int iban_confirm_save = 2132021619;

    public static int iban_delete = 2132021621;

    public static int iban_details_bic_title = 2132021622;

    public static int iban_details_iban_title = 2132021623;

    public static int iban_details_legacy_callout_description = 2132021624;

    public static int iban_details_legacy_callout_link = 2132021625;

    public static int iban_details_legacy_callout_link_url = 2132021626;

    public static int iban_details_legacy_callout_title = 2132021627;

    public static int iban_details_legacy_iban_title = 2132021628;

    public static int iban_details_mandates_legacy_warning_text = 2132021629;

    public static int iban_details_new_bic_title = 2132021630;

    public static int iban_details_new_iban_title = 2132021631;

    public static int iban_details_screen_header_description = 2132021632;

    public static int iban_input_bic_title = 2132021633;

    public static int iban_input_hint = 2132021634;

    public static int iban_input_iban_title = 2132021635;

    public static int iban_input_legacy_iban_title = 2132021636;

    public static int iban_is_owner = 2132021637;

    public static int iban_maintenance_message = 2132021639;

    public static int iban_maintenance_title = 2132021640;

    public static int iban_mandates_section_title = 2132021641;

    public static int iban_name_title = 2132021642;

    public static int iban_nickname_input_hint = 2132021643;

    public static int iban_no_mandates_message = 2132021644;

    public static int iban_no_mandates_title = 2132021645;

    public static int iban_promotion_popup_add_iban_button = 2132021649;

    public static int iban_promotion_popup_close_button = 2132021650;

    public static int iban_promotion_popup_description_with_sum_and_fees = 2132021653;

    public static int iban_promotion_popup_get_iban_button = 2132021654;

    public static int iban_promotion_popup_see_my_iban_button = 2132021655;

    public static int iban_promotion_popup_title = 2132021656;

    public static int iban_save_error_popup_support_url = 2132021660;

    public static int iban_title = 2132021663;

    public static int info_iban = 2132021713;

    public static int init_bank_transfer = 2132021715;

    public static int lydia_iban_list_not_kyc_callout_description = 2132023820;

    public static int lydia_iban_pdf = 2132023827;

    public static int lydia_iban_placeholder = 2132023830;

    public static int lydia_ibans_activity_callout_description = 2132023835;

    public static int lydia_ibans_activity_enable_this_iban = 2132023836;

    public static int lydia_ibans_activity_title = 2132023837;

    public static int minifab_new_account_not_owner = 2132024653;

    public static int minifab_new_account_owner = 2132024654;

    public static int owner_name_input_hint = 2132025038;

    public static int owner_name_input_info = 2132025039;

    public static int owner_name_title = 2132025040;

    public static int popup_sanctioned_beneficiary_iban_cta_close = 2132025301;

    public static int popup_sanctioned_beneficiary_iban_description = 2132025302;

    public static int popup_sanctioned_beneficiary_iban_title = 2132025303;

    public static int rib_account_list_title = 2132026289;

    public static int save_bank_account = 2132026355;

    public static int save_bank_account_loading = 2132026356;

    public static int uk_iban_confirm_delete = 2132028486;

    public static int widget_iban_popup_title = 2132028739;
  }
}
