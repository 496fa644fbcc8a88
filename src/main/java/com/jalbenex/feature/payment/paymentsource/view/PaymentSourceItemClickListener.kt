/*
 * Handles a tap on a payment-source row. It first clears the all-accounts flag, then picks an
 * action from the source's type and the adapter params. A credit-line account opens a maturity
 * sheet. A card either starts a top-up or becomes the selection. Any other source is selected only
 * if it can pay; otherwise the insufficient label is animated.
 */
package com.jalbenex.feature.payment.paymentsource.view

import android.view.View
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.extension.vibrate
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.creditline.model.CreditLineAccount

class PaymentSourceItemClickListener(
    private val layout: PaymentSourceLayout,
    private val adapter: PaymentSourcesAdapter,
    private val list: List<Any?>,
    private val sheet: LydiaBottomSheet,
    private val view: View
) : RecyclerMultipleAdapter.OnItemClickListener<Any> {

    override fun onItemClick(entity: Any) {
        val item = entity as PaymentSourcesAdapter.PaymentSourceItem
        val source = item.paymentSource
        // Cleared before any branch, even when the tap ends without a new selection.
        layout.allAccountsSelected = false

        when {
            source is CreditLineAccount -> {
                layout.displayCreditLineMaturityBottomSheetOf(source)
            }
            (source is CreditCard || source is CreditCardV2) &&
                adapter.params.hasExternalCards && adapter.params.hasCreditCards.not() -> {
                // With a non-empty list and exactly 2 external-card transactions, the top-up popup
                // is posted to run later on the main thread. Any other count starts the automatic
                // top-up directly.
                if (list.isNotEmpty() && adapter.params.externalCardTransactionCount == 2) {
                    adapter.postOnMainDelayed(block = ShowTopUpPopup(sheet, layout, item))
                } else {
                    layout.automaticTopUpOf(item.paymentSource)
                }
            }
            (source is CreditCard || source is CreditCardV2) && adapter.params.hasCreditCards -> {
                if (layout.applySelection(paymentSource = source)) {
                    sheet.dismiss()
                }
            }
            else -> {
                // With submit enabled, a balance of 30 against an amount of 50 vibrates and shows
                // 20. The sheet stays open. A zero balance is rejected even when the amount is 0.
                // With submit disabled, the source is selected whatever its balance.
                if ((source.balance < layout.amountOf() || source.balance == 0f) && adapter.params.isSubmitEnabled) {
                    sheet.context.vibrate(200)
                    layout.animateInsufficientLabelOf(
                        view = view,
                        value = layout.amountOf() - source.balance
                    )
                } else if (layout.applySelection(paymentSource = source)) {
                    sheet.dismiss()
                }
            }
        }
    }
}
