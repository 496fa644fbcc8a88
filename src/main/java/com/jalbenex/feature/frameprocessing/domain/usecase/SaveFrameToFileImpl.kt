/*
 * Renders frame data to a bitmap through GetFrameBitmap and saves it as a JPEG in the app cache
 * directory under the given name.
 */
package com.jalbenex.feature.frameprocessing.domain.usecase

import android.content.Context
import com.jalbenex.core.extension.saveAsJpeg
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

class SaveFrameToFileImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getFrameBitmap: GetFrameBitmap,
) : SaveFrameToFile() {

    override suspend fun run(params: Params): File {
        val frameData = params.frameData
        val bitmap = getFrameBitmap.run(
            GetFrameBitmap.Params(
                frameData = frameData
            )
        )
        return File(context.cacheDir, params.fileName).apply {
            // Removes any older file of that name first; a null bitmap leaves nothing written, so
            // the returned path then does not exist.
            delete()
            bitmap?.saveAsJpeg(this)
        }
    }

}
