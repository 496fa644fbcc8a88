/*
 * Supplies the receipt variant of the picture-update use case. It builds UpdateHistoryPicture with
 * the upload and compression use cases, and overrides the category and the step that writes a
 * picture URL onto a history entry.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.camera.domain.usecase.CompressImageFile
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.model.HistoryReceiptCategory
import com.jalbenex.feature.history.model.HistoryUpdatePath
import com.jalbenex.feature.pictureupload.api.domain.usecase.UploadPicture
import javax.inject.Inject

class UpdateReceiptPicture @Inject constructor(
    @Network historyNetworkRepository: HistoryRepository,
    uploadPicture: UploadPicture,
    compressImageFile: CompressImageFile,
) : UpdateHistoryPicture(uploadPicture, compressImageFile) {

    private val receiptCategory = HistoryReceiptCategory

    private val historyRepository = historyNetworkRepository

    /**
     * Getter over the stored field, so every read returns the same receipt category object.
     */
    override val category get() = receiptCategory

    /**
     * blockingAwait makes the remote update synchronous inside this suspend function and rethrows
     * its error. The entry is always marked shared.
     */
    override suspend fun updateHistoryUrl(historyId: String, source: String, url: String) {
        historyRepository.updateHistory(
            historyId = historyId,
            source = source,
            path = HistoryUpdatePath.RECEIPT_PICTURE.path,
            message = url,
            isShared = true).blockingAwait()
    }
}
