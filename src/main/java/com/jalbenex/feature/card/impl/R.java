package com.jalbenex.feature.card.impl;

public final class R {
  public static final class drawable {
    public static int s_cards = 2131233617;

    public static int virtual_card_interstitial = 2131233681;
  }

  public static final class string {
    public static int about_cvv = 2132017181;

    public static int about_cvv_title = 2132017182;

    public static int add_contactless_google_card_bottom_sheet = 2132017850;

    public static int add_contactless_lydia_card_bottom_sheet = 2132017851;

    public static int add_contactless_samsung_card_bottom_sheet = 2132017852;

    public static int add_external_card_bottom_sheet = 2132017859;

    public static int add_loyalty_card_bottom_sheet = 2132017862;

    public static int card_digitization_error_popup_cancel_button = 2132018552;

    public static int card_digitization_error_popup_description = 2132018553;

    public static int card_digitization_error_popup_retry_button = 2132018554;

    public static int card_digitization_error_popup_title = 2132018555;

    public static int card_list_confirmation_toast_card_deleted = 2132018560;

    public static int card_list_kyc_bottom_sheet_cancel_button = 2132018561;

    public static int card_list_kyc_bottom_sheet_description = 2132018562;

    public static int card_list_kyc_bottom_sheet_main_button = 2132018563;

    public static int card_list_kyc_bottom_sheet_title = 2132018564;

    public static int card_list_loyalty_card_removing_warning_description = 2132018565;

    public static int card_list_online_section_title = 2132018566;

    public static int card_list_shop_section_title = 2132018567;

    public static int card_online_subscriptions_welcome_action_button_loading_title = 2132018568;

    public static int card_online_subscriptions_welcome_action_button_title = 2132018569;

    public static int card_online_subscriptions_welcome_content_description = 2132018570;

    public static int card_online_subscriptions_welcome_content_title = 2132018571;

    public static int card_online_subscriptions_welcome_info_url = 2132018572;

    public static int card_online_subscriptions_welcome_title = 2132018573;

    public static int cards_empty_state_description = 2132018642;

    public static int cards_link_new_item = 2132018643;

    public static int cards_list_credit_card = 2132018645;

    public static int cards_list_credit_card_empty_state_description = 2132018646;

    public static int cards_list_gift_card = 2132018649;

    public static int cards_list_loyalty_card = 2132018650;

    public static int cards_list_lydia_card_contactless = 2132018651;

    public static int cards_list_lydia_card_contactless_google = 2132018652;

    public static int cards_list_lydia_card_contactless_lydia = 2132018653;

    public static int cards_list_lydia_card_contactless_samsung = 2132018654;

    public static int cards_list_lydia_card_internet = 2132018655;

    public static int cards_list_lydia_card_physical = 2132018656;

    public static int cards_list_lydia_card_physical_ad = 2132018657;

    public static int cards_list_lydia_card_physical_empty_state_action_button = 2132018658;

    public static int cards_list_lydia_card_physical_empty_state_title = 2132018659;

    public static int cards_list_lydia_card_virtual = 2132018660;

    public static int cards_list_lydia_card_virtual_empty_state_title = 2132018661;

    public static int cards_list_lydia_card_virtual_ephemeral_empty_state_callout_action_button = 2132018662;

    public static int cards_list_lydia_card_virtual_ephemeral_empty_state_callout_description = 2132018663;

    public static int cards_list_lydia_card_virtual_ephemeral_empty_state_callout_description_clickable = 2132018664;

    public static int cards_list_lydia_card_virtual_ephemeral_empty_state_callout_description_url = 2132018665;

    public static int cards_list_lydia_card_virtual_ephemeral_empty_state_callout_title = 2132018666;

    public static int cards_list_physical_card_ad_description = 2132018667;

    public static int cards_list_physical_card_ad_title = 2132018668;

    public static int cards_list_physical_title = 2132018669;

    public static int check_holder_name_error_message = 2132018820;

    public static int check_holder_name_error_title = 2132018821;

    public static int create_virtual_card_bottom_sheet = 2132019204;

    public static int gift_card_archived = 2132020523;

    public static int google_pay_wallet_creation_error_popup_cancel_button = 2132020580;

    public static int google_pay_wallet_creation_error_popup_description = 2132020581;

    public static int google_pay_wallet_creation_error_popup_retry_button = 2132020582;

    public static int google_pay_wallet_creation_error_popup_title = 2132020583;

    public static int home_cards_bottom_sheet_add_credit_card = 2132021214;

    public static int home_cards_bottom_sheet_contactless_plus_samsung = 2132021218;

    public static int home_cards_bottom_sheet_lydia_pay_contactless = 2132021219;

    public static int home_cards_carousel_choose_contactless_button = 2132021236;

    public static int home_cards_carousel_choose_contactless_gpay = 2132021237;

    public static int home_cards_carousel_choose_contactless_gpay_description = 2132021238;

    public static int home_cards_carousel_choose_contactless_lydia_card = 2132021239;

    public static int home_cards_carousel_choose_contactless_lydia_description = 2132021240;

    public static int linked_cards_empty_state_button = 2132023321;

    public static int linked_cards_empty_state_description = 2132023322;

    public static int linked_cards_empty_state_text = 2132023323;

    public static int lydia_card_blocked = 2132023497;

    public static int order_duo_card_bottom_sheet = 2132025030;

    public static int order_gift_card_bottom_sheet = 2132025031;

    public static int order_lydia_card_bottom_sheet = 2132025032;

    public static int toast_card_numbers_copied = 2132028376;
  }
}
