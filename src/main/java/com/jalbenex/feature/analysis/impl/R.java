package com.jalbenex.feature.analysis.impl;

public final class R {
  public static final class drawable {
    public static int recap_logo=2131233601;

    public static int rewind_bg=2131233607;
  }


  public static final class string {
    public static int analyse_list_know_more=2132017962;

    public static int analyse_list_know_more_url=2132017963;

    public static int analyse_list_subtitle=2132017964;

    public static int analyse_rewind_intro_sentence=2132017965;

    public static int analyse_rewind_intro_year=2132017966;

    public static int analyse_rewind_lcard_biggest_spend_data=2132017967;

    public static int analyse_rewind_lcard_biggest_spend_empty=2132017968;

    public static int analyse_rewind_lcard_category_amount_empty=2132017969;

    public static int analyse_rewind_lcard_category_amount_food_delivery_data=2132017970;

    public static int analyse_rewind_lcard_category_amount_groceries_data=2132017971;

    public static int analyse_rewind_lcard_category_amount_online_content_data=2132017972;

    public static int analyse_rewind_lcard_category_amount_restaurants_bars_cafes_data=2132017973;

    public static int analyse_rewind_lcard_category_amount_transportation_data=2132017974;

    public static int analyse_rewind_lcard_category_number_payments_empty=2132017975;

    public static int analyse_rewind_lcard_category_number_payments_food_delivery_data=2132017976;

    public static int analyse_rewind_lcard_category_number_payments_groceries_data=2132017977;

    public static int analyse_rewind_lcard_category_number_payments_online_content_data=2132017978;

    public static int analyse_rewind_lcard_category_number_payments_restaurants_bars_cafes_data=2132017979;

    public static int analyse_rewind_lcard_category_number_payments_transportation_data=2132017980;

    public static int analyse_rewind_lcard_merchant_amount_data=2132017981;

    public static int analyse_rewind_lcard_merchant_amount_empty=2132017982;

    public static int analyse_rewind_lcard_merchant_number_payments_data=2132017983;

    public static int analyse_rewind_lcard_merchant_number_payments_empty=2132017984;

    public static int analyse_rewind_lcard_scratch_card_data_with_percent=2132017985;

    public static int analyse_rewind_lcard_scratch_card_data_without_percent=2132017986;

    public static int analyse_rewind_lcard_scratch_card_empty=2132017987;

    public static int analyse_rewind_lcard_usage_percentile_data=2132017988;

    public static int analyse_rewind_lcard_usage_percentile_empty=2132017989;

    public static int analyse_rewind_no_data_primary_cta=2132017990;

    public static int analyse_rewind_no_p2p_no_lcard_user=2132017991;

    public static int analyse_rewind_outro=2132017992;

    public static int analyse_rewind_p2p_received_data=2132017993;

    public static int analyse_rewind_p2p_received_empty=2132017994;

    public static int analyse_rewind_p2p_sent_data=2132017995;

    public static int analyse_rewind_p2p_sent_empty=2132017996;

    public static int analyse_rewind_primary_cta=2132017997;

    public static int analyse_rewind_recap_best_friend_data=2132017998;

    public static int analyse_rewind_recap_best_friend_title=2132017999;

    public static int analyse_rewind_recap_biggest_spend_data=2132018000;

    public static int analyse_rewind_recap_biggest_spend_empty=2132018001;

    public static int analyse_rewind_recap_biggest_spend_title=2132018002;

    public static int analyse_rewind_recap_favorite_category_food_delivery_data=2132018003;

    public static int analyse_rewind_recap_favorite_category_groceries_data=2132018004;

    public static int analyse_rewind_recap_favorite_category_online_content_data=2132018005;

    public static int analyse_rewind_recap_favorite_category_restaurants_bars_cafes_data=2132018006;

    public static int analyse_rewind_recap_favorite_category_title=2132018007;

    public static int analyse_rewind_recap_favorite_category_transportation_data=2132018008;

    public static int analyse_rewind_recap_favorite_merchant_data=2132018009;

    public static int analyse_rewind_recap_favorite_merchant_empty=2132018010;

    public static int analyse_rewind_recap_favorite_merchant_title=2132018011;

    public static int analyse_rewind_recap_scratch_card_data=2132018012;

    public static int analyse_rewind_recap_scratch_card_title=2132018013;

    public static int analyse_rewind_secondary_cta=2132018014;

    public static int analyse_rewind_share_cta=2132018015;

    public static int analysis_empty_state_text=2132018016;

    public static int analysis_header_title=2132018017;

    public static int analysis_last_updated=2132018018;

    public static int analysis_time_range_info=2132018019;

    public static int insights_section_lydia_info=2132021716;

    public static int insights_section_lydia_info_days_using_capp=2132021717;

    public static int insights_section_lydia_info_first_txn_paid_date=2132021718;

    public static int insights_section_lydia_info_first_txn_received_date=2132021719;

    public static int insights_section_lydia_info_lcard_usage_percentile=2132021720;

    public static int insights_section_lydia_info_received_item=2132021721;

    public static int insights_section_lydia_info_scratch_cards_item=2132021722;

    public static int insights_section_lydia_info_scratch_cards_percentile=2132021723;

    public static int insights_section_lydia_info_sent_item=2132021724;

    public static int insights_section_other_info=2132021725;

    public static int insights_section_other_info_atm_spent_item=2132021726;

    public static int insights_section_top_categories_spent=2132021727;

    public static int insights_section_top_categories_spent_item_bank_operations=2132021728;

    public static int insights_section_top_categories_spent_item_food_delivery=2132021729;

    public static int insights_section_top_categories_spent_item_groceries=2132021730;

    public static int insights_section_top_categories_spent_item_health=2132021731;

    public static int insights_section_top_categories_spent_item_leisure=2132021732;

    public static int insights_section_top_categories_spent_item_online_content=2132021733;

    public static int insights_section_top_categories_spent_item_restaurants_bars_cafes=2132021734;

    public static int insights_section_top_categories_spent_item_self_care=2132021735;

    public static int insights_section_top_categories_spent_item_services=2132021736;

    public static int insights_section_top_categories_spent_item_shopping=2132021737;

    public static int insights_section_top_categories_spent_item_transportation=2132021738;

    public static int insights_section_top_categories_spent_item_travel=2132021739;

    public static int insights_section_top_categories_visited=2132021740;

    public static int insights_section_top_categories_visited_item_bank_operations=2132021741;

    public static int insights_section_top_categories_visited_item_food_delivery=2132021742;

    public static int insights_section_top_categories_visited_item_groceries=2132021743;

    public static int insights_section_top_categories_visited_item_health=2132021744;

    public static int insights_section_top_categories_visited_item_leisure=2132021745;

    public static int insights_section_top_categories_visited_item_online_content=2132021746;

    public static int insights_section_top_categories_visited_item_restaurants_bars_cafes=2132021747;

    public static int insights_section_top_categories_visited_item_self_care=2132021748;

    public static int insights_section_top_categories_visited_item_services=2132021749;

    public static int insights_section_top_categories_visited_item_shopping=2132021750;

    public static int insights_section_top_categories_visited_item_transportation=2132021751;

    public static int insights_section_top_categories_visited_item_travel=2132021752;

    public static int insights_section_top_lcard_txn=2132021753;

    public static int insights_section_top_lcard_txn_item=2132021754;

    public static int insights_section_top_merchants_spent=2132021755;

    public static int insights_section_top_merchants_spent_item=2132021756;

    public static int insights_section_top_merchants_visited=2132021757;

    public static int insights_section_top_merchants_visited_item=2132021758;

    public static int insights_section_top_users_collected=2132021759;

    public static int insights_section_top_users_collected_item=2132021760;

    public static int insights_section_top_users_paid=2132021761;

    public static int insights_section_top_users_paid_item=2132021762;
  }
}
