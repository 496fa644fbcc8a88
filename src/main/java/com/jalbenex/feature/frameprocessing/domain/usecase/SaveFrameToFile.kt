/*
 * Declares a single-result use case that takes a FrameData and a file name and yields a File.
 */
package com.jalbenex.feature.frameprocessing.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import java.io.File

abstract class SaveFrameToFile : SingleUseCase<SaveFrameToFile.Params, File>() {

    data class Params(
        val frameData: FrameData,
        val fileName: String
    )
}
