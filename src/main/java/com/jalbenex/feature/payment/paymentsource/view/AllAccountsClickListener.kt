/*
 * Handles a tap on the all-accounts row by asking the layout to select all accounts, and closes
 * the sheet only when applySelection returns true.
 */
package com.jalbenex.feature.payment.paymentsource.view

import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter

class AllAccountsClickListener(
    private val layout: PaymentSourceLayout,
    private val sheet: LydiaBottomSheet
) : RecyclerMultipleAdapter.OnItemClickListener<Any> {

    override fun onItemClick(entity: Any) {
        val item = entity as PaymentSourcesAdapter.AllAccounts
        item.takeIf { layout.applySelection(isAllAccounts = true) }?.also {
            sheet.dismiss()
        }
    }
}
