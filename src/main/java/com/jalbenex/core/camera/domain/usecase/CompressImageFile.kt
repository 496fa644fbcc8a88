/*
 * Produces a compressed copy of an image file as a single-value Rx use case. The source is copied
 * into a new temp file in the cache directory with the same name stem and extension. The
 * down-scaling compression is applied to the copy only when requested, and the copy is then
 * emitted.
 */
package com.jalbenex.core.camera.domain.usecase

import android.content.Context
import com.jalbenex.core.extension.compressImageFileIfNeeded
import com.jalbenex.core.extension.compressImageFileIfNeededWithDownScaleResolution
import com.jalbenex.core.interactor.rx.SingleUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.File
import javax.inject.Inject

class CompressImageFile @Inject constructor(
    @ApplicationContext private val context: Context,
) : SingleUseCase<CompressImageFile.Params, File>() {

    private fun compressAndEmit(params: Params, emitter: SingleEmitter<File>) {
        // Java requires a prefix of at least three characters, so shorter name stems throw;
        // Single.create delivers such exceptions as onError.
        val compressedFile = File.createTempFile(
            params.file.nameWithoutExtension,
            ".${params.file.extension}",
            context.cacheDir,
        )
        params.file.copyTo(compressedFile, overwrite = true)
        if (params.applyDownScaleResolution) {
            compressedFile.compressImageFileIfNeededWithDownScaleResolution(context, params.file.absolutePath)
        } else {
            compressedFile.compressImageFileIfNeeded(context, params.file.absolutePath)
        }
        emitter.onSuccess(compressedFile)
    }

    override fun buildUseCaseObservable(params: Params?): Single<File> {
        // Missing params fail when the Single is built, before any subscription.
        requireNotNull(params)
        return Single.create { emitter -> compressAndEmit(params, emitter) }
    }

    data class Params(
        val file: File,
        val applyDownScaleResolution: Boolean = false,
    )
}
