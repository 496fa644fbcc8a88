/*
 * Lists end-of-month destinations, each paired with the lowercase string kept in value.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.tracking.model

enum class EndOfMonthDestination(val value: String) {
    DEFAULT("default"),
    CARD_ORDER_RECOMMENDATION("card_order_recommendation"),
    CARD_ACTIVATION_RECOMMENDATION("card_activation_recommendation"),
    SAVINGS_TOOLS_RECOMMENDATION("savings_tools_recommendation");
}
