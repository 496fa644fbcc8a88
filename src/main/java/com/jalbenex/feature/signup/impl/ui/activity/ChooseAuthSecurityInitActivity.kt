/*
 * Lets a user pick biometric unlock or a secret code as their way to authenticate, then sends them
 * on to the next screen. Two preference flags read in onCreate decide which trackers fire and
 * which path is taken. Each onResume re-checks biometric availability through BiometricAppManager,
 * and the outcome sets how the two buttons behave. The buttons lead through
 * setSecureAuthentication to navigateAfterAuth. After signup, that path asks the view model to
 * check whether the user needs KYC, and redirectWithIdvFlow turns the emitted UI state into
 * card-order or KYC navigation.
 */
package com.jalbenex.feature.signup.impl.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.disable
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.platform.security.BiometricAppManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.preferences.legacy.LoginSharedPreferences
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.login.api.tracking.LoginTracker
import com.jalbenex.feature.signup.api.tracking.SignUpTracker
import com.jalbenex.feature.signup.impl.R
import com.jalbenex.feature.signup.impl.databinding.ChooseAuthSecurityInitActivityLayoutBinding
import com.jalbenex.feature.signup.impl.ui.viewmodel.ChooseAuthSecurityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseAuthSecurityInitActivity : Hilt_ChooseAuthSecurityInitActivity() {
    @Inject
    lateinit var biometricManager: BiometricAppManager

    @Inject
    lateinit var signUpTracker: SignUpTracker

    @Inject
    lateinit var loginTracker: LoginTracker

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var loginSharedPreferences: LoginSharedPreferences

    /**
     * Both flags are read once in onCreate and stay fixed for this instance; the button listeners
     * and navigateAfterAuth branch on them.
     */
    private var isLoginRevampEnabled: Boolean = false
    private var isFromLoginRedirection: Boolean = false

    /**
     * Inflated on first access with no locking, so the binding must only be touched from the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ChooseAuthSecurityInitActivityLayoutBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<ChooseAuthSecurityViewModel>()
    /**
     * The UI state can be collected more than once, so this flag keeps the card-order flow from
     * being launched twice by one activity instance.
     */
    private var cardOrderRedirected = false

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logout90Enabled = false
        setContentView(binding.root)
        isLoginRevampEnabled = loginSharedPreferences.getBoolean("is_login_revamp_enabled", true)
        isFromLoginRedirection = sharedPreferencesManager.getBoolean("is_from_login_redirection", false)
        // Coming from a login redirect, this button leads to no new PIN (setSecureAuthentication
        // skips it), so it gets the choose-password label.
        if (isFromLoginRedirection) {
            binding.chooseAuthenticationButton.text = getText(R.string.choose_auth_security_choose_password_button)
        }
        collectOnStarted(viewModel.uiState) { redirectWithIdvFlow(it) }
        // Clears the spinner that navigateAfterAuth turns on before asking for the KYC check, so a
        // failed check leaves the button usable.
        observe(viewModel.error) {
            binding.validateBiometryButton.setLoading(false)
        }
        if (appConfig.isLottieBiometryEnabled()) {
            binding.biometryAnimation.show()
        } else {
            binding.biometryImage.show()
        }
    }

    /**
     * Clears the spinner on every state, but navigates only when the state carries an idvFlowMode.
     * With the card flow off, KYC init is started on each such emission.
     */
    private fun redirectWithIdvFlow(uiState: ChooseAuthSecurityViewModel.UIState?) {
        binding.validateBiometryButton.setLoading(false)
        uiState?.idvFlowMode?.let {
            if (appConfig.isCardFlowEnabled()) {
                if (!cardOrderRedirected) {
                    cardOrderRedirected = true
                    navigator.physicalLydiaCardNavigator.navigateToLydiaCardFlowFromCurrentPlan(
                        this,
                        cardOrderOrigin = CardOrderOrigin.SIGN_UP,
                        skipCardCustomization = uiState.skipCardCustomization
                    )
                }
            } else {
                navigator.signUpNavigator.startKycInit(this)
            }
        }
    }

    override fun onBackPressed() {
        // Finishes this activity and those below it in the task, so back leaves the task rather
        // than returning to an earlier screen.
        finishAffinity()
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume lets the screen pick up changes made in system security
        // settings, such as a newly enrolled biometric.
        checkBiometry()
    }

    /**
     * Both buttons stay disabled until a callback attaches listeners and setupButtonListeners
     * re-enables them. onDisabled maps to the enrollment popup, while onEnrollmentNeeded makes the
     * biometry button act like the secret-code choice.
     */
    private fun checkBiometry() {
        setLoadingState(true)
        binding.validateBiometryButton.disable()
        binding.chooseAuthenticationButton.disable()
        biometricManager.checkBiometricAvailability(onEnabled = {
            setupButtonListeners(enableBiometry = true)
        }, onEnrollmentNeeded = {
            setupButtonListeners(enableBiometry = false)
        }, onDisabled = {
            setupButtonListeners(enableBiometry = true, isEnrollmentNeeded = true)
        })
    }

    private fun setLoadingState(isLoading: Boolean) {
        binding.root.setPullToRefreshLoading(isLoading)
        binding.validateBiometryButton.isEnabled = !isLoading
        binding.chooseAuthenticationButton.isEnabled = !isLoading
    }

    /**
     * Example: with enableBiometry true, no enrollment, no login redirect and Android R or later,
     * a tap saves the biometry choice and calls navigateAfterAuth directly. Below R it goes
     * through setSecureAuthentication, which asks for a new PIN first.
     */
    private fun setupButtonListeners(enableBiometry: Boolean, isEnrollmentNeeded: Boolean = false) {
        binding.validateBiometryButton.setOnClickListener {
            if (enableBiometry) {
                if (isEnrollmentNeeded) {
                    openPopupEnrollment()
                } else {
                    if (isLoginRevampEnabled && isFromLoginRedirection) {
                        loginTracker.trackSecurityFailure("biometry", "login")
                        biometricManager.setBiometricEnabled(true)
                        viewModel.saveBiometryChoice(true)
                        this.setSecureAuthentication()
                    } else {
                        signUpTracker.trackSecurityChoice("biometry", "signup")
                        biometricManager.setBiometricEnabled(true)
                        viewModel.saveBiometryChoice(true)

                        if (biometricManager.isAtLeastAndroidR()) {
                            this.navigateAfterAuth()
                        } else {
                            this.setSecureAuthentication()
                        }
                    }
                }
            } else {
                viewModel.saveBiometryChoice(false)
                this.setSecureAuthentication()
            }
        }

        binding.chooseAuthenticationButton.setOnClickListener {
            viewModel.saveBiometryChoice(false)
            if (isLoginRevampEnabled) {
                loginTracker.trackSecurityFailure("secret_code", "login")
            } else {
                signUpTracker.trackSecurityChoice("secret_code", "signup")
            }
            this.setSecureAuthentication()
        }

        // Enabling comes last, so a tap can never reach a button before its listener is set.
        setLoadingState(false)
    }

    private fun openPopupEnrollment() {
        // On success the availability check runs again so the buttons rebind. A failure or cancel
        // does nothing, leaving the current listeners in place.
        val onEnrollmentSuccess = { intent: Intent? -> checkBiometry() }
        val onEnrollmentFailed = { _: Intent? -> }

        val popup = LydiaPopup.create(this, null).apply {
            addTitle(
                StringOrRes.of(R.string.popup_biometry_enrollment_title),
                description = StringOrRes.of(R.string.popup_biometry_enrollment_description)
            )
            button(StringOrRes.of(R.string.popup_biometry_enrollment_settings_button)) {
                InlineActivityResult.startForResult(
                    this@ChooseAuthSecurityInitActivity,
                    RequestFabric.create(Intent(Settings.ACTION_SECURITY_SETTINGS), null),
                    object : ActivityResultListener {
                        override fun onFailed(result: Result?) {
                            onEnrollmentFailed(result?.data)
                        }

                        override fun onSuccess(result: Result?) {
                            // A null result, or any code other than RESULT_OK, is treated as a
                            // failure.
                            if (result != null && result.resultCode == Activity.RESULT_OK) {
                                onEnrollmentSuccess(result.data)
                            } else {
                                onEnrollmentFailed(result?.data)
                            }
                        }
                    }
                )
            }

            // This second button has no action attached here.
            addButton(StringOrRes.of(R.string.popup_biometry_enrollment_ok_button))
        }

        // Only show the popup while the hosting activity is still alive
        val activity = getAppCompatActivity()
        // The isShowing check stops a second copy of the popup from stacking on repeated taps.
        if (activity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    private fun setSecureAuthentication() {
        // A login redirect skips PIN creation. Otherwise navigation waits for the callback from
        // the new-PIN request.
        if (isFromLoginRedirection) {
            navigateAfterAuth()
        } else {
            navigator.securityNavigator.requestNewPin(this) { navigateAfterAuth() }
        }
    }

    private fun navigateAfterAuth() {
        // There are three outcomes: home with a cleared stack after a revamped login redirect; the
        // KYC check after signup; otherwise back to the splash screen.
        if (isLoginRevampEnabled && isFromLoginRedirection) {
            loginTracker.trackLoginSkipped("login")
            loginTracker.trackLoginSuccess()
            navigator.homeNavigator.navigateToHome(this, clearStack = true)
        } else {
            // Navigation here is not done directly. The spinner stays on until the view model
            // emits a UI state or an error.
            if (intent.extras?.getBoolean("POST_SIGNUP_REDIRECTION", false) == true) {
                signUpTracker.trackRejection("signup")
                signUpTracker.trackSignUpFinished()
                binding.validateBiometryButton.setLoading(true)
                viewModel.checkIfUserNeedForcedKyc()
            } else {
                val startFlags = intArrayOf(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                // CLEAR_TOP with SINGLE_TOP brings back an existing splash instance and drops the
                // activities above it. This activity is then finished.
                navigator.splash.startActivityWithFlags(this, startFlags)
                finish()
            }
        }
    }
}
