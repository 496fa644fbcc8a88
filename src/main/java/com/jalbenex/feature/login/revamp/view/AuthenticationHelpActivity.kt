/*
 * Lets a user who cannot sign in enter an email address and a phone number, checks both, and
 * passes them to the injected MfpScreenPart, which shows a trouble popup and also receives result
 * intents. Country data from the view model fills the phone form's country picker. The submit
 * button validates both fields, flags the invalid ones and records which of them were filled in.
 */
package com.jalbenex.feature.login.revamp.view

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.activity.viewModels
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.util.PhoneNumberValidator
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.country.model.findByIso
import com.jalbenex.feature.login.api.tracking.LoginTracker
import com.jalbenex.feature.login.impl.R
import com.jalbenex.feature.login.impl.databinding.ActivityAuthenticationHelpLayoutBinding
import com.jalbenex.feature.login.revamp.viewmodel.AuthenticationHelpViewModel
import com.jalbenex.feature.passwordrecovery.MfpScreenPart
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AuthenticationHelpActivity : Hilt_AuthenticationHelpActivity(), MfpScreenPart.MfpScreenListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate;
     * LazyThreadSafetyMode.NONE skips locking.
     */
    private val binding: ActivityAuthenticationHelpLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAuthenticationHelpLayoutBinding.inflate(layoutInflater)
    }

    private val viewModel: AuthenticationHelpViewModel by viewModels()

    @Inject
    lateinit var mfpScreenPart: MfpScreenPart

    @Inject
    lateinit var loginTracker: LoginTracker

    /**
     * Implements MfpScreenListener by switching the validate button's loading state.
     */
    override fun setLoading(isLoading: Boolean) {
        binding.validateButton.setLoading(isLoading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The activity is passed for both arguments; it is also the MfpScreenListener.
        mfpScreenPart.attach(this, this)

        // Tapping empty layout space hides the keyboard and removes focus from both inputs.
        binding.root.setOnClickListener { hideKeyboardAndClearFocus() }

        // Runs on every emission of the country list, and the focus listeners are attached only
        // once a list arrives, so earlier focus changes do not clear errors.
        observe(viewModel.getCountries()) { countryPhones: List<CountryPhone> ->
            val deviceCountry =
                countryPhones.findByIso(MappingManager.getCountryCode(this))
                    ?: countryPhones.findByIso("FR")
            binding.phoneForm.countryPickerView.setCountryData(deviceCountry, countryPhones)
            // Any focus change, gained or lost, clears the error flag on that field.
            binding.phoneForm.input.setOnFocusChangeListener { _, _ -> binding.phoneForm.setError(false) }
            binding.emailForm.input.setOnFocusChangeListener { _, _ -> binding.emailForm.setError(false) }
        }

        binding.validateButton.setOnClickListener { onSubmitClicked() }
        binding.helpButton.setOnClickListener { onHelpClicked() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Passes an intent that relaunches this activity to mfpScreenPart for result handling.
        mfpScreenPart.handleResultIntent(intent)
    }

    /**
     * The four conditions are mutually exclusive, and each one recomputes validity from the
     * current text. For example, a valid email with an empty phone field runs only the second
     * branch: it is tracked as "email", the phone is flagged and no popup appears. Only when both
     * fields are valid does the popup open. When neither is valid, nothing is tracked.
     */
    private fun onSubmitClicked() {
        if (!isEmailValid() && !isPhoneValid()) setErrors(phoneError = true, emailError = true)
        if (isEmailValid() && !isPhoneValid()) {
            loginTracker.trackDataFilled("problem", "email")
            setErrors(phoneError = true, emailError = false)
        }
        if (isPhoneValid() && !isEmailValid()) {
            loginTracker.trackDataFilled("problem", "phone")
            setErrors(phoneError = false, emailError = true)
        }
        if (isPhoneValid() && isEmailValid()) {
            loginTracker.trackDataFilled("problem", "email_and_phone")
            setErrors(phoneError = false, emailError = false)
            mfpScreenPart.showTroublePopup(trimmedEmail, phoneNumberOrNull, false)
        }
    }

    // Trims every leading and trailing character up to and including a space
    private val trimmedEmail: String
        get() = binding.emailForm.text.trim { it <= ' ' }.toString()

    /**
     * Null when the phone input is empty; otherwise it is the form's phoneNumber rather than the
     * raw text.
     */
    private val phoneNumberOrNull: String?
        get() = binding.phoneForm.text.takeIf { it.isNotEmpty() }?.let { binding.phoneForm.phoneNumber }

    /**
     * Prepends the selected country's prefix to the typed text, so a prefix "+33" and the text
     * "612345678" give "+33612345678"; null when no country is selected.
     */
    private val fullPhoneNumber: String?
        get() = binding.phoneForm.countryPickerView.getSelectedCountry()?.let { "${it.prefix}${binding.phoneForm.text}" }

    /**
     * With no selected country, the phone number counts as invalid.
     */
    private val isPhoneNumberValid: Boolean
        get() = fullPhoneNumber?.let { PhoneNumberValidator.isValidNumber(it) } ?: false

    /**
     * Matched against the trimmed text, so surrounding whitespace does not make the Android email
     * pattern fail.
     */
    private fun isEmailValid(): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(trimmedEmail).matches()

    private fun isPhoneValid(): Boolean = isPhoneNumberValid

    private fun onHelpClicked() {
        openUrl(getString(R.string.authentication_help_url_help))
    }

    /**
     * Always sets both flags, so a field that was flagged before is cleared once it is valid.
     */
    private fun setErrors(phoneError: Boolean, emailError: Boolean) {
        binding.phoneForm.setError(phoneError)
        binding.emailForm.setError(emailError)
    }

    private fun hideKeyboardAndClearFocus() {
        KeyboardUtil.hideKeyboard(this)
        binding.phoneForm.input.clearFocus()
        binding.emailForm.input.clearFocus()
    }
}
