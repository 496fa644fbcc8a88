/*
 * Holds the payment source screen's single opening mode as a type.
 */
package com.jalbenex.feature.payment.paymentsource.model

/**
 * When the payment source screen is opened: AFTER_AMOUNT opens it once an amount has been chosen.
 */
enum class PaymentSourceOpenMode {
    AFTER_AMOUNT,
}
