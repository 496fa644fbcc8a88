/*
 * Shows a payment card's PIN screen, reading the card from the launching intent and redrawing the
 * PIN text, loader and click listeners whenever one of three LiveData streams from
 * LCardPinViewModel emits (reveal state, unblock state, PKI error state). Every reveal goes
 * through revealPin, which sends the card token and the pendingReveal flag; creating a new PIN
 * sets that flag and showRevealedPin clears it. A not-found HTTP error opens a bottom sheet that
 * can unblock the card or start a new-PIN flow, and a resolved PKI error retries the reveal.
 */
package com.jalbenex.feature.lcardpin.view

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.resolveStringOrRes
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showToastText
import com.jalbenex.core.extension.toggleAnimation
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.lcardpin.impl.R
import com.jalbenex.feature.lcardpin.impl.databinding.ActivityLydiaCardPincodeBinding
import com.jalbenex.feature.lcardpin.impl.databinding.PinCodeRevealErrorBottomSheetBinding
import com.jalbenex.feature.lcardpin.model.CardBlockedErrorBottomSheetRes
import com.jalbenex.feature.lcardpin.model.SetupPinErrorBottomSheetRes
import com.jalbenex.feature.lcardpin.usecase.RevealLCardPin
import com.jalbenex.feature.lcardpin.viewmodel.LCardPinViewModel
import com.jalbenex.feature.pki.api.domain.model.PkiErrorState
import com.jalbenex.feature.pki.api.domain.model.PkiResolutionState
import com.jalbenex.feature.pki.api.ui.PkiCommonActivity
import com.jalbenex.feature.pki.api.ui.PkiCommonActivityImpl
import com.jalbenex.feature.pki.api.ui.PkiErrorResolver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Implements PkiCommonActivity by delegating to PkiCommonActivityImpl; the Hilt base class injects
 * pkiErrorResolver during super.onCreate, before onCreate reads it.
 */
@AndroidEntryPoint
internal class LCardPinCodeActivity :
    Hilt_LCardPinCodeActivity(),
    PkiCommonActivity by PkiCommonActivityImpl() {

    /**
     * Launch argument stored in the intent extra under the key PARAMS; its card supplies the
     * token, suspension flag and new-PIN target used throughout the screen.
     */
    @Parcelize
    data class Params(val card: LydiaCardV2) : Parcelable

    companion object

    @Inject
    lateinit var pkiErrorResolver: PkiErrorResolver

    /**
     * Lazy without locking because the binding is only read from main-thread lifecycle and UI
     * callbacks; the first access, in setContentView, inflates it.
     */
    private val binding: ActivityLydiaCardPincodeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLydiaCardPincodeBinding.inflate(layoutInflater)
    }

    private val viewModel: LCardPinViewModel by viewModels()

    /**
     * Re-reads the intent on every access, using the typed overload from API 33 and the deprecated
     * cast below that; requireNotNull throws IllegalArgumentException if the extra is missing or
     * is not a Params.
     */
    private val params: Params
        get() {
            val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PARAMS", Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
            }
            return requireNotNull(params)
        }

    private val card: LydiaCardV2
        get() = params.card

    /**
     * True between a new PIN being created and the next PIN being shown, so the following reveal
     * request is flagged to the view model.
     */
    private var pendingReveal = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hooks PKI error handling to this activity and view model with the resolver injected by
        // super.onCreate.
        PkiCommonActivityImpl().attachPkiCommonActivity(this, viewModel, pkiErrorResolver)
        setContentView(binding.root)
        observe(viewModel.revealStateLiveData, ::onPinRevealState)
        observe(viewModel.unblockStateLiveData, ::onUnblockCardState)
        observe(viewModel.getErrorStateLiveData(), ::onPkiErrorState)
        // The view model learns whether the card is suspended before any reveal is requested.
        viewModel.cardBlocked = card.isSuspended
        binding.withdrawalCallout.isVisible = isPinCodeRecent()
    }

    /**
     * Loading swaps the PIN for the loader. Errors with httpError go to the bottom-sheet path, and
     * other errors go to a toast. Revealed shows the PIN and makes the eye button hide it. Hidden
     * restores the placeholder and makes the button reveal again.
     */
    private fun onPinRevealState(pinRevealState: LCardPinViewModel.PinRevealState) {
        if (pinRevealState is LCardPinViewModel.PinRevealState.Loading) {
            showLoading()
        } else if (pinRevealState is LCardPinViewModel.PinRevealState.Error) {
            if (pinRevealState.httpError) {
                handleRevealPinHttpException(pinRevealState)
            } else {
                showErrorMessage(resolveStringOrRes(pinRevealState.errorMessage).toString())
            }
        } else if (pinRevealState is LCardPinViewModel.PinRevealState.Revealed) {
            showRevealedPin(pinRevealState.pinCode)
            binding.cardSeePinNumbers.setOnClickListener {
                viewModel.hideRevealedPin()
            }
            // The update-PIN listener is re-registered on each Revealed or Hidden emission so it
            // captures the latest state.
            initUpdateLineClickListener(pinRevealState)
        } else if (pinRevealState is LCardPinViewModel.PinRevealState.Hidden) {
            initUpdateLineClickListener(pinRevealState)
            binding.cardSeePinNumbers.toggleAnimation()
            binding.pinCode.text = getString(R.string.lcardpin_pin_code_placeholder_text)
            binding.cardSeePinNumbers.setOnClickListener {
                revealPin()
            }
        }
    }

    private fun initUpdateLineClickListener(pinRevealState: LCardPinViewModel.PinRevealState) {
        binding.updatePinLine.setOnClickListener {
            createPinCodeAndRevealIt(pinRevealState)
        }
    }

    /**
     * After a new PIN is created, pendingReveal is set. A reveal is sent straight away only when
     * the PIN is currently shown. Example: from Hidden, creating a PIN sends nothing, and the next
     * tap on the eye sends revealCardPin(token, true).
     */
    private fun createPinCodeAndRevealIt(pinRevealState: LCardPinViewModel.PinRevealState) {
        navigator.securityNavigator.requestNewPinForCard(this, card) {
            pendingReveal = true
            if (pinRevealState is LCardPinViewModel.PinRevealState.Revealed) {
                revealPin()
            }
            binding.withdrawalCallout.show()
        }
    }

    /**
     * RESOLVED retries only when the failed request carried RevealLCardPin.Params, and FAILED
     * toasts the error message; other resolution states are ignored.
     */
    private fun onPkiErrorState(pkiErrorState: PkiErrorState<*>) {
        when (pkiErrorState.resolutionState) {
            PkiResolutionState.RESOLVED -> {
                if (pkiErrorState.params is RevealLCardPin.Params) revealPin()
            }

            PkiResolutionState.FAILED -> showErrorMessage(pkiErrorState.error.message)
            else -> Unit
        }
    }

    /**
     * Success reuses showError, which only toasts the given text.
     */
    private fun onUnblockCardState(unblockCardState: LCardPinViewModel.UnblockCardState) {
        if (unblockCardState is LCardPinViewModel.UnblockCardState.Loading) {
            showLoading()
        } else if (unblockCardState is LCardPinViewModel.UnblockCardState.Error) {
            hideLoader()
            showError()
        } else if (unblockCardState is LCardPinViewModel.UnblockCardState.Success) {
            hideLoader()
            showError(getString(R.string.reveal_pin_toast_unblocked_card))
        }
    }

    private fun revealPin() {
        viewModel.revealCardPin(card.token, pendingReveal)
    }

    /**
     * A notFound error builds a bottom sheet whose texts all come from exception.bottomSheetRes;
     * any other error is shown as a toast.
     */
    private fun handleRevealPinHttpException(exception: LCardPinViewModel.PinRevealState.Error) {
        hideLoader()
        if (exception.notFound) {
            val basBottomSheet = LydiaBottomSheet.create(this, CoreR.style.CustomBottomSheetTheme_Rounded)
            basBottomSheet.addItem(
                object :
                    LydiaDialogItem.Custom(
                        R.layout
                            .pin_code_reveal_error_bottom_sheet,
                    ) {
                    override fun onBindView(rootView: View?) {
                        val pinCodeRevealErrorBottomSheetBinding =
                            PinCodeRevealErrorBottomSheetBinding.bind(rootView!!)
                        pinCodeRevealErrorBottomSheetBinding.title.text =
                            this@LCardPinCodeActivity.resolveStringOrRes(exception.bottomSheetRes.title)
                        pinCodeRevealErrorBottomSheetBinding.description.text =
                            this@LCardPinCodeActivity.resolveStringOrRes(
                                exception.bottomSheetRes.description,
                            )
                        pinCodeRevealErrorBottomSheetBinding.actionButton.text =
                            this@LCardPinCodeActivity.resolveStringOrRes(exception.bottomSheetRes.action)
                        // The action depends on the bottomSheetRes subtype. A blocked card is
                        // unblocked, and a missing PIN starts a new-PIN flow. Because that flow
                        // receives the Error state, it does not reveal immediately.
                        pinCodeRevealErrorBottomSheetBinding.actionButton.setOnClickListener {
                            basBottomSheet.dismiss()
                            if (exception.bottomSheetRes is CardBlockedErrorBottomSheetRes) {
                                viewModel.unblockCard(card)
                            } else if (exception.bottomSheetRes is SetupPinErrorBottomSheetRes) {
                                createPinCodeAndRevealIt(exception)
                            }
                        }
                        pinCodeRevealErrorBottomSheetBinding.skipButton.text =
                            this@LCardPinCodeActivity.resolveStringOrRes(exception.bottomSheetRes.skip)
                        // ORs in the underline flag so the paint flags already set are kept.
                        pinCodeRevealErrorBottomSheetBinding.skipButton.paintFlags =
                            pinCodeRevealErrorBottomSheetBinding.skipButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        pinCodeRevealErrorBottomSheetBinding.skipButton.setOnClickListener {
                            basBottomSheet.dismiss()
                        }
                    }
                },
            )
            basBottomSheet.show()
        } else {
            showErrorMessage(resolveStringOrRes(exception.errorMessage).toString())
        }
    }

    /**
     * Restores the PIN view before toasting, so the loader does not stay visible after a failure.
     */
    private fun showErrorMessage(errorMessage: String?) {
        hideLoader()
        showError(errorMessage)
    }

    /**
     * Clearing pendingReveal here means later reveals are not flagged as following a new PIN.
     */
    private fun showRevealedPin(pinCode: String) {
        pendingReveal = false
        binding.pinCode.text = pinCode
        binding.cardSeePinNumbers.toggleAnimation()
        hideLoader()
    }

    private fun showLoading() {
        binding.pinCode.makeInvisible()
        binding.loader.show()
    }

    private fun hideLoader() {
        binding.pinCode.show()
        binding.loader.hide()
    }

    /**
     * A null message falls back to the core default error string.
     */
    private fun showError(message: String? = null) {
        showToastText(message ?: getString(CoreR.string.error_default))
    }

    /**
     * Both timestamps are in seconds, and a missing key yields -1, which returns false. Example:
     * stored 1000 and now 605799 gives 604799 < 604800, so true; one second later the difference
     * reaches 604800 and gives false.
     */
    private fun isPinCodeRecent(): Boolean {
        val currentTimestamp = System.currentTimeMillis() / 1000
        val preferences = getSharedPreferences("LYDIA_P2P_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        val pinCodeTimestamp = preferences.getLong("timestamp_pin_code", -1L)

        // 604800 seconds is one week
        return pinCodeTimestamp != -1L && currentTimestamp - pinCodeTimestamp < 604800L
    }
}
