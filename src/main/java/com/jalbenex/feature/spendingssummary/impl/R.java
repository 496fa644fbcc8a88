package com.jalbenex.feature.spendingssummary.impl;

public final class R {

    public static final class attr {
        public static int icon = 2130969431;
        public static int summaryMode = 2130970115;
        public static int text = 2130970165;
    }

    public static final class drawable {
        public static int background_spendings_summary = 2131231506;
        public static int background_spendings_summary_label = 2131231507;
        public static int blurred_pfm_widget = 2131231563;
        public static int dark_blurred_pfm_widget = 2131231686;
        public static int ic_plus_add = 2131232994;
    }

    public static final class id {
        public static int additional_info = 2131362053;
        public static int chart = 2131362478;
        public static int confirm_button = 2131362749;
        public static int delete_button = 2131363049;
        public static int detailed = 2131363070;
        public static int editable_label_card = 2131363142;
        public static int interval = 2131363751;
        public static int interval_radio_choice = 2131363752;
        public static int label_edit_text = 2131363970;
        public static int label_text_view = 2131363971;
        public static int overlay_hole_view = 2131364303;
        public static int payment_source_layout = 2131364370;
        public static int pinned_callout_compose_view = 2131364429;
        public static int recurring_transactions_callout = 2131364639;
        public static int scroll_view_content = 2131364793;
        public static int settings_label = 2131364846;
        public static int simple = 2131364887;
        public static int spendings_settings_account_selector = 2131364934;
        public static int spendings_settings_account_selector_container = 2131364935;
        public static int spendings_settings_categories_selector = 2131364936;
        public static int spendings_summary_widget_container = 2131364937;
        public static int title = 2131365122;
        public static int toolbar_info_button = 2131365144;
        public static int toolbar_layout = 2131365145;
    }

    public static final class layout {
        public static int spendings_summary_activity = 2131560443;
        public static int spendings_summary_item = 2131560444;
    }

    public static final class plurals {
        public static int history_chips_accounts = 2131886091;
        public static int history_chips_categories = 2131886092;
        public static int history_chips_categories_v2 = 2131886093;
        public static int spendings_summary_chips_accounts = 2131886134;
        public static int spendings_summary_chips_categories = 2131886135;
        public static int spendings_summary_chips_categories_v2 = 2131886136;
        public static int spendings_summary_filters_callout_description = 2131886137;
        public static int spendings_summary_filters_callout_title = 2131886138;
    }

    public static final class string {
        public static int category_services_emoji = 2132018762;
        public static int history_chips_accounts_all = 2132020811;
        public static int history_chips_categories_all_v2 = 2132020812;
        public static int history_chips_categories_zero_v2 = 2132020813;
        public static int history_spendings_summary_detail_view_title = 2132021072;
        public static int pfm_filter_food_delivery = 2132025204;
        public static int pfm_filter_food_delivery_emoji = 2132025205;
        public static int pfm_filter_groceries = 2132025206;
        public static int pfm_filter_groceries_emoji = 2132025207;
        public static int pfm_filter_online_content = 2132025208;
        public static int pfm_filter_online_content_emoji = 2132025209;
        public static int pfm_filter_restaurants_bars_cafes = 2132025210;
        public static int pfm_filter_restaurants_bars_cafes_emoji = 2132025211;
        public static int pfm_filter_transportation = 2132025212;
        public static int pfm_filter_transportation_emoji = 2132025213;
        public static int pfm_join_story = 2132025214;
        public static int pfm_popup_delete_cancel_cta = 2132025217;
        public static int pfm_popup_delete_confirm_cta = 2132025218;
        public static int pfm_popup_delete_description = 2132025219;
        public static int pfm_popup_delete_title = 2132025220;
        public static int spendings_summary_all_categories = 2132027359;
        public static int spendings_summary_chips_accounts_all = 2132027360;
        public static int spendings_summary_chips_categories_all = 2132027361;
        public static int spendings_summary_chips_categories_all_v2 = 2132027362;
        public static int spendings_summary_chips_categories_zero_v2 = 2132027363;
        public static int spendings_summary_confirm_label_edition = 2132027364;
        public static int spendings_summary_date_last_month = 2132027365;
        public static int spendings_summary_date_last_week = 2132027366;
        public static int spendings_summary_date_this_month = 2132027367;
        public static int spendings_summary_date_this_week = 2132027368;
        public static int spendings_summary_default_main_title = 2132027369;
        public static int spendings_summary_filters_bs_title = 2132027370;
        public static int spendings_summary_filters_callout_description_zero = 2132027371;
        public static int spendings_summary_filters_callout_title_zero = 2132027372;
        public static int spendings_summary_information_url = 2132027373;
        public static int spendings_summary_list_subtitle = 2132027374;
        public static int spendings_summary_list_title = 2132027375;
        public static int spendings_summary_pinned_callout_button = 2132027376;
        public static int spendings_summary_pinned_callout_description = 2132027377;
        public static int spendings_summary_pinned_callout_no_account_selected_button = 2132027378;
        public static int spendings_summary_pinned_callout_no_account_selected_description = 2132027379;
        public static int spendings_summary_pinned_callout_no_account_selected_title = 2132027380;
        public static int spendings_summary_pinned_callout_no_categories_button = 2132027381;
        public static int spendings_summary_pinned_callout_no_categories_description = 2132027382;
        public static int spendings_summary_pinned_callout_no_categories_title = 2132027383;
        public static int spendings_summary_pinned_callout_no_transaction_description = 2132027384;
        public static int spendings_summary_pinned_callout_no_transaction_title = 2132027385;
        public static int spendings_summary_pinned_callout_title = 2132027386;
        public static int spendings_summary_settings_checkbox_button_all_payment_means_title = 2132027387;
        public static int spendings_summary_settings_delete_view = 2132027388;
        public static int spendings_summary_settings_description = 2132027389;
        public static int spendings_summary_settings_new_title_format = 2132027390;
        public static int spendings_summary_settings_section_parameters_interval_month_highlighted = 2132027391;
        public static int spendings_summary_settings_section_parameters_interval_week_highlighted = 2132027392;
        public static int spendings_summary_settings_section_parameters_title = 2132027393;
        public static int spendings_summary_settings_section_recurring_transactions_callout_description = 2132027394;
        public static int spendings_summary_settings_section_recurring_transactions_callout_link = 2132027395;
        public static int spendings_summary_settings_section_recurring_transactions_callout_title = 2132027396;
        public static int spendings_summary_settings_title = 2132027397;
        public static int spendings_summary_widget_all_categories_v2 = 2132027398;
        public static int spendings_summary_widget_all_filters_checked_title = 2132027399;
        public static int spendings_summary_widget_average_amount_prefix = 2132027400;
        public static int spendings_summary_widget_by_month_subtitle = 2132027401;
        public static int spendings_summary_widget_by_week_subtitle = 2132027402;
        public static int spendings_summary_widget_categories_selected = 2132027403;
        public static int spendings_summary_widget_categories_selected_v2 = 2132027404;
        public static int spendings_summary_widget_month_interval_description = 2132027405;
        public static int spendings_summary_widget_multiple_payment_means_title = 2132027406;
        public static int spendings_summary_widget_no_categories_selected = 2132027407;
        public static int spendings_summary_widget_no_categories_selected_v2 = 2132027408;
        public static int spendings_summary_widget_no_payment_means_title = 2132027409;
        public static int spendings_summary_widget_week_interval_description = 2132027410;
    }

    public static final class styleable {
        public static int SpendingsChipsButton_icon;
        public static int[] SpendingsChipsButton = {2130969431, 2130970165};
        public static int[] SpendingsSummaryChart = {2130970115};
        public static int SpendingsSummaryChart_summaryMode = 0;
        public static int SpendingsChipsButton_text = 1;
    }
}
