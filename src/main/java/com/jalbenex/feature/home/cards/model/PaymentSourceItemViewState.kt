/*
 * Closed set of three payment-source states; each is a singleton object, so a when over them can
 * be exhaustive.
 */
package com.jalbenex.feature.home.cards.model

internal sealed class PaymentSourceItemViewState {
    object Init : PaymentSourceItemViewState()
    object Idle : PaymentSourceItemViewState()
    object Error : PaymentSourceItemViewState()
}
