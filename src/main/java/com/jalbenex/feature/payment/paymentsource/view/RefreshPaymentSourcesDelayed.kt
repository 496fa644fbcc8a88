/*
 * Asks the presenter to refresh payment sources, then uses the adapter to post
 * ReloadPaymentSources, which reopens the sheet after a delay on the main thread.
 */
package com.jalbenex.feature.payment.paymentsource.view

import com.jalbenex.core.extension.postOnMainDelayed

internal class RefreshPaymentSourcesDelayed(
    private val layout: PaymentSourceLayout,
    private val adapter: PaymentSourcesAdapter,
) : () -> Unit {

    override fun invoke() {
        layout.presenter.refreshPaymentSources()
        adapter.postOnMainDelayed(reloadPaymentSources = ReloadPaymentSources(layout))
    }
}
