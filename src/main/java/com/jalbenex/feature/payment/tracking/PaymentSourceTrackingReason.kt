package com.jalbenex.feature.payment.tracking

/**
 * The `reason` string, not the constant name, is what gets tracked, so renaming a constant leaves
 * reported data unchanged.
 */
enum class PaymentSourceTrackingReason(val reason: String) {
    CARD_DETAILS_PAYMENT_SOURCE("card_details_payment_source"),
    CARD_ORDER("card_order"),
    CPS("cps"),
    ENVELOP_EDIT("envelop_edit"),
    RECURRING_TRANSACTION("recurring_transaction"),
    SPLIT_THE_BILL("split_the_bill"),
    SUBSCRIPTION_PAYMENT("subscription_payment"),
    SUMMARY_VIEW("summary_view"),
    THREE_DS("3DS"),
    TOP_UP("topup")
}
