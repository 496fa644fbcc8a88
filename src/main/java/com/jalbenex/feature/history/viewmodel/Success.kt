/*
 * A successful history state that carries a picture URL. It exposes the URL as its reference id
 * and provides a function that rewrites a receipt item to use that URL.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.home.history.viewmodel.HistoryState
import java.io.File

data class Success(
    val position: Int = 0,
    override val file: File? = null,
    val url: String
) : HistoryState {

    override val referenceId: String? get() = url

    /**
     * Items that are not receipts give null. A receipt item is returned as a copy with
     * souvenirPicture set to url and souvenirPictureUploading set to false.
     */
    val itemOperation: (HistoryViewItem) -> HistoryViewItem? = {
        val receiptViewItem = it as? ReceiptViewItem
        receiptViewItem?.copy(
            receipt = receiptViewItem.receipt.copy(souvenirPicture = url),
            souvenirPictureUploading = false
        )
    }
}
