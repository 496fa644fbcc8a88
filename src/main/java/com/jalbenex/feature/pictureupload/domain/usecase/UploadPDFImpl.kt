/*
 * Uploads a PDF by passing its file and category to the Network-qualified repository. The returned
 * string, which may be null, is the use case result.
 */
package com.jalbenex.feature.pictureupload.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.pictureupload.api.domain.usecase.UploadPDF
import com.jalbenex.feature.pictureupload.data.ReceiptFileRepository
import javax.inject.Inject

class UploadPDFImpl @Inject constructor(@Network private val receiptFileNetworkRepository: ReceiptFileRepository) : UploadPDF() {
    override suspend fun execute(params: Params): String? = receiptFileNetworkRepository.uploadPdf(params.file, params.category)
}
