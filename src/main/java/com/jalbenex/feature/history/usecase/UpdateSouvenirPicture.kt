/*
 * Supplies the souvenir variant of the picture-update use case. It plugs the souvenir category and
 * a souvenir-path URL update into UpdateHistoryPicture, which is built with the same upload and
 * compression use cases.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.camera.domain.usecase.CompressImageFile
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.model.HistorySouvenirCategory
import com.jalbenex.feature.history.model.HistoryUpdatePath
import com.jalbenex.feature.pictureupload.api.domain.usecase.UploadPicture
import javax.inject.Inject

class UpdateSouvenirPicture @Inject constructor(
    @Network remoteHistoryRepository: HistoryRepository,
    uploadPicture: UploadPicture,
    compressImageFile: CompressImageFile,
) : UpdateHistoryPicture(uploadPicture, compressImageFile) {

    private val souvenirCategory = HistorySouvenirCategory

    private val historyRepository = remoteHistoryRepository

    /**
     * Computed on each read, and it returns the single souvenir category object.
     */
    override val category get() = souvenirCategory

    /**
     * Waits on the network update with blockingAwait, so the thread blocks and any update error
     * surfaces as a thrown exception. isShared is fixed to true.
     */
    override suspend fun updateHistoryUrl(historyId: String, source: String, url: String) {
        historyRepository.updateHistory(
            historyId = historyId,
            source = source,
            path = HistoryUpdatePath.SOUVENIR_PICTURE.path,
            message = url,
            isShared = true).blockingAwait()
    }
}
