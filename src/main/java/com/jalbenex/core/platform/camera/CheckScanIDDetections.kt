package com.jalbenex.core.platform.camera

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import androidx.core.util.forEach
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextRecognizer
import com.jalbenex.core.extension.isGoogleServiceAvailable
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.interactor.rx.SingleUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

/**
 * Resolves true when the bitmap looks like a readable ID, and also whenever detection cannot run.
 */
class CheckScanIDDetections @Inject constructor
    (@ApplicationContext private val context: Context) :
    SingleUseCase<CheckScanIDDetections.Params, Boolean>() {

    companion object

    class Params {
        lateinit var bitmap: Bitmap
        var useTextBlocks: Boolean = false
        var detectorMode: Int = 0
    }

    override fun buildUseCaseObservable(params: Params?) = Single.create<Boolean> { emitter ->
        checkScanId(params, emitter)
    }

    /**
     * Parse logic to check the scan result and validate the bitmap
     */
    private fun checkScanId(params: Params?, emitter: SingleEmitter<Boolean>) {
        // Without Google Play services no check is possible, so the scan is accepted.
        if (!context.isGoogleServiceAvailable()) {
            emitter.onSuccess(true)
            return
        }

        // params must be non-null and its bitmap set; either failure throws inside create and
        // reaches the subscriber as an error.
        val scanResult = extractText(params!!.bitmap)
        // Mode -1 accepts any image, but only after text extraction, so recognizer errors still
        // surface.
        if (params.detectorMode == -1) {
            emitter.onSuccess(true)
            return
        }

        // Valid only when a country and type are matched from the text.
        if (params.useTextBlocks) {
            emitter.onSuccess(
                TextDetectorUtils
                    .matchCountryAndType(context, scanResult, params.detectorMode).second != null
            )
        } else {
            // More than 40 extracted characters counts as an ID; exactly 40 fails.
            emitter.onSuccess(scanResult.length > 40)
        }
    }

    /**
     * Scan a bitmap to obtain the text components
     */
    fun extractText(bitmap: Bitmap): String {
        val textRecognizer = TextRecognizer.Builder(context).build()
        // Detection still runs below when not operational; it then finds no text, so the length
        // check fails.
        if (!textRecognizer.isOperational) {
            // Note: The first time that an app using a Vision API is installed on a
            // device, GMS will download a native libraries to the device in order to do detection.
            // Usually this completes before the app is run for the first time.  But if that
            // download has not yet completed, then the above call will not detect any text,
            // barcodes, or faces.
            // isOperational() can be used to check if the required native libraries are currently
            // available.  The detectors will automatically become operational once the library
            // downloads complete on device.
            this.logInfo("Detector dependencies are not yet available.")

            // Check for low storage.  If there is low storage, the native library will not be
            // downloaded, so detection will not become operational.
            val lowstorageFilter = IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
            // A null receiver only returns the current sticky low-storage intent and registers
            // nothing; non-null means storage is low.
            val hasLowStorage: Boolean = context.registerReceiver(null, lowstorageFilter) != null

            if (hasLowStorage) {
                this.logInfo("Low Storage")
            }
        }

        val frame = Frame.Builder().setBitmap(bitmap).build()
        val textBlocks = try {
            textRecognizer.detect(frame)
        } finally {
            textRecognizer.release()
        }

        val sb = StringBuilder()
        // The components of every block are joined with no separator, so the length counts
        // recognized characters only.
        textBlocks.forEach { _, textBlock ->
            textBlock.components.forEach {
                sb.append(it.value)
            }
        }
        return sb.toString()
    }
}
