/*
 * Declares a single-result use case turning the FrameData in Params into a Bitmap;
 * GetFrameBitmapImpl supplies execute.
 */
package com.jalbenex.feature.frameprocessing.domain.usecase

import android.graphics.Bitmap
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.frameprocessing.domain.model.FrameData

abstract class GetFrameBitmap : SingleUseCase<GetFrameBitmap.Params, Bitmap>() {

    data class Params(
        val frameData: FrameData
    )
}
