/*
 * Scans QR codes with the camera and passes each decoded value to the scheme navigator as a
 * trading social sharing link. onCreate sets up the views and builds a QR-only analyzer. It then
 * opens the camera directly or from the permission callback, and every frame goes to the analyzer,
 * which reports codes to onBarcodeDetected. A code the navigator handles vibrates and closes the
 * screen. Any other code shows one error dialog at a time.
 */
package com.jalbenex.feature.investment.view.social

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.jalbenex.core.camera.domain.analyzer.BarcodeAnalyzer
import com.jalbenex.core.camera.domain.analyzer.BarcodeGoogleAnalyzer
import com.jalbenex.core.extension.requestCameraPermission
import com.jalbenex.core.extension.showDialogWithCallback
import com.jalbenex.core.extension.vibrate
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.monolith.databinding.ActivityBarcodeBinding
import com.otaliastudios.cameraview.controls.Engine

class InvestmentSocialQRCodeScanActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBarcodeBinding.inflate(layoutInflater) }

    private var barcodeErrorShown = false
    private var analyzer: BarcodeAnalyzer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupViews()
        // The analyzer is created before the camera opens, so frames reaching the processor find
        // it set.
        initAnalyzer()

        when {
            // Without the permission, startCamera runs only from the requestCameraPermission
            // callback.
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> startCamera()
            else -> requestCameraPermission { startCamera() }
        }
    }

    private fun startCamera() {
        with(binding.cameraView) {
            setLifecycleOwner(this@InvestmentSocialQRCodeScanActivity)
            setEngine(Engine.CAMERA2)
            open()
            // Frames keep arriving while a code stays in view, so onBarcodeDetected may be called
            // many times for the same value.
            addFrameProcessor { frame -> analyzer?.analyze(frame) }
        }
    }

    private fun initAnalyzer() {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()

        // Only the QR code format is requested, so other barcode types are not reported.
        analyzer = BarcodeGoogleAnalyzer({ onBarcodeDetected(it) }, options)
    }

    private fun setupViews() {
        with (binding) {
            contentRoot.setHeaderTitle(R.string.invest_social_qr_code_scan_title)
            cameraOverlay.visibility = View.VISIBLE
            cameraOverlay.setHelpText(R.string.invest_social_qr_code_scan_instruction)
        }
    }

    // Handle camera scanning
    private fun onBarcodeDetected(barCode: String?) {
        barCode ?: return
        // After finish() further detections are ignored, so the same scheme is not dispatched
        // twice.
        if (isFinishing) return

        if (schemeNavigator.handleSchemeFromDispatch(this, Scheme.TRADING_SOCIAL_SHARING, barCode)) {
            // Vibrate if valid QR code
            vibrate(50)
            // Close current camera view
            finish()
        } else if (!barcodeErrorShown) {
            // The flag is set before the dialog opens, so repeated invalid frames do not stack
            // dialogs; the callback clears it.
            barcodeErrorShown = true
            // Show error
            showDialogWithCallback(getString(com.jalbenex.core.R.string.qr_not_valid)) {
                // Allow the error to be shown again
                barcodeErrorShown = false
            }
        }
    }
}
