/*
 * Runs a two-step PIN creation flow inside one activity class. The first instance collects a PIN
 * and starts a second instance of itself for result, passing that PIN in Params. The second
 * instance compares the re-entered PIN with it. On a match, the plain path stores the PIN locally
 * and finishes. The card path (forLydiaCardV2) instead asks PinCodeViewModel to set or order a
 * card PIN and reacts to the observed result events. Outcomes travel back through result codes:
 * OK, 2 with a "message" extra, or 3 after a mismatch popup.
 */
package com.jalbenex.feature.security.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.show
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.platform.util.stringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.misc.PinCodeWidget
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.lcardpin.domain.usecase.SetCardPinCodeV2
import com.jalbenex.feature.pincode.PinCodeManager
import com.jalbenex.feature.pki.api.domain.model.PkiErrorState
import com.jalbenex.feature.pki.api.domain.model.PkiResolutionState
import com.jalbenex.feature.pki.api.ui.PkiCommonActivity
import com.jalbenex.feature.pki.api.ui.PkiCommonActivityImpl
import com.jalbenex.feature.pki.api.ui.PkiErrorResolver
import com.jalbenex.feature.security.impl.R
import com.jalbenex.feature.security.impl.databinding.PinCodeActivityBinding
import com.jalbenex.feature.security.view.viewmodel.PinCodeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import javax.inject.Inject
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignSystemR

@AndroidEntryPoint
class CreatePinCodeActivity :
    Hilt_CreatePinCodeActivity(),
    PkiCommonActivity,
    PinCodeWidget.OnPinCodeEnteredListener {

    // injections
    @Inject lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Handed to pkiCommon in onCreate; Hilt has injected it by the time super.onCreate returns.
     */
    @Inject lateinit var pkiErrorResolver: PkiErrorResolver

    /**
     * Inflated once on first access and reused by setContentView and every widget call; the
     * unsynchronized lazy relies on main-thread access.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { PinCodeActivityBinding.inflate(layoutInflater) }
    private val viewModel: PinCodeViewModel by viewModels()
    private val pkiCommon = PkiCommonActivityImpl()
    /**
     * Null on the first screen and holds the earlier PIN on the confirmation screen; most
     * branching in the class depends on it.
     */
    private var firstPinCode: String? = null
    /**
     * Reads the intent again on every access. API 33+ uses the typed overload, and older versions
     * use a safe cast, so a wrong extra type gives null rather than a crash.
     */
    private val params: Params?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PARAM_PINCODE, Params::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(PARAM_PINCODE) as? Params
        }

    private val cardId: String?
        get() = params?.cardId
    private val cardOrderId: String?
        get() = params?.cardOrderId
    private val cardToken: String?
        get() = params?.cardToken
    /**
     * Defaults to false when no Params extra is present, which selects the plain local-PIN path.
     */
    private val isForLydiaCardV2: Boolean
        get() = params?.forLydiaCardV2 ?: false
    private val isDuoOrder: Boolean
        get() = params?.isDuoOrder ?: false

    // region overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pkiCommon.attachPkiCommonActivity(activity = this, viewModel = viewModel, pkiErrorResolver = pkiErrorResolver)
        logout90Enabled = false
        setContentView(binding.root)
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        binding.pinCodeWidget.setOnPinCodeEnteredListener(this)
        binding.pinCodeWidget.setBiometricVisible(false)
        // A Params with pinCode set marks this instance as the confirmation step.
        firstPinCode = params?.pinCode
        if (firstPinCode == null) {
            errorsVisible = true
        } else {
            errorsVisible = false
        }
        setObservers()

        // The empty callback consumes back presses, but only on the card path while a card order
        // is in progress.
        if (isForLydiaCardV2 && cardOrderId != null) {
            // Back navigation is blocked while ordering a card
            onBackPressedDispatcher.addCallback { }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        super.onResume()

        // On the card path the titles are set by updateToolbar, so these calls only run on the
        // plain path; a caller-supplied firstScreenTitle overrides the default first title.
        if (firstPinCode == null) {
            if (!isForLydiaCardV2) binding.pinCodeWidget.setTitle(params?.firstScreenTitle ?: R.string.first_pin_input)
        } else {
            if (!isForLydiaCardV2) binding.pinCodeWidget.setTitle(R.string.second_pin_input)
        }
        updateToolbar()
    }

    @Suppress("MagicNumber", "NestedBlockDepth")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result of the confirmation instance started in onPinCodeEntered is handled.
        if (requestCode == REQUEST_CONFIRMPINCODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // Forwards the child's data, such as the PARAM_NEW_PIN_CODE extra, unchanged
                    // to this activity's caller.
                    setResult(Activity.RESULT_OK, data)
                    if (!isForLydiaCardV2) sharedPreferencesManager.putBoolean("IS_PINCODE_PREFERRED_ON_PASSWORD", true)
                    finish()
                }
                // The user left the confirmation screen, so the subtitle and input are reset for a
                // fresh first entry.
                Activity.RESULT_CANCELED -> {
                    binding.pinCodeWidget.setSubtitle("", DesignSystemR.color.danger_50)
                    binding.pinCodeWidget.clearPinInput()
                }
                // Code 2 comes from finishWithError, which puts the text under "message".
                2 -> {
                    if (!isForLydiaCardV2) {
                        val message = data?.getStringExtra("message")
                        binding.pinCodeWidget.setSubtitle(message, DesignSystemR.color.danger_50)
                    }
                    binding.pinCodeWidget.clearPinInput()
                }
                else -> {
                    if (!isForLydiaCardV2) binding.pinCodeWidget.setSubtitle(CoreR.string.pin_code_not_identical, DesignSystemR.color.danger_50)
                    binding.pinCodeWidget.clearPinInput()
                }
            }
        }
    }
    // endregion

    // region private methods
    private fun finishWithError(message: String?) {
        // Code 2 and the "message" key must match the branch for code 2 in onActivityResult.
        setResult(2, Intent().putExtra("message", message))
        finish()
    }

    private fun finishWithNewPinCode() {
        // The caller is told a new PIN was set via this boolean extra.
        setResult(Activity.RESULT_OK, Intent().putExtra(PARAM_NEW_PIN_CODE, true))
        finish()
    }

    override fun onPinCodeEntered(pinCode: String): Boolean {
        // A local copy lets the mutable property be smart-cast to non-null below.
        val firstPinCode = firstPinCode
        if (firstPinCode == null) {
            // Copies the card fields into the child's Params, plus the just-entered PIN.
            // firstScreenTitle is not copied, and the child's non-null pinCode makes it the
            // confirmation step.
            startActivityForResult(
                Intent(this, CreatePinCodeActivity::class.java).putExtra(
                    PARAM_PINCODE,
                    Params(
                        cardId = cardId,
                        cardOrderId = params?.cardOrderId,
                        cardToken = cardToken,
                        forLydiaCardV2 = params?.forLydiaCardV2 == true,
                        isDuoOrder = isDuoOrder,
                        pinCode = pinCode
                    )
                ),
                REQUEST_CONFIRMPINCODE
            )
        } else if (pinCode == firstPinCode) {
            // Set before the async card calls. On the card path, a later finishWithNewPinCode or
            // finishWithError replaces it. On the plain path the activity finishes with OK and no
            // data.
            setResult(Activity.RESULT_OK)
            if (isForLydiaCardV2) {
                binding.pinCodeProgressLayout.show()
                // With a cardId the PIN of an existing card is changed; otherwise the card-order
                // call runs. Empty strings stand in for missing values.
                if (cardId != null) {
                    viewModel.setPinCode(cardId ?: "", cardToken ?: "", pinCode)
                } else {
                    viewModel.orderPhysicalCardPinCode(cardOrderId ?: "", pinCode)
                }
            } else {
                logout90DaysManager.saveStrongAuthentication()
                PinCodeManager.savePinCode(this, pinCode)
                finish()
            }
        } else {
            // On the plain path showPinCodeErrorPopup skips the popup and calls finishWithError.
            // The parent then gets code 2 with this description instead of code 3.
            val title = getString(CoreR.string.error_title)
            showPinCodeErrorPopup(title, getString(R.string.lydia_card_code_pin_not_match_description)) {
                setResult(3)
                finish()
            }
        }
        return true
    }
    // endregion

    // region private methods

    /**
     * Triggered when a Pki command is processed and has produced an error.
     */
    private fun onPkiErrorState(errorState: PkiErrorState<*>) {
        // RESOLVED retries only a SetCardPinCodeV2 call with its original params; order-path
        // errors are not retried here. FAILED shows a popup and then finishes with code 2. Other
        // states are ignored.
        when (errorState.resolutionState) {
            PkiResolutionState.RESOLVED -> {
                if (errorState.params is SetCardPinCodeV2.Params) {
                    val params = errorState.params as SetCardPinCodeV2.Params
                    viewModel.setPinCode(params.cardId, params.cardToken, params.pinCode)
                }
            }
            PkiResolutionState.FAILED -> {
                val title = getString(CoreR.string.error_title)
                showPinCodeErrorPopup(title, errorState.error.message) {
                    finishWithError(errorState.error.message)
                }
            }
            else -> {}
        }
    }
    // endregion

    private fun setObservers() {
        // Each event is destructured into a success flag and a failure that may be null.
        observeEvents(viewModel.setPinCodeResult) { (success, failure) ->
            if (success) {
                showSetPinSuccessPopup()
            } else {
                // HTTP 412 is shown as the weak-PIN text. Any other failure shows its own message,
                // which may be null and leave the description empty.
                val errorMessage = if (failure is NetworkException.HttpException.GenericHttpError && failure.code == 412) {
                    getString(R.string.lcard_pin_too_weak_error)
                } else {
                    failure?.message
                }
                val title = getString(R.string.lcard_pin_too_weak_popup_title)
                showPinCodeErrorPopup(title, errorMessage) {
                    finishWithError(errorMessage)
                }
            }
        }

        // The order path uses the same popup title but has no 412 mapping.
        observeEvents(viewModel.orderPinCodeEvents) { (success, failure) ->
            if (success) {
                showSetPinSuccessPopup()
            } else {
                val title = getString(R.string.lcard_pin_too_weak_popup_title)
                showPinCodeErrorPopup(title, failure?.message) {
                    finishWithError(failure?.message)
                }
            }
        }

        // Routes PKI error states to onPkiErrorState for as long as the activity observes.
        observe(viewModel.getErrorStateLiveData(), ::onPkiErrorState)
    }

    // region private methods
    private fun updateToolbar() {
        // The back button is shown only when changing an existing card's PIN. This mirrors the
        // back-press block in onCreate, which applies during a card order.
        binding.pinCodeHeaderConstraintLayout.backButtonEnabled = isForLydiaCardV2 && cardOrderId == null
        // Reads params directly; this gives the same answer as checking firstPinCode.
        val titleResId = if ((params?.pinCode == null)) {
            R.string.lcard_create_code_pin_title
        } else {
            R.string.lcard_confirm_code_pin_title
        }

        if (isForLydiaCardV2) {
            binding.pinCodeWidget.setTitle(titleResId)
            binding.pinCodeWidget.setSubtitle(R.string.lcard_create_code_pin_description)
        }
    }

    private fun showSetPinSuccessPopup() {
        // Duo orders show a confirmation popup and redirect only when its button is tapped; all
        // other cases redirect immediately.
        if (isDuoOrder) {
            val popup = LydiaPopup.create(this, null)
            popup.addTitle(
                title = stringOrRes(R.string.duo_card_order_pin_success_popup_title),
                description = stringOrRes(R.string.duo_card_order_pin_success_popup_description)
            )
            popup.addItem(
                LydiaDialogItem.Button(
                    stringOrRes(R.string.duo_card_order_pin_success_popup_button).resolve(popup.context),
                    false,
                    17,
                    false
                ).setOnClick {
                    redirectToSuccess()
                }
            )
            // Skips showing the popup while the activity is finishing, so no window is attached to
            // a closing activity.
            val isActivityFinishing = getAppCompatActivity()?.isFinishing == true
            if (!isActivityFinishing && !popup.isShowing) {
                popup.show()
            }
        } else {
            redirectToSuccess()
        }
    }

    /**
     * Only the card path shows a popup and waits for its close button. The plain path finishes at
     * once with code 2 and never runs onCloseButton.
     */
    private fun showPinCodeErrorPopup(title: String, message: String?, onCloseButton: () -> Unit) {
        if (isForLydiaCardV2) {
            val builder = ElectrumPopupBuilder(context = this)
            // Configure popup
            builder.setImage(imageRes = DesignSystemR.drawable.ic_lock_filled)
            builder.setTitle(title = title)
            builder.setDescription(description = message)
            // Create close button primary action
            builder.closeButton(text = getString(R.string.lcard_pin_too_weak_popup_close_button)) { onCloseButton() }
            // Show popup
            builder.show()
        } else {
            finishWithError(message)
        }
    }

    private fun redirectToSuccess() {
        // An order flow returns straight to the caller; an edit of an existing card first shows an
        // info dialog and finishes when it is dismissed through its callback.
        if (cardOrderId != null) {
            finishWithNewPinCode()
        } else {
            navigator.lydiaCardV2Navigator.showInfoDialog(
                R.string.lydia_card_pin_edited_success_title,
                R.string.lydia_card_pin_edited_success_description,
                R.string.lydia_card_pin_edited_success_button,
                this
            ) {
                finishWithNewPinCode()
            }
        }
    }

    /**
     * Travels as the intent extra under PARAM_PINCODE. All fields are optional, so a bare extra
     * describes a first-screen, non-card flow.
     */
    @Parcelize
    data class Params(
        val cardId: String? = null,
        val cardOrderId: String? = null,
        val cardToken: String? = null,
        val firstScreenTitle: Int? = null,
        val forLydiaCardV2: Boolean = false,
        val isDuoOrder: Boolean = false,
        val pinCode: String? = null,
    ) : Parcelable
    // endregion

    companion object {
        /**
         * Request code that identifies the confirmation child in onActivityResult.
         */
        const val REQUEST_CONFIRMPINCODE = 4
        const val PARAM_NEW_PIN_CODE = "PARAM_NEW_PIN_CODE"
        /**
         * Intent key for Params; its value "PARAMS" differs from the constant's name.
         */
        const val PARAM_PINCODE = "PARAMS"
    }
}
