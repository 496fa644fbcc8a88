/*
 * Callback that stores an edited note on the receipt implementation and republishes the receipt
 * info with the note flagged as updated.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import com.jalbenex.feature.history.view.model.ReceiptViewItem

internal class ReceiptNoteChangeHandler(
    private val impl: HistoryReceiptImpl,
    private val model: ReceiptViewModel,
    private val item: ReceiptViewItem,
) : (String?) -> Unit {

    override fun invoke(note: String?) {
        // An empty note is stored as no note
        impl.note = note.takeIf { !it.isNullOrEmpty() }
        // The new info is built from a copy of item holding impl, and a null receiptInfo is passed
        // on as null.
        model.updateReceiptInfo(model.receiptInfo.value?.copy(item.copy(impl), noteUpdated = true))
    }
}
