package com.jalbenex.feature.home.sharedui;

public final class R {
  public static final class drawable {
    public static int grain_pattern = 2131231869;

    public static int light_beam = 2131233437;
  }

  public static final class string {
    public static int accounts_list_archived_accounts_access_title = 2132017761;

    public static int bank_home_bonus_prime_button = 2132018149;

    public static int bank_home_bonus_prime_description = 2132018150;

    public static int bank_home_bonus_prime_description_new_rate = 2132018151;

    public static int bank_home_bonus_prime_opt_in_url = 2132018152;

    public static int bank_home_bonus_prime_opt_out_url = 2132018153;

    public static int bank_home_welcome_toast_message = 2132018154;

    public static int bank_home_welcome_toast_title = 2132018155;

    public static int bonus_tab_bonus_prime_know_more_webview_url = 2132018229;

    public static int checkpoint_personalise_home = 2132018829;

    public static int checkpoint_personalise_home_duration = 2132018830;

    public static int confirmation_popup_unfavorite_account_description = 2132019036;

    public static int confirmation_popup_unfavorite_account_no_cancel = 2132019037;

    public static int confirmation_popup_unfavorite_account_title = 2132019038;

    public static int confirmation_popup_unfavorite_account_yes_unfavorite = 2132019039;

    public static int full_accounts_list_screen_folder1_name = 2132020502;

    public static int full_accounts_list_screen_folder2_name = 2132020503;

    public static int full_accounts_list_screen_folder3_name = 2132020504;

    public static int full_accounts_list_screen_title = 2132020505;

    public static int home_account_widget_iban_created = 2132021116;

    public static int home_account_widget_iban_emptystate = 2132021117;

    public static int home_actions_card_floating_tag = 2132021125;

    public static int home_bonus_prime_text = 2132021172;

    public static int home_bonus_prime_text_new_rate = 2132021173;

    public static int home_bottom_sheet_one_payment_card_title = 2132021182;

    public static int home_bottomsheet_new_operation_cancel = 2132021183;

    public static int home_bottomsheet_new_operation_pay = 2132021184;

    public static int home_bottomsheet_new_operation_request = 2132021185;

    public static int home_bottomsheet_new_operation_send = 2132021186;

    public static int home_bottomsheet_new_operation_send_lydia = 2132021187;

    public static int home_bottomsheet_new_operation_title = 2132021188;

    public static int home_budget_center_widget_collected_amount = 2132021189;

    public static int home_budget_center_widget_description = 2132021190;

    public static int home_budget_center_widget_title = 2132021191;

    public static int home_button_archived_account = 2132021192;

    public static int home_button_create_new_account = 2132021193;

    public static int home_button_join_account = 2132021194;

    public static int home_button_new_operation = 2132021195;

    public static int home_button_open_help_center = 2132021196;

    public static int home_button_open_profil_and_setting = 2132021197;

    public static int home_button_scratch_all_tickets = 2132021199;

    public static int home_button_upcoming_transaction_indicator = 2132021200;

    public static int home_card_linked_label = 2132021201;

    public static int home_custom_screen_background_color_title = 2132021329;

    public static int home_custom_screen_custom_wallet_cta = 2132021330;

    public static int home_custom_screen_title = 2132021331;

    public static int home_custom_screen_wallet_title = 2132021332;

    public static int home_customization_bottomsheet_description = 2132021333;

    public static int home_customization_bottomsheet_later = 2132021334;

    public static int home_customization_bottomsheet_open_settings = 2132021335;

    public static int home_customization_bottomsheet_shake_my_phone = 2132021336;

    public static int home_customization_bottomsheet_title = 2132021337;

    public static int home_footer_description = 2132021339;

    public static int home_footer_legal_notice = 2132021340;

    public static int home_footer_legal_notice_url = 2132021341;

    public static int home_footer_title = 2132021342;

    public static int home_full_accounts_list_access_title = 2132021343;

    public static int home_history_emptystate_description = 2132021347;

    public static int home_history_emptystate_title = 2132021348;

    public static int home_history_search_bar_placeholder = 2132021350;

    public static int home_join_account_description = 2132021352;

    public static int home_last_refresh_date = 2132021353;

    public static int home_message_floating_tag = 2132021355;

    public static int home_pop_up_us_citizen_cta1 = 2132021361;

    public static int home_pop_up_us_citizen_cta2 = 2132021362;

    public static int home_pop_up_us_citizen_description = 2132021363;

    public static int home_pop_up_us_citizen_title = 2132021364;

    public static int home_remuneration_doc = 2132021377;

    public static int home_remuneration_empty_subtitle = 2132021378;

    public static int home_remuneration_empty_title = 2132021379;

    public static int home_remuneration_error = 2132021380;

    public static int home_remuneration_ongoing_description = 2132021381;

    public static int home_remuneration_ongoing_subtitle = 2132021382;

    public static int home_remuneration_ongoing_title = 2132021383;

    public static int home_remuneration_update = 2132021384;

    public static int home_saving_widget_description = 2132021385;

    public static int home_savings_interest_rate_text = 2132021386;

    public static int home_scratch_ticket_floating_tag = 2132021387;

    public static int home_section_archived_accounts = 2132021388;

    public static int home_section_credit = 2132021389;

    public static int home_section_default_second = 2132021390;

    public static int home_section_top_accounts = 2132021391;

    public static int home_section_trading_saving_accounts = 2132021392;

    public static int home_trading_widget_description = 2132021393;

    public static int home_wallet_bottomsheet_create_ephemeral_card = 2132021399;

    public static int home_wallet_bottomsheet_create_subscription_card = 2132021400;

    public static int home_wallet_bottomsheet_see_all_cards = 2132021401;

    public static int home_wallet_bottomsheet_show_main_card_details = 2132021402;

    public static int manage_favorites_screen_contextual_popup_3_accounts_minimum_close = 2132024259;

    public static int manage_favorites_screen_contextual_popup_3_accounts_minimum_description = 2132024260;

    public static int manage_favorites_screen_contextual_popup_3_accounts_minimum_title = 2132024261;

    public static int popup_try_unfavorite_while_main_card_linked_description = 2132025313;

    public static int popup_try_unfavorite_while_main_card_linked_see_main_card = 2132025314;

    public static int popup_try_unfavorite_while_main_card_linked_title = 2132025315;

    public static int popup_try_unfavorite_while_main_card_linked_title_close = 2132025316;

    public static int popup_when_link_main_card_then_favorite_account_close = 2132025322;

    public static int popup_when_link_main_card_then_favorite_account_description = 2132025323;

    public static int popup_when_link_main_card_then_favorite_account_dont_show_again = 2132025324;

    public static int popup_when_link_main_card_then_favorite_account_title = 2132025325;

    public static int preferences_screen_home_background_section_title = 2132025361;

    public static int profile_checkpoint_card_payment = 2132025392;

    public static int profile_checkpoint_card_payment_duration = 2132025393;

    public static int profile_checkpoint_iban = 2132025394;

    public static int profile_checkpoint_iban_duration = 2132025395;

    public static int profile_checkpoint_marketing_push = 2132025396;

    public static int profile_checkpoint_marketing_push_duration = 2132025397;

    public static int profile_home_custom_section_title = 2132025489;

    public static int reorder_favorites_first_account_contextual_popup_close = 2132026175;

    public static int reorder_favorites_first_account_contextual_popup_description = 2132026176;

    public static int reorder_favorites_first_account_contextual_popup_see_main_card = 2132026177;

    public static int reorder_favorites_first_account_contextual_popup_title = 2132026178;

    public static int reorder_favorites_screen_header_description = 2132026179;

    public static int reorder_favorites_screen_header_title = 2132026180;

    public static int reorder_favorites_screen_unfavorites_section_title = 2132026181;

    public static int reorder_folders_screen_cancel_button = 2132026182;

    public static int reorder_folders_screen_save_button = 2132026183;

    public static int reorder_folders_screen_title = 2132026184;

    public static int reorder_full_accounts_list_cancel_cta = 2132026185;

    public static int reorder_full_accounts_list_title = 2132026186;

    public static int reorder_screen_button_save = 2132026187;

    public static int reorder_screen_confirmation_toast = 2132026188;

    public static int reorder_screen_create_folder_cta = 2132026189;

    public static int reorder_screen_delete_folder_popup_cancel = 2132026190;

    public static int reorder_screen_delete_folder_popup_confirm = 2132026191;

    public static int reorder_screen_delete_folder_popup_description = 2132026192;

    public static int reorder_screen_delete_folder_popup_title = 2132026193;

    public static int reorder_screen_description = 2132026194;

    public static int reorder_screen_edit_folder_bottomsheet_cancel = 2132026195;

    public static int reorder_screen_edit_folder_bottomsheet_delete = 2132026196;

    public static int reorder_screen_edit_folder_bottomsheet_rename = 2132026197;

    public static int reorder_screen_edit_folder_bottomsheet_reorder = 2132026198;

    public static int reorder_screen_edit_folder_name_confirm_cta = 2132026199;

    public static int reorder_screen_edit_folder_name_title = 2132026200;

    public static int reorder_screen_folder_created_confirmation_toast = 2132026202;

    public static int reorder_screen_folder_name_modified_confirmation_toast = 2132026204;

    public static int reorder_screen_popup_save_button_cancel = 2132026205;

    public static int reorder_screen_popup_save_button_dontsave = 2132026206;

    public static int reorder_screen_popup_save_button_save = 2132026207;

    public static int reorder_screen_popup_save_description = 2132026208;

    public static int reorder_screen_popup_save_title = 2132026209;

    public static int reorder_screen_title = 2132026210;

    public static int request_payment_done = 2132026221;

    public static int screen_home_background_customization_color_1 = 2132026994;

    public static int screen_home_background_customization_color_2 = 2132026995;

    public static int screen_home_background_customization_color_3 = 2132026996;

    public static int screen_home_background_customization_color_4 = 2132026997;

    public static int screen_home_background_customization_color_5 = 2132026998;

    public static int screen_home_background_customization_color_6 = 2132026999;

    public static int screen_home_background_customization_header_description = 2132027000;

    public static int screen_home_background_customization_header_title = 2132027001;

    public static int sumeria_onboarding_bottomsheet_description = 2132028205;

    public static int sumeria_onboarding_bottomsheet_maincta = 2132028206;

    public static int sumeria_onboarding_bottomsheet_moreinfos = 2132028207;

    public static int sumeria_onboarding_bottomsheet_moreinfos_url = 2132028208;

    public static int sumeria_onboarding_tooltip1 = 2132028209;

    public static int sumeria_onboarding_tooltip2 = 2132028210;

    public static int sumeria_onboarding_tooltip3 = 2132028211;

    public static int sumeria_onboarding_tooltip3_feutrine = 2132028212;

    public static int sumeria_onboarding_tooltip3_leather = 2132028213;

    public static int sumeria_onboarding_tooltip4 = 2132028214;

    public static int sumeria_onboarding_tooltip_end = 2132028215;

    public static int sumeria_onboarding_tooltip_next = 2132028216;

    public static int temporary_reorder_screen_description = 2132028344;
  }
}
