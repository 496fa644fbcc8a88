/*
 * Drives the password step of phone-number login and routes each login outcome to the next screen
 * or to a popup. onCreate wires everything: it reads the phone id from the launching intent,
 * attaches the recovery screen part and registers the credential-save launcher. It also asks the
 * credential helper for a saved password and observes the view model's result stream. A press on
 * the validate button sends the typed password and phone id to the view model, whose results come
 * back through that stream. Success may offer to save the password, then always opens the security
 * setup screen. Failures either show inline text or show one of the popups built at the bottom of
 * the class.
 */
package com.jalbenex.feature.login.revamp.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.gms.auth.api.identity.SignInCredential
import com.jalbenex.core.extension.addOnTextChangedListener
import com.jalbenex.core.extension.clearText
import com.jalbenex.core.extension.disable
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.setOnFocusOrClick
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.platform.util.ContactUtil
import com.jalbenex.core.platform.util.PasswordUtil
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.preferences.legacy.LoginSharedPreferences
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.security.SmartLockGoogleUtil
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import com.jalbenex.feature.cookies.api.ui.CookieRegisterResult
import com.jalbenex.feature.login.api.domain.model.PhoneID
import com.jalbenex.feature.login.api.tracking.LoginTracker
import com.jalbenex.feature.login.api.ui.LoginNavigator
import com.jalbenex.feature.login.impl.R
import com.jalbenex.feature.login.impl.databinding.ActivityAuthenticationByPasswordBinding
import com.jalbenex.feature.login.impl.databinding.LayoutBottomSheetForgetPasswordBinding
import com.jalbenex.feature.login.revamp.model.LoginException
import com.jalbenex.feature.login.revamp.viewmodel.AuthenticationByPasswordViewModel
import com.jalbenex.feature.passwordrecovery.MfpNavigator
import com.jalbenex.feature.passwordrecovery.MfpScreenPart
import com.jalbenex.feature.signup.SignUpNavigator
import com.jalbenex.feature.splash.api.SplashNavigator
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignSystemR

/**
 * Also acts as the listener for the injected recovery screen part, which calls back onDismiss and
 * setLoading.
 */
@AndroidEntryPoint
class AuthenticationByPasswordActivity : Hilt_AuthenticationByPasswordActivity(), MfpScreenPart.MfpScreenListener {
    /**
     * Every successful path, including aborted or failed password saving, ends with
     * openChooseAuthSecurityInit from this navigator.
     */
    @Inject
    lateinit var signUpNavigator: SignUpNavigator

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var loginSharedPreferences: LoginSharedPreferences

    @Inject
    lateinit var mfpNavigator: MfpNavigator

    @Inject
    lateinit var loginTracker: LoginTracker

    /**
     * Attached in onCreate with this activity as both host and listener, before any popup can ask
     * it for a recovery code.
     */
    @Inject
    lateinit var mfpScreenPart: MfpScreenPart

    @Inject
    lateinit var loginNavigator: LoginNavigator

    @Inject
    lateinit var splashNavigator: SplashNavigator

    private val viewModel by viewModels<AuthenticationByPasswordViewModel>()

    /**
     * Only touched on the main thread, so no lazy locking is needed; setContentView in onCreate is
     * the first access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAuthenticationByPasswordBinding.inflate(layoutInflater)
    }

    /**
     * Read once in onCreate from login preferences, defaulting to true when the key is absent.
     */
    private var loginRevampEnabled: Boolean = false

    /**
     * Set in onCreate from the intent extra; sendMfpCode and tryLogin read it, so they need
     * onCreate to have run.
     */
    private lateinit var phoneId: PhoneID

    /**
     * Stays null until onCreate registers it; initSmartLock then skips the save prompt and goes
     * straight on.
     */
    var smartLockLauncher: ActivityResultLauncher<IntentSenderRequest>? = null

    /**
     * Set only when a saved credential filled the field, so initSmartLock does not offer to save
     * that same password again.
     */
    private var passwordAutofilled = false

    /**
     * Callback from the recovery screen part; closing it also closes this screen.
     */
    override fun onDismiss() {
        finish()
    }

    /**
     * Besides the normal back handling, the pending two-factor login is dropped and the view model
     * is asked to report it through an event.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.deleteLogin2FA(event = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        loginRevampEnabled = loginSharedPreferences.getBoolean("is_login_revamp_enabled", true)

        // The cast throws if the launching intent carries no PhoneID under this key, so callers
        // must always put one.
        phoneId = intent.getSerializableExtra("phone_id_key") as PhoneID
        // Must run before any popup button can call sendMfpCode, which uses the attached part.
        mfpScreenPart.attach(this, this)

        // With no stored first name the generic welcome is used; otherwise the name is formatted
        // into the personal greeting.
        val firstName = sharedPreferencesManager.getString("user_first_name_key")
        binding.headerLayout.setHeaderTitle(
            if (firstName == null)
                getString(R.string.login_password_authentication_welcome_user_default)
            else
                getString(R.string.login_password_authentication_welcome_user_new, firstName)
        )

        // Registration has to happen during onCreate, before the activity is started, or the
        // androidx result API throws. Both outcomes of the save prompt lead to the same next
        // screen.
        smartLockLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            // Login goes on whatever the outcome of the save prompt
            if (result.resultCode == Activity.RESULT_OK) {
                result.data
            } else {
                result.data
            }
            result.data
            signUpNavigator.openChooseAuthSecurityInit(this)
        }

        // Only a true event triggers the back flow; false values are ignored.
        observeEvents(viewModel.deleteEvent) {
            if (it) onBackPressed()
        }

        KeyboardUtil.showKeyboard(binding.loginPassword.input)

        // Runs once per creation; a found password is typed into the field and marks
        // passwordAutofilled.
        requestSavedCredentials()

        // Each branch turns the button spinner off except Loading and SuccessNeedCgu, which leave
        // it as it is.
        observe(viewModel.result) { result ->
            when (result) {
                LoginResultUi.Loading -> binding.validateButton.setLoading(true)
                is LoginResultUi.SuccessWithMember -> {
                    // The pending two-factor login is cleared before the save prompt and
                    // navigation.
                    viewModel.deleteLogin2FA()
                    binding.validateButton.setLoading(false)
                    initSmartLock(result.member)
                }
                is LoginResultUi.Fail.BlockedMfp -> {
                    // Only the blocked-with-recovery case is tracked here.
                    loginTracker.trackDataFilled("blocked", null)
                    viewModel.deleteLogin2FA()
                    binding.validateButton.setLoading(false)
                    showBlockedMfpPopup()
                }
                is LoginResultUi.Fail.BlockedNoMfp -> {
                    viewModel.deleteLogin2FA()
                    binding.validateButton.setLoading(false)
                    showBlockedNoMfpPopup()
                }
                is LoginResultUi.Fail.CodeExpired -> {
                    viewModel.deleteLogin2FA()
                    binding.validateButton.setLoading(false)
                    showExpiredCodePopup()
                }
                is LoginResultUi.Fail.OtherError -> {
                    // Too many attempts shows inline text under the field instead of a popup;
                    // every other error gets a generic popup.
                    if (result.exception is LoginException.TriedLoginTooManyTimes) {
                        binding.incorrectPasswordTxt.show()
                        binding.incorrectPasswordTxt.text = getString(R.string.login_too_many_attempts)
                        binding.validateButton.setLoading(false)
                    } else {
                        LydiaPopup.create(this@AuthenticationByPasswordActivity, null).apply {
                            addTitle(description = StringOrRes.of(R.string.login_other_error))
                            addButton(text = StringOrRes.of(R.string.authenticate_tried_too_many_times_button))
                            // Showing a dialog on a finishing activity fails on Android, and
                            // isShowing stops a second show of the same popup.
                            if (this@AuthenticationByPasswordActivity.getAppCompatActivity()?.isFinishing != true &&
                                !isShowing
                            )
                                show()
                        }
                    }
                    binding.validateButton.setLoading(false)
                }
                is LoginResultUi.Fail.IncorrectPassword -> {
                    binding.validateButton.setLoading(false)
                    // The wrong password is wiped so the next try starts from an empty field.
                    binding.loginPassword.input.clearText()
                    // The count decides the UI: failCount 2 gives the inline message formatted
                    // with 2, while 3 or more opens the recovery popup instead.
                    if (result.failCount >= 3) {
                        showForgottenPasswordPopup()
                    } else {
                        showIncorrectPasswordError(result.failCount)
                    }
                }
                // The terms screen opens on top; only acceptance resumes the login, and a refusal
                // leaves this screen as it was.
                LoginResultUi.SuccessNeedCgu -> {
                    navigator.cookieNavigator.navigateToRegistration(
                        this@AuthenticationByPasswordActivity,
                        needCguAccept = true,
                        needFinishAuthenticate = false,
                        alreadySignedTcs = true,
                        resultHandler = object : CookieRegisterResult {
                            override fun onRegisterResult(
                                isAccepted: Boolean,
                                preferences: CookiePreferences?
                            ) {
                                if (isAccepted) {
                                    viewModel.resumeAuthenticateAfterCgu()
                                }
                            }
                        }
                    )
                }
            }
        }

        // Any focus or tap on the field hides a shown error message.
        binding.loginPassword.input.setOnFocusOrClick {
            binding.incorrectPasswordTxt.hide()
        }
        // Starts disabled; the text listener below enables it as soon as the field holds at least
        // one character.
        binding.validateButton.disable()
        binding.loginPassword.input.addOnTextChangedListener {
            binding.validateButton.setEnabled(it.isNotEmpty())
        }

        // Opens a help sheet each time the link is tapped, offering password recovery, a help web
        // page or cancel.
        binding.problemWithPhoneNumberText.setOnClickListener { _ ->
            val bottomSheet = LydiaBottomSheet.create(
                this@AuthenticationByPasswordActivity,
                CoreR.style.CustomBottomSheetTheme_TransparentBackground
            ).apply {
                expandOnShow = false
                behavior.isFitToContents = false
                behavior.skipCollapsed = false
            }
            val bottomSheetItem = object : LydiaDialogItem.Custom(R.layout.layout_bottom_sheet_forget_password) {
                override fun onBindView(rootView: View?) {
                    // The non-null assertion throws if the sheet binds this item without a root
                    // view.
                    val bottomSheetBinding = LayoutBottomSheetForgetPasswordBinding.bind(rootView!!).apply {
                        forgotPasswordTxt.setOnClickListener { _ ->
                            loginTracker.trackDataFilled(O.a(14673), null)
                            // Leads to the same recovery popup that three wrong passwords bring
                            // up.
                            showForgottenPasswordPopup()
                        }
                        needHelpTxt.setOnClickListener { _ ->
                            val url = getString(R.string.login_problem_need_help_link)
                            openWebView(url)
                        }
                        cancelTxt.setOnClickListener { _ ->
                            bottomSheet.dismiss()
                        }
                    }
                }
            }
            bottomSheet.addItem(bottomSheetItem)
            // Same finishing guard as the popups, so a late tap does not try to show a window on a
            // closing activity.
            if (getAppCompatActivity()?.isFinishing != true) bottomSheet.show()
        }

        binding.validateButton.setOnClickListener { _ ->
            if (binding.loginPassword.text.isNotEmpty()) {
                // The spinner turns on at once; the view model's result later turns it off in most
                // branches.
                binding.validateButton.setLoading(true)
                KeyboardUtil.hideKeyboard(this@AuthenticationByPasswordActivity)
                loginTracker.trackPhoneEntered()
                viewModel.tryLogin(binding.loginPassword.text, phoneId)
            }
        }

        PasswordUtil.setUpPasswordToggle(binding.loginDisplayPassword, binding.loginPassword)
    }

    /**
     * Called only after a successful login. A save prompt is offered when the password was typed
     * by hand and the launcher exists. Whatever happens next (the prompt result, an abort, an
     * error or no launcher) opens the security setup screen, and errors are also recorded.
     */
    fun initSmartLock(member: Member) {
        if (!passwordAutofilled) {
            smartLockLauncher?.let {
                SmartLockGoogleUtil.savePassword(
                    activity = this@AuthenticationByPasswordActivity,
                    activityResultListener = it,
                    email = member.email,
                    password = binding.loginPassword.text,
                    onAbort = {
                        signUpNavigator.openChooseAuthSecurityInit(this@AuthenticationByPasswordActivity)
                    },
                    onError = {
                        BugTracker.recordException(it)
                        signUpNavigator.openChooseAuthSecurityInit(this@AuthenticationByPasswordActivity)
                    }
                )
            } ?: signUpNavigator.openChooseAuthSecurityInit(this@AuthenticationByPasswordActivity)
        } else {
            signUpNavigator.openChooseAuthSecurityInit(this@AuthenticationByPasswordActivity)
        }
    }

    /**
     * Asks the helper for a stored credential; only a credential that carries a password changes
     * the field and the autofill flag.
     */
    fun requestSavedCredentials() {
        val onSuccess: (SignInCredential) -> Unit = { credential ->
            credential.password?.let {
                passwordAutofilled = true
                binding.loginPassword.setText(it)
            }
        }
        SmartLockGoogleUtil.getCredentials(
            activity = this@AuthenticationByPasswordActivity,
            onSuccess = onSuccess
        )
    }

    override fun setLoading(loading: Boolean) {
    }

    /**
     * Drops the pending two-factor login, then lets the recovery part show its trouble flow for
     * this phone number. The showPopup flag is passed through, and both popups here pass false.
     */
    fun sendMfpCode(showPopup: Boolean) {
        viewModel.deleteLogin2FA()
        mfpScreenPart.showTroublePopup(
            null,
            phoneId.phoneNumber,
            showPopup
        )
    }

    /**
     * The count passed in is used as the format argument of the message; the caller passes the
     * fail count from the result.
     */
    fun showIncorrectPasswordError(remainingTrialsCount: Int) {
        binding.incorrectPasswordTxt.show()
        binding.incorrectPasswordTxt.text =
            getString(R.string.login_incorrect_password, remainingTrialsCount)
    }

    /**
     * Used when the account is blocked and no recovery code is possible. It offers a contact email
     * with an empty subject, or leaves for the welcome screen.
     */
    fun showBlockedNoMfpPopup() {
        LydiaPopup.create(this@AuthenticationByPasswordActivity, null).apply {
            addTitle(
                title = StringOrRes.of(R.string.login_block_count_popup_title_with_warning_icon),
                description = StringOrRes.of(R.string.login_block_count_popup_description_no_mfp),
                descriptionTextColorInteger = getColor(DesignSystemR.color.text_tertiary)
            )
            button(
                text = StringOrRes.of(R.string.login_block_count_popup_button_text_contact_lydia),
                onClick = {
                    ContactUtil.sendEmailWithSubject(this@AuthenticationByPasswordActivity, "")
                    dismiss()
                }
            )
            // This secondary button leaves for the welcome screen instead of only closing the
            // popup.
            button(
                text = StringOrRes.of(R.string.authentication_help_popup_close_button),
                isPrimary = false,
                onClick = { splashNavigator.navigateToAuthFlow(this@AuthenticationByPasswordActivity, SplashNavigator.AuthFlowDestination.Welcome, null) }
            )
            if (this@AuthenticationByPasswordActivity.getAppCompatActivity()?.isFinishing != true && !isShowing)
                show()
        }
    }

    /**
     * Shown after three or more wrong passwords or from the help sheet; confirming sends a
     * recovery code through sendMfpCode.
     */
    fun showForgottenPasswordPopup() {
        LydiaPopup.create(this@AuthenticationByPasswordActivity, null).apply {
            addTitle(
                title = StringOrRes.of(R.string.login_block_count_popup_title_count_recovery),
                description = StringOrRes.of(R.string.login_block_count_popup_description_count_recovery)
            )
            button(
                text = StringOrRes.of(R.string.authentication_help_validate_button),
                onClick = {
                    sendMfpCode(showPopup = false)
                    dismiss()
                }
            )
            addButton(text = StringOrRes.of(R.string.login_block_count_popup_cancel_button))
            if (this@AuthenticationByPasswordActivity.getAppCompatActivity()?.isFinishing != true && !isShowing)
                show()
        }
    }

    /**
     * Cannot be dismissed, so its one button, which returns to the welcome screen, is the only way
     * out.
     */
    fun showExpiredCodePopup() {
        LydiaPopup.create(this@AuthenticationByPasswordActivity, null).apply {
            dismissible = false
            addTitle(
                title = StringOrRes.of(R.string.login_expired_code_title),
                description = StringOrRes.of(R.string.login_expired_code_description),
                descriptionTextColorInteger = getColor(DesignSystemR.color.text_tertiary)
            )
            button(
                text = StringOrRes.of(R.string.login_expired_code_button),
                isPrimary = false,
                onClick = { splashNavigator.navigateToAuthFlow(this@AuthenticationByPasswordActivity, SplashNavigator.AuthFlowDestination.Welcome, null) }
            )
            if (this@AuthenticationByPasswordActivity.getAppCompatActivity()?.isFinishing != true && !isShowing)
                show()
        }
    }

    /**
     * Blocked with recovery allowed: confirming asks for a recovery code, the second button just
     * closes the popup.
     */
    fun showBlockedMfpPopup() {
        LydiaPopup.create(this@AuthenticationByPasswordActivity, null).apply {
            addTitle(
                title = StringOrRes.of(R.string.login_block_count_popup_title_with_lock_icon),
                description = StringOrRes.of(R.string.login_block_count_popup_description),
                descriptionTextColorInteger = getColor(DesignSystemR.color.text_tertiary)
            )
            button(
                text = StringOrRes.of(R.string.authentication_help_validate_button),
                onClick = {
                    sendMfpCode(showPopup = false)
                    dismiss()
                }
            )
            addButton(text = StringOrRes.of(R.string.authentication_help_popup_close_button))
            if (this@AuthenticationByPasswordActivity.getAppCompatActivity()?.isFinishing != true && !isShowing)
                show()
        }
    }
}
