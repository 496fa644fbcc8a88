/*
 * Screen where the user enters a two-factor code sent by SMS. A code can come from the digit
 * input, from the SMS observer or from a login deeplink. All three go through onCodeEntered, which
 * shows the loader and asks Handle2FAViewModel to verify the code. The view model's events then
 * drive handleResult2FA and handleResultRegistration, which open signup, login or help, or show
 * error popups. Back presses and error paths call delete2FALogin, and validationErrorEvent then
 * decides whether the screen finishes with an error result or does the default back.
 */
package com.jalbenex.feature.handle2fa.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.DeviceIdentifier
import com.jalbenex.core.platform.util.stringOrResOf
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.preferences.legacy.LoginSharedPreferences
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import com.jalbenex.feature.cookies.api.ui.CookieNavigator
import com.jalbenex.feature.cookies.api.ui.CookieRegisterResult
import com.jalbenex.feature.country.model.toCountryFormatOrGlobal
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.handle2fa.api.domain.model.Handle2FAError
import com.jalbenex.feature.handle2fa.api.domain.model.Verify2FAResponse
import com.jalbenex.feature.handle2fa.impl.R
import com.jalbenex.feature.handle2fa.impl.databinding.ActivityShortcodeBinding
import com.jalbenex.feature.handle2fa.model.ErrorValidation2FACode
import com.jalbenex.feature.legacy.StorageOperations
import com.jalbenex.feature.login.api.tracking.LoginTracker
import com.jalbenex.feature.login.api.ui.LoginNavigator
import com.jalbenex.feature.signup.SignupDesignPresentation
import com.jalbenex.feature.signup.api.tracking.RegistrationSendEmailToCC
import com.jalbenex.feature.signup.api.tracking.SignUpTracker
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Verify2FACodeActivity : Hilt_Verify2FACodeActivity() {

    @Inject
    lateinit var signUpTracker: SignUpTracker

    @Inject
    lateinit var loginTracker: LoginTracker

    @Inject
    lateinit var cookieNavigator: CookieNavigator

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var loginSharedPreferences: LoginSharedPreferences

    /**
     * Uses no synchronization because the binding is first read on the main thread in onCreate,
     * through setContentView.
     */
    private val binding: ActivityShortcodeBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityShortcodeBinding.inflate(layoutInflater) }
    private val viewModel: Handle2FAViewModel by viewModels()
    /**
     * Read once in onCreate, and true when the key is absent; it picks the branch that
     * navigateToLogin takes.
     */
    private var isLoginRevampEnabled: Boolean = false

    @Inject
    lateinit var flippingState: FlippingState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logout90Enabled = false

        setContentView(binding.root)

        isLoginRevampEnabled = loginSharedPreferences.getBoolean("is_login_revamp_enabled", true)

        // Runs on each emission of login and countries, so a deeplink code is submitted again
        // whenever this data is emitted again.
        observe(viewModel.loginAndCountries) { (login, countries) ->
            val phoneNumber = countries.toCountryFormatOrGlobal(login.phone, true)
            // The span colours the last phoneNumber.length characters, so it lines up only if the
            // formatted string ends with the number. For example, a 40-character description with
            // a 12-character number is coloured from 28 to 40.
            val prefix = " \n"
            val description = getString(R.string.get_2fa_code_description, "$prefix$phoneNumber")
            val spannablePhoneNumber = SpannableString(description)
            spannablePhoneNumber.setSpan(
                ForegroundColorSpan(
                    getColorCompat(com.jalbenex.designsystem.R.color.brand_primary)
                ),
                spannablePhoneNumber.length - phoneNumber.length,
                spannablePhoneNumber.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.textView.setText(spannablePhoneNumber, TextView.BufferType.SPANNABLE)
            // A null dataString compares as not equal to true, so an intent without data counts as
            // no deeplink.
            val mayBeDeeplink = intent.dataString?.contains(Scheme.LOGIN_2FA_URL.schemeString) == true
            if (mayBeDeeplink) {
                // The deeplink carries the code in its "c" query parameter
                Uri.parse(intent.dataString)?.let { uri ->
                    uri.queryParameterNames.associateWith {
                        uri.getQueryParameter(it)
                    }["c"]?.run { onCodeEntered(this) }
                }
            }
        }
        // Blocked phone errors open the email-to-CC error screen with the error's code, its phone
        // number and the paired message. The loader is hidden for every error.
        observeEvents(viewModel.errorPairStatus) { (error, code) ->
            if (error is Handle2FAError.PhoneNumberBlocked || error is Handle2FAError.PhoneIdentifierBlocked) {
                navigator.signUpNavigator.openEmailToCCError(
                    this,
                    RegistrationSendEmailToCC(
                        errorCode = error.code.toString(),
                        userPhoneNumber = error.phoneNumber.toString(),
                        errorMessage = code
                    )
                )
            }
            setLoading(false)
        }
        // If the Optional holds an error, the screen finishes with it. If it is empty,
        // super.onBackPressed is called directly, which skips this class's override and so does
        // not call delete2FALogin again.
        observeEvents(viewModel.validationErrorEvent) { error ->
            if (error.isPresent) {
                finishWithError(error.get())
            } else {
                super.onBackPressed()
            }
        }

        observeEvents(viewModel.verify2FAStatus) { status: Handle2FAViewModel.Verify2FAStatus -> handleResult2FA(status) }

        observeEvents(viewModel.registerStatus) { handleResultRegistration(it) }

        // Only a true value shows the toast; false is ignored.
        observeEvents(viewModel.retrySmsStatus) {
            if (it) {
                val toast = Toast.makeText(this, getString(R.string.shortcode_sms_send), Toast.LENGTH_LONG)
                toast.show()
            }
        }
        // Any error hides the loader and deletes the pending 2FA login.
        observe(viewModel.error) {
            setLoading(false)
            viewModel.delete2FALogin()
        }
        binding.inputDigits.binding.containerDigits.setOnClickListener { requestInputFocus() }
        binding.retrySms.setOnClickListener { resendCode() }
        binding.inputDigits.listenerFinishInput = { code ->
            this.onCodeEntered(code)
        }
        val loginNavigator = navigator.loginNavigator
        // SMS codes matching either regex are submitted through the same path as manual entry.
        loginNavigator.observeSmsCode(
            this,
            listOf(LoginNavigator.codeRegex, LoginNavigator.tokenRegex)
        ) { code ->
            onCodeEntered(code)
        }
        // The error state is cleared and the keyboard opened on start.
        binding.inputDigits.setError(false)
        requestInputFocus()
    }

    /**
     * On success the login is marked verified before branching on the flow. RedirectToSignup keeps
     * the loader up, because registration continues and its result comes back through
     * registerStatus. Every other handled branch hides the loader itself.
     */
    private fun handleResult2FA(status: Handle2FAViewModel.Verify2FAStatus) {

        if (status is Handle2FAViewModel.Verify2FAStatus.Verify2FASuccess) {
            viewModel.markLogin2FAVerified()
            when (status.flow) {
                Verify2FAResponse.RedirectToSignup -> {
                    binding.inputDigits.setError(false)
                    signUpTracker.trackFailure("signup_flow")
                    loginTracker.trackLoginError("login_flow")
                    // The loader stays visible here; handleResultRegistration hides it when the
                    // registration result arrives.
                    viewModel.register(DeviceIdentifier.getDeviceId(this), StorageOperations.getCampaign(this))
                }
                Verify2FAResponse.RedirectToLogin -> {
                    navigateToLogin()
                    setLoading(false)
                }
                Verify2FAResponse.RedirectToMfp -> {
                    loginNavigator.openLoginHelp(this)
                    setLoading(false)
                }
                else -> { // no-ops
                }
            }
        } else if (status is Handle2FAViewModel.Verify2FAStatus.Verify2FAError) {
            setLoading(false)
            // The popup cannot be dismissed by the user. The primary button resends, refocuses the
            // input and dismisses the popup; the secondary button only calls delete2FALogin.
            val dialog = LydiaPopup.create(this, null)
            dialog.dismissible = false
            dialog.addDrawable(
                com.jalbenex.feature.handle2fa.impl.R.drawable.ic_popup_error
            )
            val error = ErrorValidation2FACode.INCORRECT_CODE
            dialog.addTitle(stringOrResOf(error.title), description = stringOrResOf(error.description))
            dialog.button(stringOrResOf(error.textButtonPrimary), true) {
                resendCode()
                requestInputFocus()
                dialog.dismiss()
            }
            dialog.button(stringOrResOf(error.textButtonSecondary), false) {
                viewModel.delete2FALogin()
            }

            val mLydiaActivity = getAppCompatActivity()

            // The popup is shown only when the activity from getAppCompatActivity is not finishing
            // (a null result still shows it) and the dialog is not already visible.
            if (mLydiaActivity?.isFinishing != true) {
                if (!dialog.isShowing) {
                    dialog.show()
                }
            }
        } else if (status is Handle2FAViewModel.Verify2FAStatus.ShowErrorPopupCodeUsedManyTimes) {
            setLoading(false)
            viewModel.delete2FALogin(error = ErrorValidation2FACode.TRIED_2FA_TOO_MANY_TIMES)
        }
    }

    /**
     * The default back runs first, then the pending 2FA login is deleted.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.delete2FALogin()
    }

    /**
     * Returns RESULT_CANCELED to the caller, with the error under "result:error_2fa", and closes
     * this screen.
     */
    private fun finishWithError(error: ErrorValidation2FACode) {
        val data = Intent()
        data.putExtra("result:error_2fa", error)
        setResult(Activity.RESULT_CANCELED, data)
        finish()
    }

    private fun handleResultRegistration(error: Handle2FAViewModel.RegisterStatus) {
        // The IN_SIGNUP_FLOW flag is written before cookie registration opens. The fast
        // presentation opens only once the CGU have been accepted.
        if (error is Handle2FAViewModel.RegisterStatus.RegisterSuccess) {
            this.sharedPreferencesManager.putBoolean(
                "IN_SIGNUP_FLOW",
                true
            )
            cookieNavigator.navigateToRegistration(this, resultHandler = object : CookieRegisterResult {
                override fun onRegisterResult(
                    hasCguBeenAccepted: Boolean,
                    cookiePreferences: CookiePreferences?
                ) {
                    if (hasCguBeenAccepted) navigator.signUpNavigator.openFastPresentation(this@Verify2FACodeActivity, SignupDesignPresentation.FAST_PRESENTATION)
                }
            })
            KeyboardUtil.toggleKeyboard(this)
        } else if (error is Handle2FAViewModel.RegisterStatus.RegisterError) {
            // SideCallGoesWrong shows a popup that cannot be cancelled, whose OK button logs out.
            // Any other error is toasted with its toString and the hidden input is hidden.
            if (error.error is Handle2FAError.SideCallGoesWrong) {
                KeyboardUtil.toggleKeyboard(this)
                val builder = ElectrumPopupBuilder(this)
                builder.setCancelable(false)
                builder.setTitle(getString(com.jalbenex.core.R.string.error_title))
                builder.setDescription(getString(com.jalbenex.core.R.string.error_default))
                builder.addBrandButton(
                    text = this.getString(com.jalbenex.core.R.string.ok)
                ) {
                    viewModel.logoutOnFailure()
                    it.dismiss()
                }
                builder.show()
            } else {
                val toast = Toast.makeText(this, error.error.toString(), Toast.LENGTH_SHORT)
                toast.show()
                binding.inputDigits.hideHiddenInput()
            }
        } else if (error is Handle2FAViewModel.RegisterStatus.RedirectToLogin) {
            navigateToLogin()
        }
        // Runs for every registration status, including success, so the loader never stays on
        // after this call.
        setLoading(false)
    }

    /**
     * While loading, the retry button and digit input give way to the progress indicator; turning
     * loading off restores them.
     */
    private fun setLoading(show: Boolean) {
        if (show) {
            binding.retrySms.makeInvisible()
            binding.inputDigits.makeInvisible()
            binding.loading.show()
        } else {
            binding.retrySms.show()
            binding.inputDigits.show()
            binding.loading.hide()
        }
    }

    /**
     * Manual entry, the SMS observer and the deeplink all end here. The loader hides the input
     * until a status event calls setLoading(false).
     */
    private fun onCodeEntered(code: String) {
        setLoading(true)
        signUpTracker.trackSignUpCompleted()
        binding.inputDigits.setError(false)
        viewModel.verify2FACode(code)
    }

    private fun requestInputFocus() {
        // Posted to the view's queue so the keyboard request runs after the current pass, for
        // example after onCreate has finished setting up the view.
        binding.inputDigits.binding.hidden.post {
            KeyboardUtil.showKeyboard(binding.inputDigits.binding.hidden)
        }
    }

    /**
     * With the revamp on, this opens the phone-ID flow with viewModel.phoneID. Otherwise it
     * deletes the pending login with handleError = false and forwards this intent's extras to the
     * legacy login. In both cases this screen then finishes.
     */
    private fun navigateToLogin() {
        signUpTracker.trackFailure("login_flow")
        if (isLoginRevampEnabled) {
            loginNavigator.openPhoneIdFlow(this, viewModel.phoneID)
        } else {
            signUpTracker.trackStepThree()
            viewModel.delete2FALogin(handleError = false)
            navigator.loginNavigator
                .navigateToLogin(this, intent.extras)
        }
        finish()
    }

    /**
     * Hides the hidden input, then asks the view model to resend; a true retrySmsStatus then shows
     * the confirmation toast.
     */
    private fun resendCode() {
        binding.inputDigits.hideHiddenInput()
        viewModel.retrySendSMS()
    }

    companion object
}
