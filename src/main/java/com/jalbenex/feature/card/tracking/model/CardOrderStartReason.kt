/*
 * Lists the starting points of a card order, each constant holding its string form in reason.
 */
package com.jalbenex.feature.card.tracking.model

/**
 * Read reason rather than name, since the two differ for every constant.
 */
enum class CardOrderStartReason (val reason : String) {
    CARD_ORDER_START_REASON_CARD_LIST_EMPTY_STATE("card_list_empty_state"),
    CARD_ORDER_START_REASON_ORDER_CARD ("order_card"),
    CARD_ORDER_START_REASON_MANUAL("manual"),
    CARD_ORDER_START_REASON_ACCOUNT_ONBOARDING("account_onboarding"),
    CARD_ORDER_START_REASON_OTHER("other"),
    CARD_ORDER_START_REASON_CARD_TAB("card_tab"),
    CARD_ORDER_START_REASON_BLOG("Blog"),
    CARD_ORDER_START_REASON_ADD_CARD("add_card"),
    CARD_ORDER_START_REASON_SUBSCRIPTION_FLOW("subscription_flow"),
    CARD_ORDER_START_REASON_JOINT_ACCOUNT("joint_account"),
    CARD_ORDER_START_REASON_LIMITS_SCREEN("limits_screen"),
}
