/*
 * Payment-source view states as three data-free singletons: error, loading and idle.
 */
package com.jalbenex.feature.lydiacard.view.model

internal sealed class LydiaCardPaymentSourceViewState {
    object Error : LydiaCardPaymentSourceViewState()
    object Loading : LydiaCardPaymentSourceViewState()
    object Idle : LydiaCardPaymentSourceViewState()
}
