/*
 * Represents a history state for a picture upload in progress; referenceId mirrors url, and
 * itemOperation turns a receipt item into a copy flagged as uploading with the local file
 * attached.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.history.model.HistoryViewItem
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.home.history.viewmodel.HistoryState
import java.io.File

data class Uploading(
    val position: Int = 0,
    override val file: File,
    val url: String? = null
): HistoryState {
    override val referenceId: String? get() = url

    val itemOperation: (HistoryViewItem) -> HistoryViewItem? = l@{ history ->
        if (history !is ReceiptViewItem) return@l null
        return@l history.copy(souvenirPictureUploading = true, localSouvenirPicture = file)
    }
}
