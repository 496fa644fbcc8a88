/*
 * Counts only PaymentDeclined, PaymentError and PayRequestKO as failures; every other state
 * returns false.
 */
package com.jalbenex.feature.payment.model

fun PaymentState.isFailure(): Boolean {
    return this is PaymentState.PaymentDeclined
            || this is PaymentState.PaymentError
            || this is PaymentState.PayRequestKO
}
