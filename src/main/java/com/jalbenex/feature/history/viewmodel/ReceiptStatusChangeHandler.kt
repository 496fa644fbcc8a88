/*
 * Callback that stores a new status on the receipt implementation and republishes the receipt info
 * flagged as having a changed status.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.view.model.ReceiptViewItem

internal class ReceiptStatusChangeHandler(
    private val impl: HistoryReceiptImpl,
    private val model: ReceiptViewModel,
    private val item: ReceiptViewItem,
) : (String?) -> Unit {

    override fun invoke(status: String?) {
        // A non-null string is wrapped as a LocalisationKey, while null clears the status.
        impl.status = status?.let { LocalisationKey(it) }
        model.updateReceiptInfo(model.receiptInfo.value?.copy(item.copy(impl), statusUpdated = true))
    }
}
