/*
 * Contract for components that inspect camera frames for barcodes.
 */
package com.jalbenex.core.camera.domain.analyzer

import com.otaliastudios.cameraview.frame.Frame

interface BarcodeAnalyzer {
    fun analyze(frame: Frame)
}
