/*
 * Declares the use case that uploads a PDF file under a category string, yielding a String.
 */
package com.jalbenex.feature.pictureupload.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase

import java.io.File

abstract class UploadPDF : SingleUseCase<UploadPDF.Params, String>() {
    data class Params(
        val file: File,
        val category: String
    )

}
