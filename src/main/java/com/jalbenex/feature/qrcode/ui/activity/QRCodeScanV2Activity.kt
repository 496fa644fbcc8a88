/*
 * Scans QR codes from the camera and turns the first detected code into a payment request through
 * the view model, then shows the outcome. onCreate sets up the views, builds the analyzer and
 * opens the camera once camera permission is held. Each camera frame goes to the analyzer, whose
 * callback forwards a code only while isLoading is false. The view model's state stream drives
 * onQRCodeScanState, which either shows an error or launches the confirmation screen with request
 * code 16. onActivityResult reads that screen's selection to hand the result back and finish,
 * possibly after cancelling the transaction.
 */
package com.jalbenex.feature.qrcode.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.jalbenex.core.camera.domain.analyzer.BarcodeAnalyzer
import com.jalbenex.core.camera.domain.analyzer.BarcodeGoogleAnalyzer
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.playNotificationSound
import com.jalbenex.core.extension.requestCameraPermission
import com.jalbenex.core.extension.showDialogWithAction
import com.jalbenex.core.platform.util.NotificationsUtil
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.legacy.StorageOperations
import com.jalbenex.feature.payment.view.ConfirmationOverlayActivity
import com.jalbenex.feature.qrcode.impl.R
import com.jalbenex.feature.qrcode.ui.viewmodel.QRCodeScanViewModel
import com.jalbenex.feature.qrcode.ui.viewmodel.QRCodeScanViewModel.QRCodeScanState
import com.jalbenex.monolith.databinding.ActivityBarcodeBinding
import com.otaliastudios.cameraview.controls.Engine
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import kotlin.LazyThreadSafetyMode
import com.jalbenex.core.R as CoreR

@AndroidEntryPoint
class QRCodeScanV2Activity : Hilt_QRCodeScanV2Activity() {

    companion object {}

    private val viewModel by viewModels<QRCodeScanViewModel>()
    /**
     * Inflated on first access, which is the setContentView call in onCreate, with no locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBarcodeBinding.inflate(layoutInflater) }

    /**
     * Gates scanning: while true, every detected code is dropped, so one scan produces at most one
     * request until an error path clears the flag.
     */
    private var isLoading = false

    /**
     * Assigned in initAnalyzer, which onCreate calls before startCamera, so frames arrive after it
     * is set.
     */
    private var analyzer: BarcodeAnalyzer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
        // Must precede startCamera so the frame processor has an analyzer to call.
        initAnalyzer()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            // Without permission, the camera opens only from this callback.
            requestCameraPermission {
                startCamera()
            }
        }
        // Every state the view model publishes is routed to onQRCodeScanState.
        observe(viewModel.state, ::onQRCodeScanState)
    }

    private fun startCamera() {
        binding.cameraView.setLifecycleOwner(this)
        binding.cameraView.setEngine(Engine.CAMERA2)
        binding.cameraView.open()
        // Each preview frame is passed to the analyzer, which reports results through
        // onBarcodeDetected.
        binding.cameraView.addFrameProcessor {
            analyzer?.analyze(it)
        }
    }

    private fun initAnalyzer() {
        // Limiting the scanner to QR codes keeps other barcode types from ever reaching
        // onBarcodeDetected.
        val scannerOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
        analyzer = BarcodeGoogleAnalyzer(::onBarcodeDetected, scannerOptions)
    }

    private fun initViews() {
        binding.contentRoot.setHeaderTitle(R.string.getpaid_scanner_title)
        binding.cameraOverlay.visibility = View.VISIBLE
        binding.cameraOverlay.setHelpText(R.string.scan_qr_code_instruction)
    }

    /**
     * The flag is raised before the dialog shows and lowered only after it is dismissed, so it is
     * true for the whole time the dialog is visible.
     */
    private fun setLoading(loading: Boolean) {
        when (loading) {
            true -> {
                isLoading = loading
                showProgressDialog()
            }

            false -> {
                dismissProgressDialog()
                isLoading = loading
            }
        }
    }

    private fun onBarcodeDetected(barcode: String?) {
        // Null detections and any code seen while a request is pending are ignored.
        if (isLoading || barcode == null) return
        setLoading(true)
        viewModel.getPaidByQRCode(barcode)
    }

    private fun onQRCodeScanState(scanState: QRCodeScanState) {
        when (scanState) {
            // isLoading stays true until the dialog action runs, so scanning pauses while the
            // message is shown.
            QRCodeScanState.QRCodeMalformed -> {
                showDialogWithAction(getString(CoreR.string.qr_not_valid)) {
                    setLoading(false)
                }
            }

            is QRCodeScanState.QRCodePaymentReceived -> {
                playNotificationSound(CoreR.raw.coin)
                viewModel.syncHistory(scanState.transaction.transactionId, scanState.transaction.amount)
                // Empty unless the stored first-checkout flag is unset; it is then set, so the
                // extra text appears only once.
                var message = ""
                if (!StorageOperations.isFirstCheckoutMsgShown(this)) {
                    StorageOperations.setFirstCheckoutMsgShown(this, true)
                    message = getString(R.string.confirmation_first_checkout)
                }
                showConfirmation(
                    scanState.transaction.transactionIdentifier,
                    scanState.transaction.amount,
                    message
                )
            }

            is QRCodeScanState.QRCodePaymentError -> {
                // With a code, the progress dialog is closed but isLoading stays true, leaving
                // scanning paused until a popup button is pressed; without one, scanning resumes
                // at once.
                val code = scanState.code
                if (code != null) {
                    dismissProgressDialog()
                    showErrorPopUp(code, scanState.message ?: "")
                } else {
                    setLoading(false)
                }
            }
        }
    }

    private fun showConfirmation(
        transactionId: String,
        amount: Float,
        message: String
    ) {
        val intent = Intent(this, ConfirmationOverlayActivity::class.java)
        intent.putExtra(
            "p-identifier",
            transactionId
        )
        intent.putExtra("p-amount", amount)
        intent.putExtra(
            "PARAM_CURRENCY",
            viewModel.member.value?.currency
        )
        intent.putExtra("p-message", message)
        intent.putExtra("canCancel", true)
        // Request code 16 is the one onActivityResult checks for.
        startActivityForResult(intent, 16)
    }

    @Suppress("MagicNumber")
    private fun showErrorPopUp(
        code: Int,
        errorMessage: String,
    ) {
        // Codes 1 and 208 get an OK label whose button finishes the activity; any other code gets
        // a retry label.
        val errorPopup = CustomPopUp.Builder()
            .setTitleStringRef(R.string.payment_error_title)
            .setTextString(errorMessage)
            .setStringResource(
                if (code == 1 || code == 208) {
                    CoreR.string.ok
                } else {
                    R.string.scan_retry
                }
            )
            .setFirstButtonStringRef(R.string.scan_abort)
            .setCancelable(false)
            .showPopUp(this)
        errorPopup.blueButton?.setOnClickListener {
            if (code == 1 || code == 208) {
                finish()
            } else {
                // Retry closes the popup and clears isLoading so new frames are processed again.
                errorPopup.closeWithAnimation()
                setLoading(false)
            }
        }
        errorPopup.firstButton?.setOnClickListener {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result leaves the activity open with isLoading still true from
        // the scan.
        if (requestCode == 16 && resultCode == RESULT_OK)
            // Selection 1 adds a reOpen flag before returning, 2 returns the data unchanged, 4
            // asks for confirmation first; any other value does nothing.
            when (data!!.getIntExtra("r-selected", -1)) {
                1 -> {
                    data.putExtra("reOpen", true)
                    setResult(RESULT_OK, data)
                    finish()
                }

                2 -> {
                    setResult(RESULT_OK, data)
                    finish()
                }

                4 -> {
                    NotificationsUtil.showConfirmDialog(
                        this,
                        getString(R.string.confirm_cancel_transaction),
                        object : NotificationsUtil.ConfirmDialogCallback {
                            override fun onConfirm() {
                                // Cancels the transaction identified by the string extra stored
                                // under the key O.a(5363), then returns the data and finishes.
                                DataManager.getInstance(this@QRCodeScanV2Activity).cancelTransaction(
                                    data.getStringExtra(
                                        O.a(5363)
                                    )
                                )
                                setResult(RESULT_OK, data)
                                finish()
                            }

                            // Declining leaves the scanner open with nothing changed.
                            override fun cancel() {
                                // DO NOTHING
                            }
                        }
                    )
                }
            }

    }

}
