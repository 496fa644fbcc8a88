/*
 * Builds and shows a design-system popup in the sheet's context, with a title, a description and
 * two buttons. The brand button runs ConfirmAndSelectAction for the given layout and item, and the
 * close button uses DismissDialogAction to close the popup. Every text comes from a string
 * resource resolved through the builder's context.
 */
package com.jalbenex.feature.payment.paymentsource.view

import com.jalbenex.core.R
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder

internal class ShowTopUpPopup(
    private val sheet: LydiaBottomSheet,
    private val layout: PaymentSourceLayout,
    private val item: PaymentSourcesAdapter.PaymentSourceItem
) : () -> Unit {

    override fun invoke() {
        val dialogBuilder = ElectrumPopupBuilder(sheet.context).apply {
            setTitle(context.getString(R.string.last_external_card_transaction_monthly_popup_title))
            setDescription(context.getString(R.string.last_external_card_transaction_monthly_popup_description))
            addBrandButton(
                context.getString(R.string.last_external_card_transaction_monthly_popup_top_up_button),
                clickListener = ConfirmAndSelectAction(layout, item)
            )
            closeButton(
                context.getString(R.string.last_external_card_transaction_monthly_popup_close_button),
                clickListener = DismissDialogAction
            )
        }
        dialogBuilder.show()
    }
}
