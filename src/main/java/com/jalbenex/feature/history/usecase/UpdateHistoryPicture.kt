/*
 * Uploads a picture for a history entry and returns its URL, first compressing it unless the
 * caller opts out. When a source is given, the URL is handed to the subclass's updateHistoryUrl.
 * Subclasses choose the upload category and how the entry is updated.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.camera.domain.usecase.CompressImageFile
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.pictureupload.api.domain.model.FileCategory
import com.jalbenex.feature.pictureupload.api.domain.model.PictureMetadata
import com.jalbenex.feature.pictureupload.api.domain.usecase.UploadPicture
import java.io.File

abstract class UpdateHistoryPicture(
    private val uploadPicture: UploadPicture,
    private val compressImageFile: CompressImageFile,
) : SingleUseCase<UpdateHistoryPicture.Params, String>() {

    override suspend fun run(params: Params) = processPicture(params)

    protected abstract val category: FileCategory

    private suspend fun processPicture(params: Params): String {
        val pictureFile = when {
            // The Rx compression Single is blocked on inside this suspend function, so the calling
            // thread waits until compression finishes.
            params.needCompressImageFile -> compressImageFile.buildSingle(CompressImageFile.Params(params.pictureFile)).blockingGet()
            else -> params.pictureFile
        }
        val fileMetadata = PictureMetadata(category)
        // The !! makes a null upload result throw, so updateHistoryUrl is never called without a
        // URL.
        val url = uploadPicture.run(UploadPicture.Params(pictureFile, fileMetadata))!!
        params.source?.let { updateHistoryUrl(params.historyId, it, url) }
        return url
    }

    protected abstract suspend fun updateHistoryUrl(historyId: String, source: String, url: String)

    data class Params(
        val historyId: String,
        val source: String? = null,
        val pictureFile: File,
        val needCompressImageFile: Boolean = true,
    )
}
