package com.jalbenex.feature.account.impl;

public final class R {
    public static final class drawable {
        public static int ic_clear_text = 2131232330;

        public static int ic_crown = 2131232446;

        public static int ic_go_kyc = 2131232629;

        public static int invest_create_account_bottom = 2131233389;

        public static int invest_create_account_top = 2131233390;
    }

    public static final class id {
        public static int action_gallery_to_preview = 2131361916;

        public static int activity_contributors_list = 2131361954;

        public static int amount_custom_form = 2131362080;

        public static int calendar = 2131362356;

        public static int callout = 2131362360;

        public static int card = 2131362383;

        public static int chips_layout = 2131362591;

        public static int compose_view = 2131362739;

        public static int confirm_button = 2131362749;

        public static int content_constraint_layout = 2131362790;

        public static int cover_gallery_fragment = 2131362864;

        public static int cover_gallery_graph = 2131362865;

        public static int cover_preview_fragment = 2131362867;

        public static int credit = 2131362890;

        public static int day_of_month_calendar_chooser_view = 2131363019;

        public static int day_of_month_calendar_text_view = 2131363020;

        public static int delete_budget_text_view = 2131363048;

        public static int empty_state_description = 2131363205;

        public static int empty_state_title = 2131363210;

        public static int fragment_container = 2131363412;

        public static int item_contributor_shimmer_avatar = 2131363868;

        public static int item_contributor_shimmer_contribution_value = 2131363869;

        public static int item_contributor_shimmer_name = 2131363870;

        public static int item_contributors_avatar = 2131363871;

        public static int item_contributors_contribution_value = 2131363872;

        public static int item_contributors_crown = 2131363873;

        public static int item_contributors_name = 2131363874;

        public static int member_image = 2131364090;

        public static int member_name = 2131364091;

        public static int nav_host_fragment = 2131364174;

        public static int payment_source_card_view = 2131364361;

        public static int payment_source_layout = 2131364370;

        public static int payment_source_text_view = 2131364378;

        public static int picture = 2131364402;

        public static int progress_button = 2131364497;

        public static int recyclerview = 2131364643;

        public static int top_constraint_layout = 2131365158;

        public static int view_pager = 2131365261;
    }

    public static final class layout {
        public static int activity_contributors = 2131558497;

        public static int activity_cover_gallery = 2131558500;

        public static int activity_credit_account = 2131558504;

        public static int activity_invest_account = 2131558569;

        public static int activity_remunerated_savings_account = 2131558622;

        public static int choose_envelope_recurring_transaction_date_activity = 2131558927;

        public static int fragment_cover_gallery = 2131559155;

        public static int fragment_cover_gallery_page = 2131559156;

        public static int fragment_cover_preview = 2131559157;

        public static int item_contributor = 2131559599;

        public static int item_contributor_callout = 2131559600;

        public static int item_contributor_callout_shimmer = 2131559601;

        public static int item_contributor_shimmer = 2131559602;

        public static int item_cover_gallery_page = 2131559606;

        public static int item_cover_gallery_page_credit = 2131559607;

        public static int manage_envelope_activity = 2131559756;

        public static int shared_money_pot_account_header_info_block = 2131560435;
    }

    public static final class navigation {
        public static int cover_gallery_graph = 2131820544;
    }

    public static final class raw {
        public static int bonus_indicator = 2131951620;

        public static int bonus_indicator_new_rate = 2131951621;
    }

    public static final class string {
        public static int account_activity_see_less = 2132017284;

        public static int account_activity_see_more = 2132017285;

        public static int account_detail_prime_description = 2132017351;

        public static int account_detail_prime_label = 2132017352;

        public static int account_detail_prime_label_new_rate = 2132017353;

        public static int account_detail_prime_title = 2132017354;

        public static int account_envelope_create_recurring_transaction_callout_description = 2132017429;

        public static int account_envelope_create_recurring_transaction_callout_title = 2132017430;

        public static int account_envelope_create_recurring_transaction_cta_positive = 2132017431;

        public static int account_envelope_create_recurring_transaction_cta_skip = 2132017432;

        public static int account_envelope_create_recurring_transaction_description = 2132017433;

        public static int account_envelope_create_recurring_transaction_info_url = 2132017434;

        public static int account_envelope_create_recurring_transaction_title = 2132017435;

        public static int account_project_create_amount_cta_positive = 2132017641;

        public static int account_project_create_amount_description = 2132017642;

        public static int account_project_create_amount_title = 2132017643;

        public static int account_tab_reorder_bottom_sheet_button = 2132017681;

        public static int account_tab_reorder_bottom_sheet_description = 2132017682;

        public static int account_tab_reorder_bottom_sheet_hyperlink = 2132017683;

        public static int account_tab_reorder_bottom_sheet_title = 2132017684;

        public static int account_view_bottomsheet_account_favorited_description = 2132017694;

        public static int account_view_bottomsheet_account_favorited_dont_show_again = 2132017695;

        public static int account_view_bottomsheet_account_favorited_ok = 2132017696;

        public static int account_view_bottomsheet_account_favorited_title = 2132017697;

        public static int accounts_reorder_save_button = 2132017762;

        public static int activity_contributors_header_title = 2132017781;

        public static int bonus_tab_bonus_prime_callout_title = 2132018225;

        public static int bonus_tab_bonus_prime_callout_title_new_rate = 2132018226;

        public static int budget_account_manual_page_url = 2132018331;

        public static int cagnotte_details_display_footer_title = 2132018506;

        public static int cagnotte_details_display_section_title = 2132018507;

        public static int choose_savings_project_confirm_action_button = 2132018852;

        public static int choose_savings_project_default_name = 2132018853;

        public static int choose_savings_project_skip_bottom_sheet_description = 2132018854;

        public static int choose_savings_project_skip_bottom_sheet_primary_action = 2132018855;

        public static int choose_savings_project_skip_bottom_sheet_secondary_action = 2132018856;

        public static int choose_savings_project_skip_bottom_sheet_title = 2132018857;

        public static int choose_savings_project_subtitle = 2132018858;

        public static int choose_savings_project_subtitle_know_more = 2132018859;

        public static int choose_savings_project_subtitle_know_more_url = 2132018860;

        public static int choose_savings_project_subtitle_skip = 2132018861;

        public static int choose_savings_project_title = 2132018862;

        public static int contributor_callout_description = 2132019089;

        public static int contributors_empty_state_description = 2132019090;

        public static int contributors_empty_state_title = 2132019091;

        public static int contributors_from_external = 2132019092;

        public static int contributors_from_lydia = 2132019093;

        public static int cover_gallery_toolbar_title = 2132019160;

        public static int cover_preview_toolbar_title = 2132019161;

        public static int create_project_pot_loader_message = 2132019188;

        public static int create_project_success_description = 2132019189;

        public static int create_project_success_primary_button = 2132019190;

        public static int create_project_success_title = 2132019191;

        public static int create_safety_mattress_pot_loader_message = 2132019192;

        public static int create_safety_mattress_success_description = 2132019193;

        public static int create_safety_mattress_success_primary_button = 2132019194;

        public static int create_safety_mattress_success_title = 2132019195;

        public static int create_sub_account_description = 2132019196;

        public static int create_sub_account_description_know_more = 2132019197;

        public static int create_sub_account_description_url = 2132019198;

        public static int create_sub_account_kyc_bs_description = 2132019199;

        public static int create_sub_account_kyc_bs_idv_cta = 2132019200;

        public static int create_sub_account_kyc_bs_later_cta = 2132019201;

        public static int create_sub_account_kyc_bs_title = 2132019202;

        public static int create_sub_account_title = 2132019203;

        public static int credit_account_chip_page_standalone_title = 2132019212;

        public static int duo_account_helpdoc_title = 2132020150;

        public static int duo_account_helpdoc_url = 2132020151;

        public static int duo_account_incentive_bottom_sheet_close = 2132020152;

        public static int duo_account_incentive_bottom_sheet_create = 2132020153;

        public static int duo_account_incentive_bottom_sheet_description = 2132020154;

        public static int duo_account_incentive_bottom_sheet_title = 2132020155;

        public static int duo_account_interstitial_argument_1 = 2132020156;

        public static int duo_account_interstitial_argument_2 = 2132020157;

        public static int duo_account_interstitial_argument_3 = 2132020158;

        public static int duo_account_interstitial_secondary_cta = 2132020159;

        public static int duo_account_interstitial_title = 2132020160;

        public static int full_accounts_list_screen_folder1_name = 2132020502;

        public static int full_accounts_list_screen_folder2_name = 2132020503;

        public static int full_accounts_list_screen_folder3_name = 2132020504;

        public static int home_account_selector_first_bottomsheet_update_main_card_action = 2132021113;

        public static int home_activities_source_account_changed_bottom_sheet_cta = 2132021136;

        public static int home_activities_source_account_changed_bottom_sheet_description = 2132021137;

        public static int home_activities_source_account_changed_bottom_sheet_know_more = 2132021138;

        public static int home_activities_source_account_changed_bottom_sheet_title = 2132021140;

        public static int home_activities_source_account_changed_failed_cta = 2132021141;

        public static int home_activities_source_account_changed_failed_description = 2132021142;

        public static int home_activities_source_account_changed_failed_title = 2132021143;

        public static int home_activities_source_account_changed_success_toast = 2132021149;

        public static int invest_account_chip_page_standalone_title = 2132021949;

        public static int invest_create_account_paywall_call_out_description = 2132022136;

        public static int invest_create_account_paywall_call_out_title = 2132022137;

        public static int join_story_duo_account = 2132022582;

        public static int manage_envelope_amount_hint = 2132024250;

        public static int manage_envelope_amount_title = 2132024251;

        public static int manage_envelope_cta_delete_budget = 2132024252;

        public static int manage_envelope_day_title = 2132024254;

        public static int manage_envelope_payment_source_title = 2132024255;

        public static int manage_envelope_title = 2132024256;

        public static int manage_envelope_toast_deletion = 2132024257;

        public static int manage_envelope_toast_success = 2132024258;

        public static int money_pot_fees_bottom_sheet_button = 2132024690;

        public static int money_pot_fees_bottom_sheet_card = 2132024691;

        public static int money_pot_fees_bottom_sheet_description = 2132024692;

        public static int money_pot_fees_bottom_sheet_more = 2132024693;

        public static int money_pot_fees_bottom_sheet_more_url = 2132024694;

        public static int money_pot_fees_bottom_sheet_title = 2132024695;

        public static int money_pot_fees_bottom_sheet_use_bank_transfer = 2132024696;

        public static int money_pot_fees_bottom_sheet_use_lydia = 2132024697;

        public static int money_pot_kyc_popUp_start_action = 2132024701;

        public static int money_pot_kyc_popUp_text = 2132024702;

        public static int money_pot_picture_popup_pass = 2132024718;

        public static int pots_creation_screen_basic_type_title = 2132025329;

        public static int pots_creation_screen_duo_type_title = 2132025330;

        public static int pots_creation_screen_envelope_type_title = 2132025331;

        public static int pots_creation_screen_external_account_type_title = 2132025332;

        public static int pots_creation_screen_externals_section_title = 2132025333;

        public static int pots_creation_screen_group_type_title = 2132025334;

        public static int pots_creation_screen_header_description = 2132025335;

        public static int pots_creation_screen_header_title = 2132025336;

        public static int pots_creation_screen_lydia_moneypot_type_title = 2132025337;

        public static int pots_creation_screen_pots_widget_CTA_create = 2132025338;

        public static int project_account_manual_page_url = 2132025657;

        public static int project_pots_add_primary_button = 2132025665;

        public static int project_pots_subtitle = 2132025666;

        public static int project_pots_title = 2132025667;

        public static int remove_member_confirmation_popup_cancel = 2132026044;

        public static int remove_member_confirmation_popup_confirm = 2132026045;

        public static int remove_member_confirmation_popup_title = 2132026047;

        public static int remunerated_savings_account_title = 2132026048;

        public static int savings_envelope_recurring_transaction_activate_button = 2132026618;

        public static int savings_envelope_recurring_transaction_amount_input_error = 2132026619;

        public static int savings_envelope_recurring_transaction_amount_input_hint = 2132026620;

        public static int savings_envelope_recurring_transaction_amount_input_label = 2132026621;

        public static int savings_envelope_recurring_transaction_amount_validate_button = 2132026622;

        public static int savings_envelope_recurring_transaction_calendar_input_label = 2132026623;

        public static int savings_envelope_recurring_transaction_description = 2132026624;

        public static int savings_envelope_recurring_transaction_help_url = 2132026625;

        public static int savings_envelope_recurring_transaction_label = 2132026626;

        public static int savings_envelope_recurring_transaction_later_button = 2132026627;

        public static int savings_envelope_recurring_transaction_title = 2132026628;

        public static int savings_project_choice_10_default_account_name = 2132026739;

        public static int savings_project_choice_10_description = 2132026740;

        public static int savings_project_choice_10_title = 2132026741;

        public static int savings_project_choice_11_default_account_name = 2132026742;

        public static int savings_project_choice_11_description = 2132026743;

        public static int savings_project_choice_11_title = 2132026744;

        public static int savings_project_choice_12_default_account_name = 2132026745;

        public static int savings_project_choice_12_description = 2132026746;

        public static int savings_project_choice_12_title = 2132026747;

        public static int savings_project_choice_1_default_account_name = 2132026748;

        public static int savings_project_choice_1_description = 2132026749;

        public static int savings_project_choice_1_title = 2132026750;

        public static int savings_project_choice_2_default_account_name = 2132026751;

        public static int savings_project_choice_2_description = 2132026752;

        public static int savings_project_choice_2_title = 2132026753;

        public static int savings_project_choice_3_default_account_name = 2132026754;

        public static int savings_project_choice_3_description = 2132026755;

        public static int savings_project_choice_3_title = 2132026756;

        public static int savings_project_choice_4_default_account_name = 2132026757;

        public static int savings_project_choice_4_description = 2132026758;

        public static int savings_project_choice_4_title = 2132026759;

        public static int savings_project_choice_5_default_account_name = 2132026760;

        public static int savings_project_choice_5_description = 2132026761;

        public static int savings_project_choice_5_title = 2132026762;

        public static int savings_project_choice_6_default_account_name = 2132026763;

        public static int savings_project_choice_6_description = 2132026764;

        public static int savings_project_choice_6_title = 2132026765;

        public static int savings_project_choice_7_default_account_name = 2132026766;

        public static int savings_project_choice_7_description = 2132026767;

        public static int savings_project_choice_7_title = 2132026768;

        public static int savings_project_choice_8_default_account_name = 2132026769;

        public static int savings_project_choice_8_description = 2132026770;

        public static int savings_project_choice_8_title = 2132026771;

        public static int savings_project_choice_9_default_account_name = 2132026772;

        public static int savings_project_choice_9_description = 2132026773;

        public static int savings_project_choice_9_title = 2132026774;

        public static int setup_objective_no_callout_description = 2132027095;

        public static int setup_objective_no_callout_title = 2132027096;

        public static int setup_objective_title = 2132027097;

        public static int setup_objective_yes_callout_description = 2132027098;

        public static int setup_objective_yes_callout_title = 2132027099;

        public static int shared_in_app_money_pot_dialog_pin_and_quit_message = 2132027170;

        public static int shared_in_app_money_pot_dialog_pin_and_quit_pin_action = 2132027171;

        public static int shared_in_app_money_pot_dialog_pin_and_quit_quit_action = 2132027172;

        public static int shared_in_app_money_pot_dialog_pin_and_quit_title = 2132027173;

        public static int shared_in_app_money_pot_dialog_unpin_cancel_action = 2132027174;

        public static int shared_in_app_money_pot_dialog_unpin_confirm_action = 2132027175;

        public static int shared_in_app_money_pot_dialog_unpin_message = 2132027176;

        public static int shared_in_app_money_pot_dialog_unpin_title = 2132027177;

        public static int shared_in_app_money_pot_pin_longtext_action = 2132027182;

        public static int shared_in_app_money_pot_toast_pin = 2132027186;

        public static int shared_in_app_money_pot_toast_sended_participation = 2132027187;

        public static int shared_in_app_money_pot_toast_unpin = 2132027188;

        public static int shared_in_app_money_pot_unpin_longtext_button = 2132027189;

        public static int sub_account_others_accounts_title = 2132027536;

        public static int update_savings_envelope_confirmation_toast = 2132028503;

        public static int update_savings_envelope_error = 2132028504;

        public static int update_savings_envelope_objective_amount_input_error = 2132028505;

        public static int update_savings_envelope_objective_amount_input_hint = 2132028506;

        public static int update_savings_envelope_objective_amount_input_label = 2132028507;

        public static int update_savings_envelope_objective_amount_validate_button = 2132028508;

        public static int update_savings_envelope_objective_section_title = 2132028509;

        public static int update_savings_envelope_recurring_transaction_activate_button = 2132028510;

        public static int update_savings_envelope_recurring_transaction_amount_input_hint = 2132028511;

        public static int update_savings_envelope_recurring_transaction_amount_input_label = 2132028512;

        public static int update_savings_envelope_recurring_transaction_amount_validate_button = 2132028513;

        public static int update_savings_envelope_recurring_transaction_calendar_input_label = 2132028514;

        public static int update_savings_envelope_recurring_transaction_payment_source_input_label = 2132028515;

        public static int update_savings_envelope_recurring_transaction_section_deactivate_action = 2132028516;

        public static int update_savings_envelope_recurring_transaction_section_subtitle = 2132028517;

        public static int update_savings_envelope_recurring_transaction_section_title = 2132028518;

        public static int update_savings_envelope_title = 2132028519;
        public static int sub_account_category_button = 2132029893;
        public static int sub_account_category_subtitle = 2132029894;
    }
}
