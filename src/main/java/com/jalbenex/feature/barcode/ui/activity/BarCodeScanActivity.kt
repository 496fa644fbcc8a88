/*
 * Shows a camera preview and passes each frame to a barcode analyzer limited to eight linear
 * formats. The first non-null value the analyzer reports is put into a result intent, and the
 * screen finishes. onCreate inflates the binding, configures the views and builds the analyzer, in
 * that order. It then opens the camera directly if permission is already granted, or from the
 * permission-request callback otherwise.
 */
package com.jalbenex.feature.barcode.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.jalbenex.core.camera.domain.analyzer.BarcodeAnalyzer
import com.jalbenex.core.camera.domain.analyzer.BarcodeGoogleAnalyzer
import com.jalbenex.core.extension.finishWithResultOk
import com.jalbenex.core.extension.requestCameraPermission
import com.jalbenex.feature.barcode.impl.R
import com.jalbenex.monolith.databinding.ActivityBarcodeBinding
import com.otaliastudios.cameraview.controls.Engine
import dagger.hilt.android.AndroidEntryPoint

/**
 * Barkod tarama ekranı.
 *
 * Kamera önizlemesi açılır ve her kare barkod analizine gönderilir.
 * Yakalanan barkod, çağıran tarafa döndürülerek ekran kapatılır.
 */
@AndroidEntryPoint
class BarCodeScanActivity : Hilt_BarCodeScanActivity() {
    /**
     * Inflated lazily without synchronization, which holds because it is first touched on the main
     * thread in onCreate.
     */
    private val binding: ActivityBarcodeBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityBarcodeBinding.inflate(layoutInflater) }

    private var analyzer: BarcodeAnalyzer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews()
        // Built before the camera opens so the frame processor finds a non-null analyzer from the
        // first frame; frames arriving while it is null are skipped by the safe call.
        initAnalyzer()

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            requestCameraPermission {
                startCamera()
            }
        }
    }

    private fun startCamera() {
        binding.cameraView.setLifecycleOwner(this)
        binding.cameraView.setEngine(Engine.CAMERA2)
        binding.cameraView.open()

        // Each preview frame goes to the analyzer in this processor callback; detected values come
        // back through onBarcodeDetected.
        binding.cameraView.addFrameProcessor { frame ->
            analyzer?.analyze(frame)
        }
    }

    private fun initAnalyzer() {
        val onBarcodeFetchListener: (barcode: String?) -> Unit = ::onBarcodeDetected

        // Restricting the formats to these eight linear symbologies keeps the scanner from
        // reporting QR or other 2D codes.
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
                Barcode.FORMAT_CODABAR,
                Barcode.FORMAT_CODE_128,
                Barcode.FORMAT_CODE_39,
                Barcode.FORMAT_CODE_93,
                Barcode.FORMAT_EAN_13,
                Barcode.FORMAT_EAN_8,
                Barcode.FORMAT_UPC_A,
                Barcode.FORMAT_UPC_E
            )
                .build()

        analyzer = BarcodeGoogleAnalyzer(onBarcodeFetchListener, options)
    }

    private fun setupViews() {
        binding.contentRoot.setHeaderTitle(R.string.barcode_scan_toolbar_title)

        binding.cameraOverlay.visibility = View.VISIBLE
        binding.cameraOverlay.setHelpText(R.string.barcode_scan_instructions)
    }

    /**
     * A null value is ignored; a non-null one is stored under BARCODE_RESULT_KEY in a fresh intent
     * that finishWithResultOk returns to the caller.
     */
    private fun onBarcodeDetected(barcodeResult: String?) {
        barcodeResult?.let {
            Intent().apply {
                putExtra(BARCODE_RESULT_KEY, barcodeResult)
            }.also {
                finishWithResultOk(resultIntent = it)
            }
        }
    }

    companion object {
        /**
         * Extra name under which the scanned text is returned.
         */
        private const val BARCODE_RESULT_KEY = "RESULT_BAR_CODE"
    }
}
