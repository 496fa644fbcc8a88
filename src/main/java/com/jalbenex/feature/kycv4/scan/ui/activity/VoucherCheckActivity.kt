/*
 * Shows the scanned voucher image under a header and lets the user continue, retry or open a help
 * page. The activity reads its Params from the launching intent and loads the image from the Uri's
 * file path. Continue finishes with RESULT_OK and retry finishes with RESULT_CANCELED, and the
 * caller maps these codes to its success or retry callback. KYC state navigation is forwarded to a
 * delegate, which onCreate attaches to this activity and its view model before the layout is set.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import android.app.Activity
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.kyc.KycInternalNavigator
import com.jalbenex.feature.kyc.base.KycCommonActivity
import com.jalbenex.feature.kyc.base.KycCommonActivityImpl
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kyc.impl.databinding.ActivityVoucherCheckBinding
import com.jalbenex.feature.kycv3.state.KycState
import com.jalbenex.feature.kycv4.scan.ui.viewmodel.VoucherCheckViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class VoucherCheckActivity :
    Hilt_VoucherCheckActivity(),
    KycCommonActivity {

    @Inject
    lateinit var kycInternalNavigator: KycInternalNavigator

    private val viewModel by viewModels<VoucherCheckViewModel>()
    private val kycCommonDelegate = KycCommonActivityImpl()
    /**
     * Without synchronization the view is inflated on first access, which happens in
     * setContentView on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityVoucherCheckBinding.inflate(layoutInflater) }

    /**
     * The getter reads the intent again on every access. requireNotNull throws
     * IllegalArgumentException if the "PARAMS" extra is missing or is not a Params.
     */
    private val params: Params
        get() = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later have a type-safe overload. Older versions use the deprecated
                // untyped getter, where a safe cast turns a wrong type into null.
                intent.getParcelableExtra("PARAMS", Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
            },
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaches this activity and the view model to the delegate that navigateToState and
        // navigateToNextStateOrFail forward to.
        initKycCommon(this, viewModel)
        setContentView(binding.root)
        setupHeader()
        setupPickedImage()
        setUpClickListeners()
    }

    private fun setupHeader() {
        // A null title or description falls back to the default string resources.
        binding.root.setHeaderTitle(params.title ?: getString(R.string.kyc_voucher_check_title))
        binding.root.setHeaderDescription(params.description ?: getString(R.string.kyc_voucher_check_description))
        displaySkipIfNeeded()
    }

    private fun displaySkipIfNeeded() {
        // The skip action is added only when the view model asks for it. Tapping it shows the skip
        // bottom sheet, and that sheet's callback opens KYC init.
        if (viewModel.shouldShowRejection()) {
            displaySkipToolbarAction(
                actionListener = {
                    kycInternalNavigator.showSkipKycBottomSheet(this) {
                        kycInternalNavigator.openKycInit(this)
                    }
                },
            )
        }
    }

    private fun setupPickedImage() {
        // The image is decoded from the Uri's path, so the Uri must point to a file. If decoding
        // fails, the bitmap is null and the frame is left empty.
        val bitmap = BitmapFactory.decodeFile(params.bitmapUri.path)
        // Only landscape images, with width strictly greater than height, get constrainedWidth set. Square and
        // portrait images keep the default layout.
        if (bitmap != null && bitmap.width > bitmap.height) {
            binding.pickedFrame.updateLayoutParams<ConstraintLayout.LayoutParams> {
                constrainedWidth = true
            }
        }
        binding.pickedFrame.setImageBitmap(bitmap)
        // Clips the image to the frame's outline.
        binding.pickedFrame.clipToOutline = true
    }

    private fun setUpClickListeners() {
        binding.continueButton.setOnClickListener {
            finishWithSuccess()
        }
        binding.retryButton.setOnClickListener {
            finishCancelled()
        }
        binding.helpButton.paint.isUnderlineText = true
        binding.helpButton.setOnClickListener {
            openHelpUrl()
        }
    }

    private fun openHelpUrl() {
        openUrl(getString(R.string.kyc_voucher_check_get_help_url))
    }

    private fun finishWithSuccess() {
        // The navigator treats only RESULT_OK as success.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun finishCancelled() {
        // The navigator maps this code to onRetry. A back press also leaves the default
        // RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun navigateToState(state: KycState, launchForResult: Boolean) {
        kycCommonDelegate.navigateToState(state, launchForResult)
    }

    override fun navigateToNextStateOrFail(
        onSuccess: (() -> Unit)?,
        onError: ((Throwable) -> Unit)?,
    ) {
        kycCommonDelegate.navigateToNextStateOrFail(onSuccess, onError)
    }

    companion object {}

    /**
     * The delegate must be attached through this method before either navigation override is used.
     */
    fun initKycCommon(
        activity: Activity,
        kycCommonStateViewModel: KycCommonViewModel,
    ) {
        kycCommonDelegate.attach(activity, kycCommonStateViewModel)
    }

    /**
     * Params is passed as a Parcelable intent extra. Title and description may be null, but
     * bitmapUri is required.
     */
    @Parcelize
    internal data class Params(
        val title: String?,
        val description: String?,
        val bitmapUri: Uri,
    ) : Parcelable
}
