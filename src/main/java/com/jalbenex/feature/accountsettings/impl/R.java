package com.jalbenex.feature.accountsettings.impl;

public final class R {
  public static final class id {
    public static int button = 2131362331;

    public static int close = 2131362616;

    public static int compose_button = 2131362737;

    public static int edit_money_pot_picture_layout = 2131363130;

    public static int money_pot_description = 2131364116;

    public static int money_pot_iban_contribution_interactive_line = 2131364117;

    public static int money_pot_img_divider = 2131364118;

    public static int money_pot_link_interactive_line = 2131364119;

    public static int money_pot_name = 2131364120;

    public static int money_pot_picture = 2131364121;

    public static int money_pot_picture_cardview = 2131364122;

    public static int money_pot_picture_empty_state = 2131364123;

    public static int money_pot_preview_interactive_line = 2131364124;

    public static int money_pot_show_balance_interactive_line = 2131364125;

    public static int money_pot_show_total_interactive_line = 2131364126;
  }

  public static final class layout {
    public static int activity_account_money_pot = 2131558463;

    public static int item_money_alert_button = 2131559682;

    public static int money_alert_picker_close_button = 2131559773;
  }

  public static final class string {
    public static int account_activity_copy_page_link_success = 2132017226;

    public static int account_activity_create_page_title = 2132017228;

    public static int account_details_moneyAlerts_amount_popup_cancel = 2132017372;

    public static int account_details_moneyAlerts_amount_popup_confirm = 2132017373;

    public static int account_details_moneyAlerts_amount_popup_title = 2132017374;

    public static int account_details_moneyAlerts_create_popup_close = 2132017375;

    public static int account_details_moneyAlerts_create_popup_message = 2132017376;

    public static int account_details_moneyAlerts_create_popup_title = 2132017377;

    public static int account_details_moneyAlerts_switch_alert_action_cancel = 2132017378;

    public static int account_details_moneyAlerts_switch_alert_action_deactivate = 2132017379;

    public static int account_details_moneyAlerts_switch_alert_action_delete = 2132017380;

    public static int account_details_moneyAlerts_switch_alert_description_credit = 2132017382;

    public static int account_details_moneyAlerts_switch_alert_description_debit = 2132017383;

    public static int account_display_settings_on_the_page = 2132017417;

    public static int account_member_details_admin_title = 2132017554;

    public static int account_member_details_balance_title = 2132017555;

    public static int account_member_details_delete = 2132017556;

    public static int account_member_details_deposit_title = 2132017557;

    public static int account_member_details_rights_header = 2132017558;

    public static int account_member_details_transaction_description = 2132017559;

    public static int account_member_details_transaction_title = 2132017560;

    public static int account_members_owner = 2132017561;

    public static int account_members_subtitle = 2132017562;

    public static int account_no_card_linked_transfer = 2132017614;

    public static int account_online_page_add_picture = 2132017625;

    public static int account_online_page_balance_subtitle = 2132017626;

    public static int account_online_page_balance_title = 2132017627;

    public static int account_online_page_collect_subtitle = 2132017628;

    public static int account_online_page_collect_title = 2132017629;

    public static int account_online_page_disable = 2132017630;

    public static int account_online_page_edit = 2132017631;

    public static int account_online_page_input_description_label = 2132017632;

    public static int account_online_page_input_name_label = 2132017633;

    public static int account_online_page_link_title = 2132017634;

    public static int account_online_page_more = 2132017635;

    public static int account_online_page_preview = 2132017636;

    public static int account_online_page_see = 2132017637;

    public static int account_online_page_see_web_page = 2132017638;

    public static int account_online_page_share = 2132017639;

    public static int account_settings_gift_cards_archive = 2132017656;

    public static int account_settings_money_alert_add = 2132017673;

    public static int account_settings_money_alert_subtitle = 2132017674;

    public static int account_settings_money_alert_title = 2132017675;

    public static int iban_option_setting_description = 2132021646;

    public static int iban_option_setting_title = 2132021647;

    public static int item_account_member_owner = 2132022579;

    public static int joint_account_callout_button = 2132022586;

    public static int joint_account_callout_text = 2132022587;

    public static int joint_account_callout_title_duo_card_ordered = 2132022588;

    public static int joint_account_callout_title_duo_card_ordered_by_other = 2132022589;

    public static int joint_account_callout_title_lydia_card_ordered = 2132022590;

    public static int joint_account_card_link_button = 2132022591;

    public static int joint_account_card_linked_bottom_sheet_description = 2132022593;

    public static int joint_account_card_linked_bottom_sheet_more = 2132022594;

    public static int joint_account_card_linked_bottom_sheet_more_url = 2132022595;

    public static int joint_account_card_linked_bottom_sheet_title = 2132022596;

    public static int joint_account_card_linked_button_more = 2132022597;

    public static int joint_account_card_linked_button_ok = 2132022598;

    public static int joint_account_card_linked_text = 2132022599;

    public static int joint_account_card_linked_title = 2132022600;

    public static int joint_account_card_subtitle_contactless = 2132022601;

    public static int joint_account_card_subtitle_duo = 2132022602;

    public static int joint_account_card_subtitle_internet = 2132022603;

    public static int joint_account_card_subtitle_lydia = 2132022604;

    public static int joint_account_card_subtitle_transfer = 2132022605;

    public static int joint_account_card_title_contactless = 2132022606;

    public static int joint_account_card_title_duo = 2132022607;

    public static int joint_account_card_title_internet = 2132022608;

    public static int joint_account_card_title_lydia = 2132022609;

    public static int joint_account_card_title_transfer = 2132022610;

    public static int joint_account_cards_link_button = 2132022611;

    public static int joint_account_cards_linked_section_title = 2132022612;

    public static int joint_account_cards_screen_state_cards_linked_subtitle = 2132022613;

    public static int joint_account_cards_screen_state_cards_unlinked_subtitle = 2132022614;

    public static int joint_account_cards_screen_state_cards_unlinked_title = 2132022615;

    public static int joint_account_cards_unlinked_callout = 2132022616;

    public static int joint_account_first_expense_empty_state_subtitle = 2132022629;

    public static int joint_account_first_expense_empty_state_title = 2132022630;

    public static int joint_account_first_expense_empty_state_tuto_button = 2132022631;

    public static int joint_account_first_expense_empty_state_tuto_first_title = 2132022632;

    public static int joint_account_first_expense_empty_state_tuto_second_title = 2132022633;

    public static int joint_account_first_expense_empty_state_tuto_third_title = 2132022634;

    public static int joint_account_onboarding_subtitle = 2132022642;

    public static int joint_account_onboarding_title = 2132022643;

    public static int joint_account_other_sections_title = 2132022644;

    public static int joint_account_top_up_bic_empty = 2132022645;

    public static int joint_account_top_up_bic_title = 2132022646;

    public static int joint_account_top_up_call_out_button = 2132022647;

    public static int joint_account_top_up_call_out_text = 2132022648;

    public static int joint_account_top_up_call_out_title = 2132022649;

    public static int joint_account_top_up_iban_empty = 2132022650;

    public static int joint_account_top_up_iban_title = 2132022651;

    public static int joint_account_top_up_screen_subtitle = 2132022652;

    public static int joint_account_top_up_screen_title = 2132022653;

    public static int joint_account_top_up_source_emoji_account = 2132022654;

    public static int joint_account_top_up_source_emoji_card = 2132022655;

    public static int joint_account_top_up_source_emoji_loan = 2132022656;

    public static int joint_account_top_up_source_emoji_transfer = 2132022657;

    public static int joint_account_top_up_source_other = 2132022658;

    public static int joint_account_top_up_source_subtitle_account = 2132022659;

    public static int joint_account_top_up_source_subtitle_card = 2132022660;

    public static int joint_account_top_up_source_subtitle_loan = 2132022661;

    public static int joint_account_top_up_source_subtitle_transfer = 2132022662;

    public static int joint_account_top_up_source_title_account = 2132022663;

    public static int joint_account_top_up_source_title_card = 2132022664;

    public static int joint_account_top_up_source_title_loan = 2132022665;

    public static int joint_account_top_up_source_title_transfer = 2132022666;

    public static int members_limit_reached_popup_cta = 2132024488;

    public static int members_limit_reached_popup_description = 2132024489;

    public static int members_limit_reached_popup_title = 2132024490;

    public static int money_pot_contribution_iban_activated = 2132024685;

    public static int money_pot_contribution_iban_deactivated = 2132024686;

    public static int money_pot_description = 2132024688;

    public static int money_pot_get_card_description = 2132024698;

    public static int money_pot_get_card_title = 2132024699;

    public static int money_pot_name = 2132024710;

    public static int money_pot_page_created = 2132024714;

    public static int money_pot_picture_empty_state_infos = 2132024715;

    public static int money_pot_show_balance_infos = 2132024726;

    public static int money_pot_show_balance_title = 2132024727;

    public static int money_pot_show_total_infos = 2132024728;

    public static int money_pot_show_total_title = 2132024729;

    public static int money_pot_spend_the_money_description = 2132024730;

    public static int money_pot_spend_the_money_title = 2132024731;

    public static int remove_member_confirmation_popup_cancel = 2132026044;

    public static int remove_member_confirmation_popup_confirm = 2132026045;

    public static int remove_member_confirmation_popup_description = 2132026046;

    public static int remove_member_confirmation_popup_title = 2132026047;
        public static int account_settings_money_alerts_description = 2132029858;
        public static int account_settings_money_alerts_disclaimer = 2132029895;
  }
}
