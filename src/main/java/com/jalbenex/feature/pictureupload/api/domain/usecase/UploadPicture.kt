/*
 * Declares the use case that uploads a picture file together with its category and optional box
 * metadata, yielding a String result.
 */
package com.jalbenex.feature.pictureupload.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.pictureupload.api.domain.model.PictureMetadata

import java.io.File

abstract class UploadPicture : SingleUseCase<UploadPicture.Params, String>() {
    data class Params(
        val picture: File,
        val metadata: PictureMetadata,
    )
}
