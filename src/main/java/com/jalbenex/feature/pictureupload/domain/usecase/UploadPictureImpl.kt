/*
 * Uploads a receipt picture with its metadata through the Network-qualified repository. The return
 * type of execute is inferred from the repository's uploadPicture result.
 */
package com.jalbenex.feature.pictureupload.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.pictureupload.api.domain.usecase.UploadPicture
import com.jalbenex.feature.pictureupload.data.ReceiptFileRepository
import javax.inject.Inject

class UploadPictureImpl @Inject constructor(@Network private val receiptFileNetworkRepository: ReceiptFileRepository) : UploadPicture() {
    override suspend fun execute(params: Params) = receiptFileNetworkRepository.uploadPicture(params.picture, params.metadata)
}
