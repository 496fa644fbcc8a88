/*
 * Handles a click on the payment-source list footer by opening a web view on a URL from string
 * resources, resolved through the bottom sheet's context, under the condition checked below.
 */
package com.jalbenex.feature.payment.paymentsource.view

import com.jalbenex.core.R
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class FooterItemClickListener(
    private val adapter: PaymentSourcesAdapter,
    private val layout: PaymentSourceLayout,
    private val sheet: LydiaBottomSheet,
) : RecyclerMultipleAdapter.OnItemClickListener<Any> {

    override fun onItemClick(entity: Any) {
        // The cast throws if any non-footer item is routed here.
        val footer = entity as PaymentSourcesAdapter.Footer
        // Opens the help page only when the footer is shown and there is no credit card
        if (adapter.params.isNoCreditCardsFooterShown() && adapter.params.hasCreditCards().not()) {
            // With no base activity the click does nothing.
            layout.baseActivity?.let {
                it.openWebView(
                    sheet.context.getString(R.string.footer_payment_source_item_no_credit_cards_url),
                )
            }
        }
    }
}
