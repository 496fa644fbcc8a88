package com.jalbenex.core;

// Generated resource class R from com.jalbenex.core.
// Holds the nested string resource identifiers, one static int field per string resource name.

public final class R {

    public static final class string {

        public static int help_amount = 0x7f130dc0;

        public static int help_assurance_button = 0x7f130dc1;

        public static int help_book_a_call = 0x7f130dc3;

        public static int help_bot_redirection_tag_en = 0x7f130dc4;

        public static int help_center_base_url = 0x7f130dc5;

        public static int help_center_search_hint = 0x7f130dc6;

        public static int help_center_see_more = 0x7f130dc7;

        public static int help_center_title = 0x7f130dc8;

        public static int help_conciergerie_button = 0x7f130dc9;

        public static int help_popup_3d_secure = 0x7f130dca;

        public static int help_popup_3d_secure_email = 0x7f130dcb;

        public static int help_popup_3d_secure_title = 0x7f130dcc;

        public static int hardlimit_cancel_action = 0x7f130d71;

        public static int hardlimit_card_top_up_sum_hard_body = 0x7f130d72;

        public static int hardlimit_card_top_up_sum_hard_content_description = 0x7f130d73;

        public static int hardlimit_card_top_up_sum_hard_content_title = 0x7f130d74;

        public static int hardlimit_card_top_up_sum_hard_title = 0x7f130d75;

        public static int hardlimit_card_top_up_sum_hard_unit_body = 0x7f130d76;

        public static int hardlimit_card_top_up_sum_hard_unit_content_description = 0x7f130d77;

        public static int hardlimit_card_top_up_sum_hard_unit_content_title = 0x7f130d78;

        public static int hardlimit_card_top_up_sum_hard_unit_title = 0x7f130d79;

        public static int hardlimit_cash_out_sum_hard_body = 0x7f130d7a;

        public static int hardlimit_cash_out_sum_hard_content_description = 0x7f130d7b;

        public static int hardlimit_cash_out_sum_hard_content_title = 0x7f130d7c;

        public static int hardlimit_cash_out_sum_hard_title = 0x7f130d7d;

        public static int hardlimit_cps_credit_card_count_hard_body = 0x7f130d7e;

        public static int hardlimit_cps_credit_card_count_hard_content_description = 0x7f130d7f;

        public static int hardlimit_cps_credit_card_count_hard_content_title = 0x7f130d80;

        public static int hardlimit_cps_credit_card_count_hard_title = 0x7f130d81;

        public static int hardlimit_external_corporate_credit_card_active_hard_body = 0x7f130d82;

        public static int hardlimit_external_corporate_credit_card_active_hard_content_description = 0x7f130d83;

        public static int hardlimit_external_corporate_credit_card_active_hard_content_title = 0x7f130d84;

        public static int hardlimit_external_corporate_credit_card_active_hard_title = 0x7f130d85;

        public static int hardlimit_external_credit_card_active_hard_body = 0x7f130d86;

        public static int hardlimit_external_credit_card_active_hard_content_description = 0x7f130d87;

        public static int hardlimit_external_credit_card_active_hard_content_title = 0x7f130d88;

        public static int hardlimit_external_credit_card_active_hard_title = 0x7f130d89;

        public static int hardlimit_gift_card_count_hard_content_description = 0x7f130d8b;

        public static int hardlimit_gift_card_count_hard_content_title = 0x7f130d8c;

        public static int hardlimit_gift_card_sum_hard_content_description = 0x7f130d8f;

        public static int hardlimit_gift_card_sum_hard_content_title = 0x7f130d90;

        public static int hardlimit_global_max_operation_body = 0x7f130d92;

        public static int hardlimit_global_max_operation_count_hard_body = 0x7f130d93;

        public static int hardlimit_global_max_operation_count_hard_content_description = 0x7f130d94;

        public static int hardlimit_global_max_operation_count_hard_content_title = 0x7f130d95;

        public static int hardlimit_global_max_operation_count_hard_title = 0x7f130d96;

        public static int hardlimit_lcard_physical_active_count_hard_body = 0x7f130d97;

        public static int hardlimit_lcard_physical_active_count_hard_can_continue_content_description = 0x7f130d98;

        public static int hardlimit_lcard_physical_active_count_hard_can_continue_content_title = 0x7f130d99;

        public static int hardlimit_lcard_physical_active_count_hard_content_description = 0x7f130d9a;

        public static int hardlimit_lcard_physical_active_count_hard_content_title = 0x7f130d9b;

        public static int hardlimit_lcard_physical_active_count_hard_title = 0x7f130d9c;

        public static int hardlimit_lcard_physical_creation_count_hard_body = 0x7f130d9d;

        public static int hardlimit_lcard_physical_creation_count_hard_content_description = 0x7f130d9e;

        public static int hardlimit_lcard_physical_creation_count_hard_content_title = 0x7f130d9f;

        public static int hardlimit_lcard_physical_creation_count_hard_title = 0x7f130da0;

        public static int hardlimit_lcard_virtual_active_count_hard_body = 0x7f130da1;

        public static int hardlimit_lcard_virtual_active_count_hard_content_description = 0x7f130da2;

        public static int hardlimit_lcard_virtual_active_count_hard_content_title = 0x7f130da3;

        public static int hardlimit_lcard_virtual_active_count_hard_title = 0x7f130da4;

        public static int hardlimit_lcard_virtual_creation_count_hard_body = 0x7f130da5;

        public static int hardlimit_lcard_virtual_creation_count_hard_content_description = 0x7f130da6;

        public static int hardlimit_lcard_virtual_creation_count_hard_content_title = 0x7f130da7;

        public static int hardlimit_lcard_virtual_creation_count_hard_title = 0x7f130da8;

        public static int hardlimit_p2p_transaction_count_hard_body = 0x7f130da9;

        public static int hardlimit_p2p_transaction_count_hard_content_description = 0x7f130daa;

        public static int hardlimit_p2p_transaction_count_hard_content_title = 0x7f130dab;

        public static int hardlimit_p2p_transaction_count_hard_title = 0x7f130dac;

        public static int hardlimit_p2p_transaction_sum_hard_body = 0x7f130dad;

        public static int hardlimit_p2p_transaction_sum_hard_content_description = 0x7f130dae;

        public static int hardlimit_p2p_transaction_sum_hard_content_title = 0x7f130daf;

        public static int hardlimit_p2p_transaction_sum_hard_title = 0x7f130db0;

        public static int hardlimit_pro_payment_count_hard_body = 0x7f130db1;

        public static int hardlimit_pro_payment_count_hard_content_description = 0x7f130db2;

        public static int hardlimit_pro_payment_count_hard_content_title = 0x7f130db3;

        public static int hardlimit_pro_payment_count_hard_title = 0x7f130db4;

        public static int hardlimit_pro_payment_sum_hard_body = 0x7f130db5;

        public static int hardlimit_pro_payment_sum_hard_content_description = 0x7f130db6;

        public static int hardlimit_pro_payment_sum_hard_content_title = 0x7f130db7;

        public static int hardlimit_pro_payment_sum_hard_title = 0x7f130db8;

        public static int hardlimit_upgradable_option_continue_button_text = 0x7f130db9;

        public static int hardlimit_upgradable_option_continue_description = 0x7f130dba;

        public static int hardlimit_upgradable_option_continue_title = 0x7f130dbb;

        public static int hardlimit_upgradable_option_upgrade_black_action = 0x7f130dbc;

        public static int hardlimit_upgradable_option_upgrade_blue_action = 0x7f130dbd;

        public static int header_text = 0x7f130dbe;

        public static int header_text_plural = 0x7f130dbf;

        public static int helpbot_init_button = 0x7f130dda;

        public static int helpbot_init_button_progress = 0x7f130ddb;

        public static int helpbot_init_exemple_title = 0x7f130ddc;

        public static int helpbot_init_subtitle_human = 0x7f130ddd;

        public static int helpbot_init_title = 0x7f130dde;

        public static int helpbot_init_title_human = 0x7f130ddf;

        public static int helpbot_init_title_virtual = 0x7f130de0;

        public static int helpbot_reply_error = 0x7f130de3;

        public static int helpbot_reply_error_button = 0x7f130de4;

        public static int helpbot_reply_title = 0x7f130de5;

        public static int history_action_banktransfer = 0x7f130dec;

        public static int history_action_banktransfer_date_prefix = 0x7f130ded;

        public static int history_action_cancel_pending_done_popup_description = 0x7f130def;

        public static int history_action_cancel_pending_done_popup_title = 0x7f130df0;

        public static int history_action_cancel_pending_waiting = 0x7f130df3;

        public static int history_action_cancel_withdraw = 0x7f130df4;

        public static int history_action_cancel_withdraw_popup_text = 0x7f130df5;

        public static int history_action_cancel_withdraw_popup_title = 0x7f130df6;

        public static int history_action_contact_support = 0x7f130df7;

        public static int history_action_information = 0x7f130dfa;

        public static int history_action_make_lydia = 0x7f130dfb;

        public static int history_action_modify_reason_description = 0x7f130dfc;

        public static int history_action_modify_reason_not_save = 0x7f130dfd;

        public static int history_action_modify_reason_save = 0x7f130dfe;

        public static int history_action_open_pdf_receipt = 0x7f130e00;

        public static int history_actions_card_title = 0x7f130e04;

        public static int history_error_state_button = 0x7f130e54;

        public static int history_error_state_description = 0x7f130e55;

        public static int history_error_state_title = 0x7f130e57;

        public static int history_header_last_week = 0x7f130e68;

        public static int history_header_this_week = 0x7f130e69;

        public static int history_header_week_of = 0x7f130e6a;

        public static int history_home_empty_state_one_description = 0x7f130e6b;

        public static int history_home_empty_state_one_title = 0x7f130e6c;

        public static int history_home_empty_state_three_description = 0x7f130e6d;

        public static int history_home_empty_state_three_title = 0x7f130e6e;

        public static int history_home_empty_state_two_description = 0x7f130e6f;

        public static int history_home_empty_state_two_title = 0x7f130e70;

        public static int history_import_receipt_picture = 0x7f130e71;

        public static int history_import_souvenir_picture = 0x7f130e72;

        public static int history_item_event_type_transaction = 0x7f130e8c;

        public static int history_map_card_title = 0x7f130eb8;

        public static int history_message_for_ask_refund_action_required = 0x7f130eb9;

        public static int history_participant_transaction_rights_empty_state = 0x7f130eba;

        public static int history_participant_transaction_rights_not_given = 0x7f130ebb;

        public static int history_participant_transaction_rights_title = 0x7f130ebd;

        public static int history_payer_card_title = 0x7f130ebe;

        public static int history_pending = 0x7f130ebf;

        public static int history_receipt_cps_unavailable_popup_text = 0x7f130ed5;

        public static int history_receipt_cps_unavailable_popup_title = 0x7f130ed6;

        public static int history_receipt_fees_desc = 0x7f130ee2;

        public static int history_receipt_fees_more_info = 0x7f130ee3;

        public static int history_receipt_fees_subscribe_blue = 0x7f130ee5;

        public static int history_receipt_fees_title = 0x7f130ee6;

        public static int history_receipt_raw_data_type_aispis_transaction = 0x7f130f19;

        public static int history_receipt_raw_data_type_budget_insight_transaction = 0x7f130f1a;

        public static int history_receipt_raw_data_type_cagnotte_payment = 0x7f130f1b;

        public static int history_receipt_raw_data_type_cagnotte_withdraw = 0x7f130f1c;

        public static int history_receipt_raw_data_type_cancel_transaction = 0x7f130f1d;

        public static int history_receipt_raw_data_type_collect_payment = 0x7f130f1e;

        public static int history_receipt_raw_data_type_deal = 0x7f130f1f;

        public static int history_receipt_raw_data_type_external_bank_transfer = 0x7f130f20;

        public static int history_receipt_raw_data_type_lydia_card_marqeta_payment = 0x7f130f21;

        public static int history_receipt_raw_data_type_lydia_card_marqeta_refund = 0x7f130f22;

        public static int history_receipt_raw_data_type_lydia_card_payment = 0x7f130f23;

        public static int history_receipt_raw_data_type_lydia_iban_credit = 0x7f130f24;

        public static int history_receipt_raw_data_type_lydia_iban_direct_debit = 0x7f130f25;

        public static int history_receipt_raw_data_type_p2p_collect = 0x7f130f26;

        public static int history_receipt_raw_data_type_p2p_collect_acquiring = 0x7f130f27;

        public static int history_receipt_raw_data_type_p2p_payment = 0x7f130f28;

        public static int history_receipt_raw_data_type_p2p_payment_acquiring = 0x7f130f29;

        public static int history_receipt_raw_data_type_pro_payment = 0x7f130f2a;

        public static int history_receipt_raw_data_type_proposing = 0x7f130f2b;

        public static int history_receipt_raw_data_type_refund_transaction = 0x7f130f2c;

        public static int history_receipt_raw_data_type_unknown = 0x7f130f2d;

        public static int history_receipt_raw_data_type_withdraw = 0x7f130f2e;

        public static int history_receipt_roulette_info = 0x7f130f30;

        public static int history_receipt_roulette_section_title = 0x7f130f33;

        public static int history_receipt_user_label_updated = 0x7f130f3d;

        public static int history_search_delta = 0x7f130f45;

        public static int history_search_empty = 0x7f130f46;

        public static int history_search_goto_last_transaction = 0x7f130f47;

        public static int history_search_hint = 0x7f130f48;

        public static int history_search_hint_v2 = 0x7f130f49;

        public static int history_search_month_empty = 0x7f130f4a;

        public static int history_search_toast = 0x7f130f4b;

        public static int history_search_total = 0x7f130f4c;

        public static int history_search_transaction = 0x7f130f4d;

        public static int history_search_transaction_plural = 0x7f130f4e;

        public static int history_search_volum = 0x7f130f4f;

        public static int history_take_receipt_picture = 0x7f130f53;

        public static int history_take_souvenir_picture = 0x7f130f54;

        public static int history_title_linked = 0x7f130f57;

        public static int home_account_carousel_all_access = 0x7f130f76;

        public static int home_account_manage_header = 0x7f130f77;

        public static int home_account_suggestion_header = 0x7f130f7a;

        public static int home_account_title = 0x7f130f7b;

        public static int home_accounts_tab_discovery_bottom_sheet_confirm_button = 0x7f130f7e;

        public static int home_accounts_tab_discovery_bottom_sheet_description = 0x7f130f7f;

        public static int home_accounts_tab_discovery_bottom_sheet_title = 0x7f130f80;

        public static int home_accounts_tab_extra_header = 0x7f130f81;

        public static int home_accounts_tab_private_title = 0x7f130f82;

        public static int home_accounts_tab_social_title = 0x7f130f83;

        public static int home_accounts_title = 0x7f130f84;

        public static int home_activities_iban_creditline_error_body = 0x7f130f86;

        public static int home_activities_iban_creditline_error_cta = 0x7f130f87;

        public static int home_activities_iban_creditline_error_title = 0x7f130f88;

        public static int home_activities_last_memories_section_title = 0x7f130f89;

        public static int home_activities_last_operations_search = 0x7f130f8a;

        public static int home_activities_last_operations_section_title = 0x7f130f8b;

        public static int home_activities_last_operations_see_more = 0x7f130f8c;

        public static int home_activities_last_operations_upcoming_transactions = 0x7f130f8d;

        public static int home_activities_pfm_section_title = 0x7f130f8e;

        public static int home_activities_search_field_hint = 0x7f130f8f;

        public static int home_activities_source_account_changed_bottom_sheet_know_more_url = 0x7f130f93;

        public static int home_activities_source_account_changed_no_card_bottom_sheet_cta = 0x7f130f98;

        public static int home_activities_source_account_changed_no_card_bottom_sheet_description = 0x7f130f99;

        public static int home_activities_source_account_changed_no_card_bottom_sheet_know_more = 0x7f130f9a;

        public static int home_activities_source_account_changed_no_card_bottom_sheet_know_more_url = 0x7f130f9b;

        public static int home_activities_source_account_changed_no_card_bottom_sheet_title = 0x7f130f9c;

        public static int home_activities_spendings_summary_add_cta = 0x7f130f9e;

        public static int home_activities_tooltip_invest_body = 0x7f130f9f;

        public static int home_activities_tooltip_invest_title = 0x7f130fa0;

        public static int home_activitities_last_memories_empty_state_add = 0x7f130fa1;

        public static int home_activitities_last_memories_empty_state_description = 0x7f130fa2;

        public static int home_activitities_last_memories_empty_state_title = 0x7f130fa3;

        public static int home_activitities_last_memories_empty_state_try = 0x7f130fa4;

        public static int home_activitities_last_operations_empty_state_description = 0x7f130fa5;

        public static int home_activitities_last_operations_empty_state_make_paiement = 0x7f130fa6;

        public static int home_activitities_last_operations_empty_state_title = 0x7f130fa7;

        public static int home_activitities_last_operations_empty_state_top_up = 0x7f130fa8;

        public static int home_activity_souvenir_history_footer_description = 0x7f130fa9;

        public static int home_activity_souvenir_history_footer_emoji = 0x7f130faa;

        public static int home_activity_tab_empty_placeholder_button = 0x7f130fab;

        public static int home_activity_tab_empty_state_button = 0x7f130fac;

        public static int home_activity_tab_empty_state_description = 0x7f130fad;

        public static int home_activity_tab_empty_state_souvenir_picture_paywall_button = 0x7f130fae;

        public static int home_activity_tab_empty_state_title = 0x7f130faf;

        public static int home_activity_tab_placeholder_cta_url = 0x7f130fb0;

        public static int home_activity_tab_souvenir_sub_tab_title = 0x7f130fb1;

        public static int home_activity_tab_title = 0x7f130fb2;

        public static int home_activity_tab_transactions_sub_tab_title = 0x7f130fb3;

        public static int home_bottom_navigation_tab_accounts = 0x7f130fb6;

        public static int home_bottom_navigation_tab_activity = 0x7f130fb7;

        public static int home_bottom_navigation_tab_bonus = 0x7f130fb8;

        public static int home_bottom_navigation_tab_cards = 0x7f130fb9;

        public static int home_bottom_navigation_tab_human_banking = 0x7f130fba;

        public static int home_bottom_navigation_tab_news_center = 0x7f130fbb;

        public static int home_bottom_navigation_tab_profile = 0x7f130fbc;

        public static int home_bottom_navigation_tab_trading = 0x7f130fbd;

        public static int home_cards_add_internet_card_button_text = 0x7f130fd2;

        public static int home_cards_add_internet_card_button_text_A = 0x7f130fd3;

        public static int home_cards_add_internet_card_button_text_B = 0x7f130fd4;

        public static int home_cards_add_internet_card_button_title = 0x7f130fd5;

        public static int home_cards_add_internet_card_date_label = 0x7f130fd6;

        public static int home_cards_banner_physical_cashback = 0x7f130fd7;

        public static int home_cards_banner_physical_roulette = 0x7f130fd8;

        public static int home_cards_banner_vcard_button = 0x7f130fd9;

        public static int home_cards_banner_vcard_buy_now_pay_later = 0x7f130fda;

        public static int home_cards_banner_vcard_description = 0x7f130fdb;

        public static int home_cards_banner_vcard_roulette = 0x7f130fdc;

        public static int home_cards_banner_vcard_title = 0x7f130fdd;

        public static int home_cards_bottom_sheet_add_vcard = 0x7f130fdf;

        public static int home_cards_bottom_sheet_cancel = 0x7f130fe0;

        public static int home_cards_bottom_sheet_contactless = 0x7f130fe1;

        public static int home_cards_bottom_sheet_order_pcard = 0x7f130fe4;

        public static int home_cards_bsheet_add_gift_description = 0x7f130fe5;

        public static int home_cards_bsheet_add_gift_title = 0x7f130fe6;

        public static int home_cards_bsheet_add_loyalty_description = 0x7f130fe7;

        public static int home_cards_bsheet_add_loyalty_title = 0x7f130fe8;

        public static int home_cards_card_action_balance_and_transactions = 0x7f130fe9;

        public static int home_cards_card_action_cashback = 0x7f130fea;

        public static int home_cards_card_action_cashback_subtitle = 0x7f130feb;

        public static int home_cards_card_action_order = 0x7f130fec;

        public static int home_cards_card_action_roulette = 0x7f130fed;

        public static int home_cards_card_action_settings = 0x7f130fee;

        public static int home_cards_card_action_transactions = 0x7f130fef;

        public static int home_cards_carousel_button_activate_pcard = 0x7f130ff0;

        public static int home_cards_carousel_button_add_credit_card = 0x7f130ff1;

        public static int home_cards_carousel_button_order_pcard = 0x7f130ff2;

        public static int home_cards_carousel_button_use_lydia_card = 0x7f130ff3;

        public static int home_cards_empty_state_card_text = 0x7f130ff9;

        public static int home_cards_empty_state_gpay_action = 0x7f130ffa;

        public static int home_cards_empty_state_gpay_text = 0x7f130ffb;

        public static int home_cards_empty_state_lydia_pay_action = 0x7f130ffc;

        public static int home_cards_empty_state_lydia_pay_gpay_compatible_text = 0x7f130ffd;

        public static int home_cards_empty_state_lydia_pay_gpay_text = 0x7f130ffe;

        public static int home_cards_empty_state_lydia_pay_text = 0x7f130fff;

        public static int home_cards_empty_state_payment_action = 0x7f131000;

        public static int home_cards_empty_state_payment_or = 0x7f131001;

        public static int home_cards_empty_state_payment_text = 0x7f131002;

        public static int home_cards_empty_state_pending_pcard_action = 0x7f131003;

        public static int home_cards_empty_state_pending_pcard_text = 0x7f131004;

        public static int home_cards_empty_state_shop_cards_action_button = 0x7f131005;

        public static int home_cards_empty_state_shop_cards_description = 0x7f131006;

        public static int home_cards_empty_state_shop_cards_title = 0x7f131007;

        public static int home_cards_empty_state_virtual_card_description = 0x7f131008;

        public static int home_cards_empty_state_virtual_card_title = 0x7f131009;

        public static int home_cards_lydia_card_contactless_to_activate_sub_title = 0x7f13100a;

        public static int home_cards_lydia_card_expired_soon_sub_title = 0x7f13100b;

        public static int home_cards_lydia_card_sub_title = 0x7f13100c;

        public static int home_cards_lydia_empty_state_black_button = 0x7f13100d;

        public static int home_cards_lydia_empty_state_black_button_bis = 0x7f13100e;

        public static int home_cards_lydia_empty_state_black_sub_title = 0x7f13100f;

        public static int home_cards_lydia_empty_state_black_sub_title_bis = 0x7f131010;

        public static int home_cards_lydia_empty_state_black_title = 0x7f131011;

        public static int home_cards_lydia_empty_state_black_title_bis = 0x7f131012;

        public static int home_cards_lydia_empty_state_blue_button = 0x7f131013;

        public static int home_cards_lydia_empty_state_blue_button_bis = 0x7f131014;

        public static int home_cards_lydia_empty_state_blue_sub_title = 0x7f131015;

        public static int home_cards_lydia_empty_state_blue_sub_title_bis = 0x7f131016;

        public static int home_cards_lydia_empty_state_blue_title = 0x7f131017;

        public static int home_cards_lydia_empty_state_blue_title_bis = 0x7f131018;

        public static int home_cards_lydia_empty_state_contactless_bottom_sheet_confirm_button = 0x7f131019;

        public static int home_cards_lydia_empty_state_contactless_bottom_sheet_physical_description = 0x7f13101a;

        public static int home_cards_lydia_empty_state_contactless_bottom_sheet_physical_title = 0x7f13101b;

        public static int home_cards_lydia_empty_state_contactless_bottom_sheet_virtual_description = 0x7f13101c;

        public static int home_cards_lydia_empty_state_contactless_bottom_sheet_virtual_title = 0x7f13101d;

        public static int home_cards_lydia_empty_state_contactless_google_pay_button = 0x7f13101e;

        public static int home_cards_lydia_empty_state_contactless_lydia_pay_button = 0x7f13101f;

        public static int home_cards_lydia_empty_state_contactless_samsung_pay_button = 0x7f131020;

        public static int home_cards_lydia_empty_state_contactless_sub_title = 0x7f131021;

        public static int home_cards_lydia_empty_state_contactless_title = 0x7f131022;

        public static int home_cards_lydia_empty_state_contactless_to_activate_button = 0x7f131023;

        public static int home_cards_lydia_empty_state_contactless_to_activate_sub_title = 0x7f131024;

        public static int home_cards_lydia_empty_state_duo_button = 0x7f131025;

        public static int home_cards_lydia_empty_state_duo_sub_title = 0x7f131026;

        public static int home_cards_lydia_empty_state_duo_title = 0x7f131027;

        public static int home_cards_lydia_empty_state_green_button = 0x7f131028;

        public static int home_cards_lydia_empty_state_green_button_bis = 0x7f131029;

        public static int gmaps_api_key = 0x7f130d5a;

        public static int group_account_creation_examples = 0x7f130d69;

        public static int group_account_init_description = 0x7f130d6a;

        public static int group_account_init_group_title = 0x7f130d6b;

        public static int group_account_init_title = 0x7f130d6c;

        public static int group_account_name_creation_primary_button = 0x7f130d6d;

        public static int group_account_name_creation_title = 0x7f130d6e;

        public static int group_account_presentation_description = 0x7f130d6f;

        public static int gift_card_choose_amount_toolbar_title = 0x7f130d36;

        public static int gift_card_choose_partner_bonus = 0x7f130d38;

        public static int gift_card_footer_button = 0x7f130d3f;

        public static int gift_card_footer_text = 0x7f130d40;

        public static int gift_card_init_button_continue = 0x7f130d41;

        public static int gift_card_receipt_archive_button = 0x7f130d4d;

        public static int gift_card_state_archived = 0x7f130d57;

        public static int get_payment_request_tink_failed = 0x7f130d29;
    }
}
