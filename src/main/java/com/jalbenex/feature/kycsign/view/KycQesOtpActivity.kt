/*
 * Lets the user sign a contract with a qualified electronic signature by entering a one-time code
 * received by SMS and ticking a consent clause. onCreate reads the contract from the launching
 * intent and observes the view model's phone number and signing state. It also wires the digit
 * input, the consent boxes and the buttons, which all feed updateSubmitButton. The SMS User
 * Consent flow hands an incoming message to the broadcast receiver, which fills the code in
 * automatically. A Succeed or Canceled state sets the activity result and finishes the screen.
 */
package com.jalbenex.feature.kycsign.view

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.openWebLink
import com.jalbenex.core.extension.registerBroadcastReceiver
import com.jalbenex.core.extension.scrollToBottomNested
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.receiver.SMSBroadcastReceiver
import com.jalbenex.core.platform.util.PDFUtils
import com.jalbenex.core.platform.util.toStringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.KycInternalNavigator
import com.jalbenex.feature.kyc.base.KycCommonActivity
import com.jalbenex.feature.kyc.base.KycCommonActivityImpl
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kyc.impl.databinding.ActivityKycQesOtpBinding
import com.jalbenex.feature.kycsign.model.KycQesContract
import com.jalbenex.feature.kycsign.model.KycQesContractPdf
import com.jalbenex.feature.kycsign.tracking.KycQesTracker
import com.jalbenex.feature.kycsign.view.compose.KycQesSignBoxes
import com.jalbenex.feature.kycsign.viewmodel.KycQesOtpState
import com.jalbenex.feature.kycsign.viewmodel.KycQualifiedESignatureOtpViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
class KycQesOtpActivity : Hilt_KycQesOtpActivity(), KycCommonActivity by KycCommonActivityImpl() {
    @Inject
    lateinit var tracker: KycQesTracker
    @Inject
    lateinit var kycInternalNavigator: KycInternalNavigator

    /**
     * Drives the screen: loadPhoneNumber fills phoneNumberLiveData, while sendOptCode and
     * requestNewCode move the state LiveData observed in onCreate.
     */
    val viewModel by viewModels<KycQualifiedESignatureOtpViewModel>()
    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE is used because
     * the binding is only touched on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityKycQesOtpBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreate before the Compose content or any click listener reads it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var contract: KycQesContract
    /**
     * These three fields together gate the sign button through updateSubmitButton.
     */
    private var consentChecked = false
    private var otpCode: String? = null
    private var codeComplete: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logout90Enabled = false

        setContentView(binding.root)

        setTitleRes(R.string.kyc_qes_otp_title)

        // Fails fast without a contract, since the boxes and the signing call both need it.
        contract = intent.getParcelableExtra(EXTRA_CONTRACT)
            ?: throw IllegalArgumentException("Required value was null.")

        // Null or blank numbers are ignored, so the description keeps its layout text until a real
        // number arrives.
        viewModel.phoneNumberLiveData.observe(this) { phoneNumber ->
            phoneNumber?.takeIf { it.isNotBlank() }?.let {
                showPhoneNumber(it)
            }
        }

        // setLoading runs for every state, so any state other than Loading shows the inputs again
        // and hides progress before its branch runs.
        viewModel.state.observe(this) { status ->
            setLoading(status is KycQesOtpState.Loading)
            when (status) {
                is KycQesOtpState.OtpCodeInvalid -> {
                    // Only this branch also marks the digit field as erroneous; see
                    // showErrorDialog.
                    showErrorDialog(KycQESOtpError.INCORRECT_CODE)
                }

                is KycQesOtpState.SendOtpCodeFailed -> {
                    showErrorDialog(KycQESOtpError.DEFAULT)
                }

                KycQesOtpState.StartFailed -> {
                    showErrorDialog(KycQESOtpError.DEFAULT)
                }

                is KycQesOtpState.RetryError -> {
                    showErrorDialog(KycQESOtpError.DEFAULT)
                }

                KycQesOtpState.Loading -> {
                    binding.inputDigits.hideKeyboard()
                }

                KycQesOtpState.PendingCode -> {
                    // Do nothing.
                }

                KycQesOtpState.Succeed -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                // The extra lets the caller tell this cancel apart from a plain back navigation,
                // which returns RESULT_CANCELED with no data.
                KycQesOtpState.Canceled -> {
                    setResult(
                        Activity.RESULT_CANCELED,
                        Intent().apply { putExtra(O.a(12391), true) }
                    )
                    finish()
                }
            }
        }

        binding.inputDigits.hideHiddenInput()
        binding.retrySms.setOnClickListener { resendCode() }

        // Called on every edit with the current digits and whether all of them are filled; a full
        // code clears the error left by an invalid attempt.
        binding.inputDigits.listenerInput = { code, complete ->
            if (complete) {
                binding.inputDigits.setError(false)
                binding.inputDigits.hideKeyboard()
            }
            this@KycQesOtpActivity.otpCode = code
            this@KycQesOtpActivity.codeComplete = complete
            updateSubmitButton()
        }

        // Passing null accepts a code message from any sender; the receiver registered next gets
        // the SMS_RETRIEVED broadcast that follows.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        registerBroadcastReceiver(smsReceiver, IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"))

        binding.inputDigits.setError(false)

        // Only URL-backed PDFs are opened, with progress shown around the call; ticking the clause
        // updates consentChecked and re-evaluates the button.
        binding.composeBoxes.setContent {
            ElectrumTheme {
                KycQesSignBoxes(
                    contract = contract,
                    onPdfClicked = { pdf ->
                        if (pdf is KycQesContractPdf.PdfUrl) {
                            syncProgressVisibility(true)
                            PDFUtils.openPdfUrl(this@KycQesOtpActivity, pdf.url)
                            syncProgressVisibility(false)
                        }
                    },
                    onClauseChecked = { checked ->
                        consentChecked = checked
                        updateSubmitButton()
                    },
                )
            }
        }

        binding.signButton.setOnClickListener {
            // requireNotNull holds here because updateSubmitButton only enables the button when
            // otpCode is non-blank.
            viewModel.sendOptCode(requireNotNull(otpCode), contract)
        }
        binding.helpButton.setOnClickListener {
            tracker.trackSignatureHelp()
            openWebLink(getString(R.string.kyc_qes_contract_help_link))
        }

        // Runs after the observers are attached so the result reaches them; the button starts
        // disabled because consentChecked is still false.
        viewModel.loadPhoneNumber()
        updateSubmitButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerBroadcastReceiver call in onCreate, so the receiver lives exactly
        // as long as the activity.
        unregisterReceiver(smsReceiver)
    }

    override fun onPause() {
        super.onPause()
        // The layout listener is attached only while the screen is resumed, so auto-scrolling
        // never runs in the background.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onResume() {
        super.onResume()
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun resendCode() {
        // Clears the typed digits before the view model requests a new code.
        binding.inputDigits.setCode("")
        viewModel.requestNewCode()
    }

    private fun showPhoneNumber(phoneNumber: String) {
        // The number is put on its own line, and the span covers the last phoneNumber.length
        // characters. For example, with "0612" the final four characters are coloured, which
        // matches the number only when the string resource ends with its placeholder.
        val description = getString(R.string.kyc_qes_otp_description, "\n$phoneNumber")
        val spannableDescription = SpannableString(description).apply {
            setSpan(
                ForegroundColorSpan(getColorCompat(com.jalbenex.designsystem.R.color.brand_primary)),
                length - phoneNumber.length,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        binding.description.setText(spannableDescription, TextView.BufferType.SPANNABLE)
    }

    private fun updateSubmitButton() {
        // Example: consent ticked with code "1234" complete enables the button; the same code with
        // consent unticked, or "12" incomplete, leaves it disabled.
        binding.signButton.isEnabled = consentChecked && !otpCode.isNullOrBlank() && codeComplete
    }

    private fun setLoading(loading: Boolean) {
        binding.apply {
            // While loading, the keyboard is dismissed and the input and resend link are hidden,
            // so the code can't be edited or resent mid-request.
            if (loading) {
                inputDigits.hideKeyboard()
                retrySms.makeInvisible()
                inputDigits.makeInvisible()
            } else {
                retrySms.show()
                inputDigits.show()
            }
        }
        syncProgressVisibility(loading)
    }

    private fun showErrorDialog(error: KycQESOtpError) {
        if (error == KycQESOtpError.INCORRECT_CODE) {
            binding.inputDigits.setError(true)
        }

        // The popup can't be dismissed by touching outside it. A resend button is added only when
        // the error defines textButtonRetry, and the cancel button is always added.
        LydiaPopup.create(this, null).apply {
            dismissible = false
            addTitle(error.title.toStringOrRes(), description = error.description.toStringOrRes())

            error.textButtonRetry?.let {
                addItem(
                    LydiaDialogItem.Button(
                        text = error.textButtonRetry.toStringOrRes().resolve(context),
                        blueColor = true,
                        17,
                        false,
                    ).setOnClick { _ ->
                        resendCode()
                        dismiss()
                    }
                )
            }
            addButton(error.textButtonCancel.toStringOrRes())
        }.also { popup ->
            if (getAppCompatActivity()?.isFinishing != true && !popup.isShowing) {
                popup.show()
            }
        }
    }

    /**
     * While consent is ticked, every layout pass scrolls to the bottom, posted so it runs after
     * layout; only a NestedScrollView is scrolled.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (consentChecked) {
            binding.root.scrollView.apply {
                when (this) {
                    is NestedScrollView -> post { scrollToBottomNested() }
                }
            }
        }
    }

    /**
     * The callback receives the consent intent from the broadcast and launches it for a result,
     * which shows the system prompt. When the result is RESULT_OK, the message text is read, the
     * first match of pattern becomes the code, the digit field is filled and the button is
     * re-evaluated.
     */
    private val smsReceiver = SMSBroadcastReceiver().apply {
        callback = { intent ->
            if (intent != null) {
                InlineActivityResult.startForResult(
                    this@KycQesOtpActivity,
                    RequestFabric.create(intent, null),
                    object : ActivityResultListener {
                        override fun onSuccess(result: Result?) {
                            if (result?.resultCode == Activity.RESULT_OK) {
                                result.data
                                    ?.getStringExtra(O.a(7364))
                                    ?.let { pattern.find(it) }
                                    ?.value
                                    ?.let {
                                        otpCode = it
                                        binding.inputDigits.setCode(it)
                                        updateSubmitButton()
                                    }
                            } else {
                                result?.data
                            }
                        }

                        override fun onFailed(result: Result?) {
                            result?.data
                        }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Intent extra key read in onCreate to obtain the contract to sign.
         */
        private const val EXTRA_CONTRACT = "Params:contract"
    }
}
