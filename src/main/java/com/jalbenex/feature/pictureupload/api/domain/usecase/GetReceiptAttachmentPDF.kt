/*
 * Declares the use case that resolves a receipt attachment id to a local PDF File.
 */
package com.jalbenex.feature.pictureupload.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase

import java.io.File

abstract class GetReceiptAttachmentPDF : SingleUseCase<GetReceiptAttachmentPDF.Params, File>() {
    data class Params(
        val fileId: String
    )
}
