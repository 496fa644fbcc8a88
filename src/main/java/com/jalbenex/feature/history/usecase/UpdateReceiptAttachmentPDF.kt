/*
 * Uploads a PDF receipt attachment and returns its URL, rejecting files of 25 MB or more before
 * any upload. When a source is given, the URL is written to the entry's receipt picture path
 * through the network repository, and the call blocks until that update completes. With no source,
 * only the upload happens.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.extension.getSizeInMb
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.model.HistoryReceiptCategory
import com.jalbenex.feature.history.model.HistoryUpdatePath
import com.jalbenex.feature.history.usecase.exception.FileExceedsLimitException
import com.jalbenex.feature.pictureupload.api.domain.usecase.UploadPDF
import java.io.File
import javax.inject.Inject

class UpdateReceiptAttachmentPDF @Inject constructor(
    @Network private val historyNetworkRepository: HistoryRepository,
    private val uploadPDF: UploadPDF
): SingleUseCase<UpdateReceiptAttachmentPDF.Params,String>() {

    private val category: HistoryReceiptCategory = HistoryReceiptCategory
    companion object {
        private const val MAX_FILE_SIZE_MB = 25
    }

    override suspend fun run(params: Params): String {
        val fileSizeMb = params.file.getSizeInMb()
        // The check uses >=, so a file of exactly 25.0 MB is rejected too.
        if(fileSizeMb >= MAX_FILE_SIZE_MB.toDouble()){
            throw FileExceedsLimitException(MAX_FILE_SIZE_MB)

        }
        // The !! makes a null upload result throw, so the history update is skipped.
        val pdfUrl = uploadPDF.run(UploadPDF.Params(
            file = params.file, category = category.code
        ))!!
        params.source?.let {
            historyNetworkRepository.updateHistory(
                historyId = params.historyId,
                source = it,
                path = HistoryUpdatePath.RECEIPT_PICTURE.path,
                message = pdfUrl,
                isShared = true
            ).blockingAwait()
        }
        return pdfUrl
    }

    data class Params(
        val historyId: String,
        val source: String?,
        val file: File,
    )
}
