/*
 * CameraX analyzer that throttles frames, converts each accepted one to a bitmap and passes the
 * first barcode ML Kit finds to a listener; listener and scanner must be set before analyze runs.
 */
package com.jalbenex.feature.barcode.ui.model

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage
import com.jalbenex.core.extension.imageToBitmap

class BarCodeAnalyzer : ImageAnalysis.Analyzer {

    private lateinit var listener: (String?) -> Unit
    private lateinit var scanner: BarcodeScanner

    /* Son analiz zamanı */
    private var lastAnalysisTime: Long = 0L

    override fun analyze(image: ImageProxy) {
        val rotationDegrees = image.imageInfo.rotationDegrees
        val currentTime = System.currentTimeMillis()
        /*
         Her kare analiz edilmez; iki analiz arasında en az 150 ms beklenir.
         */
        if (currentTime - lastAnalysisTime < 150) {
            // Closing a skipped frame lets CameraX deliver the next one; after an analysis at 1000
            // ms, a frame at 1100 is dropped and one at 1160 runs.
            image.close()
            return
        }

        val mediaImage = image.image
        if (mediaImage != null) {
            try {
                val inputImage = InputImage.fromBitmap(mediaImage.imageToBitmap(), rotationDegrees)

                scanner.process(inputImage)
                    .addOnSuccessListener { barcodes ->
                        if (barcodes.isNotEmpty()) {
                            // The value is passed even when rawValue is null, because this let is
                            // not null-guarded.
                            barcodes[0]?.rawValue.let {
                                listener.invoke(it)
                            }
                        }
                    }
                    .addOnFailureListener {
                        it.printStackTrace()
                    }
                    .addOnCompleteListener {
                        image.close()
                    }

            } catch (e: Exception) {
                e.printStackTrace()
                image.close()
                return
            }
        } else {
            image.close()
        }

        // Reached even for frames with no image, so those also start a new 150 ms window; an
        // exception returns before this line.
        lastAnalysisTime = currentTime
    }

    companion object
}
