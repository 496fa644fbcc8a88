/*
 * Tracks a set-payment-source request through three singleton states: not started, loading and
 * succeeded.
 */
package com.jalbenex.feature.account.view.v2.common.sections

sealed interface SetPaymentSourceRequestState {
    data object RequestUninitialized: SetPaymentSourceRequestState
    data object RequestLoading: SetPaymentSourceRequestState
    data object RequestSuccessful: SetPaymentSourceRequestState
}
