/*
 * Lists the experiments the app knows, each tied to the string identifier that stored rows and
 * network payloads carry, and maps such strings back to enum entries.
 */
package com.jalbenex.feature.abtesting.domain.model

enum class ABTestingKey(val key: String) {
    INTERNAL_CARD_CREATION("internetcard_creation"),
    TINK_AUTO_REDIRECT("tink_auto_redirect"),
    CARD_WIDGET_EMPTY_STATE("card_widget_empty_state"),
    HP_TOP_UP_WORDING("hp_top_up_wording"),
    CARD_ORDER_SIGNUP_FLOW("card_order_in_signup_with_arguments"),
    IDV_SCAN_ORIENTATION("scan_orientation"),
    TRADING_REDIRECTION("trading_a_discovery_b_without"),
    SUMERIA_PLUS_SUBSCRIPTION_FROM_POT("sumeria+_pot_types_manual_pagesheet_introduction"),
    SUMERIA_PLUS_FIRST_SAVINGS_DEFAULT_VALUE("sumeria+_first_savings_with_default_value"),
    SUMERIA_PLUS_PAYWALL_CONTENT("sumeria+_paywall_content");

    companion object {
        /**
         * Returns null for an unknown string, so callers can drop entries that have no matching
         * enum constant.
         */
        fun findByKey(key: String): ABTestingKey? {
            return entries.find { it.key == key }
        }
    }
}
