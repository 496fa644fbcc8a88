/*
 * Fetches a receipt attachment by passing the requested file id straight to the Network-qualified
 * repository. A null result reaches the caller unchanged.
 */
package com.jalbenex.feature.pictureupload.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.pictureupload.api.domain.usecase.GetReceiptAttachmentPDF
import com.jalbenex.feature.pictureupload.data.ReceiptFileRepository
import java.io.File
import javax.inject.Inject

class GetReceiptAttachmentPDFImpl @Inject constructor(@Network private val receiptFileNetworkRepository: ReceiptFileRepository) : GetReceiptAttachmentPDF() {
    override suspend fun execute(params: Params): File? = receiptFileNetworkRepository.fetchFile(params.fileId)
}
