/*
 * Handles taps on callout rows. Only the Iban callout does anything: it opens the account screen
 * for the IBAN account id and name from the adapter params. Any other callout is ignored.
 */
package com.jalbenex.feature.payment.paymentsource.view

import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class PaymentSourceCalloutClickListener(
    private val adapter: PaymentSourcesAdapter,
    private val layout: PaymentSourceLayout
) : RecyclerMultipleAdapter.OnItemClickListener<Any> {

    override fun onItemClick(entity: Any) {
        val item = entity as PaymentSourcesAdapter.PaymentSourceCallout

        when (item) {
            PaymentSourcesAdapter.PaymentSourceCallout.Iban -> {
                // Both values are force-unwrapped below, so both must be non-null. Navigation is
                // also skipped when baseActivityOf returns null.
                if (adapter.params.ibanName != null && adapter.params.ibanAccountId != null) {
                    layout.baseActivityOf()?.navigator?.accountNavigator?.navigateToAccountFromEmitter(
                        layout.baseActivityOf(),
                        adapter.params.ibanAccountId!!,
                        adapter.params.ibanName!!
                    )
                }
            }
            else -> Unit
        }
    }
}
