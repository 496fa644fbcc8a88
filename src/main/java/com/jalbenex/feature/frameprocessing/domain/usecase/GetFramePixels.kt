/*
 * Declares a use case returning PixelData for a rect of a frame; calculateBrightness defaults to
 * false, which leaves the brightness array empty.
 */
package com.jalbenex.feature.frameprocessing.domain.usecase

import android.graphics.Rect
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.frameprocessing.domain.model.FrameData
import com.jalbenex.feature.frameprocessing.domain.model.PixelData

abstract class GetFramePixels : SingleUseCase<GetFramePixels.Params, PixelData>() {

    data class Params(
        val frameData: FrameData,
        val rect: Rect,
        val calculateBrightness: Boolean = false
    )
}
