/*
 * Wraps FaceDetectorUtils.cropFace in a Maybe: the Params carry the bitmap and an optional earlier
 * face, the crop runs when the Maybe is subscribed, and a found face is emitted as a cropped
 * bitmap while a null crop completes empty.
 */
package com.jalbenex.core.platform.camera

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.vision.face.Face
import com.jalbenex.core.interactor.rx.MaybeUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import javax.inject.Inject

class GetDetectedFace @Inject constructor
    (@ApplicationContext private val context: Context) :
    MaybeUseCase<Bitmap, GetDetectedFace.Params>() {

    override fun buildUseCaseObservable(params: Params?) = Maybe.create<Bitmap> { emitter ->
        emitDetectedFace(
            params,
            emitter
        )
    }

    class Params(
        val lastFaceDetected: Face?,
        val bitmap: Bitmap
    )

    private fun emitDetectedFace(
        params: Params?,
        emitter: MaybeEmitter<Bitmap>
    ) {
        /**
         * Params must not be null; the forced unwrap throws inside Maybe.create, which reports an
         * error rather than an empty result.
         */
        FaceDetectorUtils.cropFace(context, params!!.lastFaceDetected, params.bitmap)?.let{
            emitter.onSuccess(it)
        } ?: emitter.onComplete()
    }
}
