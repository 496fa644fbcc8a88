/*
 * The check is wrapped in Single.fromCallable, so it runs only when the Single is subscribed, and
 * any exception becomes an error of the Single. checkScanId first looks for Google Play services,
 * then checks the recto through FaceDetectorUtils.cropFace with the bitmap and the preview face,
 * and the verso through the text length that CheckScanIDDetections extracts.
 */
package com.jalbenex.core.platform.camera

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.vision.face.Face
import com.jalbenex.core.extension.isGoogleServiceAvailable
import com.jalbenex.core.interactor.rx.SingleUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

/**
 * Checks a picture of one side of an ID: the recto must show a face, the verso readable text.
 * Resolves true whenever detection cannot run. Works on the io scheduler and reports on the main
 * thread (see SingleUseCase).
 */
class LegacyCheckScanIDDetections @Inject constructor
    (@ApplicationContext private val context: Context) :
    SingleUseCase<LegacyCheckScanIDDetections.Params, Boolean>() {

    /**
     * @param face the last face seen in the live preview, used when none is found in the bitmap
     */
    class Params(
        val face: Face?,
        val bitmap: Bitmap,
        val recto: Boolean
    )

    // params must not be null; a null Params throws inside the callable and the Single ends with a
    // NullPointerException.
    override fun buildUseCaseObservable(params: Params?) = Single.fromCallable<Boolean> {
        checkScanId(params!!)
    }

    private fun checkScanId(params: Params): Boolean {
        // Without Google Play services no check is possible, so the scan is accepted.
        if (!context.isGoogleServiceAvailable()) {
            return true
        }

        // The recto passes when cropFace returns any crop, whether it comes from the bitmap or
        // from params.face.
        return if (params.recto) {
            FaceDetectorUtils.cropFace(context, params.face, params.bitmap) != null
        } else {
            // Same threshold as the live verso scan: more than 40 characters.
            CheckScanIDDetections(context).extractText(params.bitmap).length > 40
        }
    }
}
