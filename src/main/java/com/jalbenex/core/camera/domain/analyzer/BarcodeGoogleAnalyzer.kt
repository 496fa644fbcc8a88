/*
 * Passes camera frames to an ML Kit barcode scanner, dropping any frame that arrives within 150 ms
 * of the last one accepted. Each accepted frame is wrapped as an InputImage, from a media Image
 * when it carries one and from raw bytes otherwise. The scan runs asynchronously, and on success
 * only the first barcode's raw value reaches the callback.
 */
package com.jalbenex.core.camera.domain.analyzer

import android.media.Image
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import com.otaliastudios.cameraview.frame.Frame

class BarcodeGoogleAnalyzer(
    private val onBarcodeDetected: (barcode: String) -> Unit,
    options: BarcodeScannerOptions,
) : BarcodeAnalyzer {

    private val scanner: BarcodeScanner = BarcodeScanning.getClient(options)

    /**
     * Zero lets the first frame pass the throttle.
     */
    private var lastAnalysisTimeMillis = 0L

    override fun analyze(frame: Frame) {
        val currentTimeMillis = System.currentTimeMillis()
        // Analyze at most one frame every 150 ms
        if (currentTimeMillis - lastAnalysisTimeMillis >= 150L) {
            try {
                val task = when (frame.dataClass) {
                    Image::class.java -> {
                        val inputImage = InputImage.fromMediaImage(
                            frame.getData<Image>(),
                            frame.rotationToUser,
                        )
                        scanner.process(inputImage)
                    }
                    else -> {
                        val inputImage = InputImage.fromByteArray(
                            frame.getData<ByteArray>(),
                            frame.size.width,
                            frame.size.height,
                            frame.rotationToUser,
                            frame.format,
                        )
                        scanner.process(inputImage)
                    }
                }
                // Runs later, when the scan completes; an empty result, or a first barcode without
                // a raw value, produces no callback.
                task.addOnSuccessListener { barcodes ->
                    barcodes.getOrNull(0)?.rawValue?.let { rawValue ->
                        onBarcodeDetected(rawValue)
                    }
                }.addOnFailureListener {
                    it.printStackTrace()
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }
            // Set even when building the image throws, and when the scan is submitted rather than
            // when it finishes.
            lastAnalysisTimeMillis = currentTimeMillis
        }
    }

    companion object
}
