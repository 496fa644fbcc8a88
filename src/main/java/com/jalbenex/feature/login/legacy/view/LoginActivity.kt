/*
 * Runs the email-and-password sign-in screen. It validates the form, sends the credentials through
 * the injected Login use case, and reacts to each LoginStatus it emits with popups, second-factor
 * steps, sign-up, or finishing with RESULT_CURRENT_ACCOUNT_AVAILABLE. Second-factor steps run as
 * activities started for result (Login2FAUrlActivity, the SMS composer) and as broadcasts caught
 * by twoFactorReceiver while the screen is resumed. Their outcomes come back through
 * onActivityResult, which re-submits the form or resumes the login. A GoogleApiClient with the
 * Credentials API is connected in onCreate to prefill saved credentials, and after a successful
 * login it saves them before finishing.
 */
package com.jalbenex.feature.login.legacy.view

import android.app.Activity
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.autofill.AutofillManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.common.base.Strings
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.registerBroadcastReceiver
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.member.ProMember
import com.jalbenex.core.platform.util.DeviceIdentifier
import com.jalbenex.core.platform.util.NotificationsUtil
import com.jalbenex.core.platform.util.PasswordUtil
import com.jalbenex.core.platform.util.SmsUtil
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.popup.CustomPopUp
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.util.ValidationUtil
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import com.jalbenex.feature.cookies.api.ui.CookieRegisterResult
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.login.impl.R
import com.jalbenex.feature.login.impl.databinding.ActivityLoginBinding
import com.jalbenex.feature.login.legacy.domain.model.AccessDeniedStatus
import com.jalbenex.feature.login.legacy.domain.model.CompletedStatus
import com.jalbenex.feature.login.legacy.domain.model.ErrorStatus
import com.jalbenex.feature.login.legacy.domain.model.FailedStatus
import com.jalbenex.feature.login.legacy.domain.model.InitStatus
import com.jalbenex.feature.login.legacy.domain.model.LogAProStatus
import com.jalbenex.feature.login.legacy.domain.model.LoginStatus
import com.jalbenex.feature.login.legacy.domain.model.MfpV3Status
import com.jalbenex.feature.login.legacy.domain.model.ShortCodeRequiredStatus
import com.jalbenex.feature.login.legacy.domain.model.ShortCodeTimeElapsedStatus
import com.jalbenex.feature.login.legacy.domain.model.ShortCodeValidationPendingStatus
import com.jalbenex.feature.login.legacy.domain.model.UnknownUser
import com.jalbenex.feature.login.legacy.network.usecase.Login
import com.jalbenex.feature.login.legacy.tracking.event.LoginEndTrackingEvent
import com.jalbenex.feature.login.legacy.tracking.event.LoginTrackingEvent
import com.jalbenex.feature.login.legacy.tracking.properties.LoginEndProperties
import com.jalbenex.feature.passwordrecovery.MfpScreenPart
import com.jalbenex.feature.signup.SignUpNavigator
import com.jalbenex.feature.signup.api.tracking.SignUpTracker
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import java.nio.charset.StandardCharsets
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Implements the connection callbacks for the credentials client and MfpScreenListener, so
 * mfpScreenPart.attach(this, this) can call back into it; the connection-failed and
 * connection-suspended callbacks do nothing.
 */
@AndroidEntryPoint
class LoginActivity :
    Hilt_LoginActivity(),
    GoogleApiClient.ConnectionCallbacks,
    MfpScreenPart.MfpScreenListener,
    OnConnectionFailedListener {

    /**
     * Every login attempt goes through this use case: InitStatus from the form, MfpV3Status from a
     * recovery deep link, and ShortCodeValidationPendingStatus after the SMS step. All three feed
     * their statuses into dispatchLoginStatus.
     */
    @Inject lateinit var login: Login
    /**
     * Left non-private because ResendLoginLinkAction reaches it through the activity; it is
     * attached in onCreate before any listener or popup uses it.
     */
    @Inject lateinit var mfpScreenPart: MfpScreenPart
    @Inject lateinit var signupTracker: SignUpTracker

    /**
     * Connected only in onCreate and disconnected in onStop. After a stop, every isConnected check
     * below fails, so the credential request, save and delete calls are skipped.
     */
    private lateinit var googleApiClient: GoogleApiClient
    private lateinit var credentialRequest: CredentialRequest
    /**
     * Set by fillCredentials and cleared by any edit to the email field; password edits do not
     * clear it. AccessDeniedStatus deletes the saved credential only while this is true.
     */
    private var credentialFilled = false
    private var loginInProgress = false
    /**
     * Starts true and is flipped by onPause/onResume. The same AtomicBoolean object is handed to
     * ShortCodeValidationPendingStatus, so its holder sees later pause and resume changes rather
     * than a snapshot.
     */
    private val isResumed: AtomicBoolean = AtomicBoolean(true)

    /**
     * Inflated on first access with no locking; setContentView in onCreate triggers it, and every
     * later access returns the same binding.
     */
    private val viewBinding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    /**
     * Registered in onResume and unregistered in onPause, so INIT_2FA_OK and INIT_2FA_KO are
     * handled only while the screen is in the foreground.
     */
    private val twoFactorReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "INIT_2FA_OK" -> {

                    val intentActivity = Intent(
                        this@LoginActivity,
                        Login2FAUrlActivity::class.java
                    )

                    // The email and the Base64 form of the typed password are kept in private
                    // preferences, so handleLogin2faUrl can refill the form when the activity is
                    // later launched with a login2faurl_code extra.
                    val sharedPref = getSharedPreferences("LYDIA_P2P_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                    sharedPref
                        .edit()
                        .putString("temp_email", this@LoginActivity.email)
                        .apply()
                    sharedPref
                        .edit()
                        .putString("temp_lydia", String(Base64.encode(viewBinding.loginPassword.text.toString().toByteArray(StandardCharsets.UTF_8), Base64.DEFAULT), StandardCharsets.UTF_8))
                        .apply()

                    intentActivity.putExtra("email", this@LoginActivity.email)
                    // The outcome returns to onActivityResult under
                    // REQUEST_CHECK_2FA_SHORTCODE_APP.
                    this@LoginActivity.startActivityForResult(intentActivity, REQUEST_CHECK_2FA_SHORTCODE_APP)
                }
                "INIT_2FA_KO" -> {
                    handleErrorIntent(intent)
                }
            }
        }
    }

    /**
     * Returns the email field with characters at or below ' ' (spaces and control characters)
     * trimmed from both ends; an empty field gives len -1, skips the loop and returns an empty
     * string.
     */
    val email: String
        get() {
            val charSequence: CharSequence = viewBinding.loginEmail.text
            var len = charSequence.length - 1
            var i = 0
            var z = false
            while (i <= len) {
                // While z is false the scan moves i forward past blanks; once the first non-blank
                // is found, z flips and the scan moves len backward instead.
                val z2 = charSequence[if (!z) i else len] <= ' '
                if (!z) {
                    if (!z2) {
                        z = true
                    } else {
                        i++
                    }
                } else if (!z2) {
                    break
                } else {
                    len--
                }
            }
            // Example: for "  ab " len starts at 4. i advances to 2, then len drops to 3 at 'b'
            // and the loop breaks, giving subSequence(2, 4) = "ab".
            return charSequence.subSequence(i, len + 1).toString()
        }

    /**
     * Intents delivered to the running instance go only to mfpScreenPart; the deep-link handlers
     * read the launch intent once, in onCreate.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mfpScreenPart.handleResultIntent(intent)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        logout90Enabled = false

        // Attached first because the forgotten-password listener and several popups call into
        // mfpScreenPart.
        mfpScreenPart.attach(this, this)

        viewBinding.loginEmail.requestFocus()
        viewBinding.loginEmail.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // This also fires for the setText done by fillCredentials, which is why that method
            // sets credentialFilled only after writing the fields.
            override fun afterTextChanged(s: Editable) {
                credentialFilled = false
            }
        })

        PasswordUtil.setUpPasswordToggle(viewBinding.loginDisplayPassword, viewBinding.loginPassword)

        // The keyboard's Done action submits like the progress button; returning true consumes it,
        // and other actions fall through to default handling.
        viewBinding.loginPassword.input.setOnEditorActionListener { _: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                checkForm()
                true
            } else {
                false
            }
        }

        viewBinding.progressButton.setOnClickListener { checkForm() }

        viewBinding.forgottenPwd.setOnClickListener {
            // The recovery popup needs a valid email to target, so an invalid one only flags the
            // field.
            if (!ValidationUtil.isValidEmail(email)) {
                viewBinding.loginEmail.setError(true)
            } else {
                viewBinding.loginEmail.setError(false)
                KeyboardUtil.hideKeyboard(this)

                signupTracker.trackStepOne()
                LoginTrackingEvent.LoginForgottenPwdClicked.track(this)
                mfpScreenPart.showTroublePopup(email, null, true)
            }
        }

        // onConnected runs once the Credentials API is ready and decides whether to ask for saved
        // credentials.
        googleApiClient = GoogleApiClient.Builder(this)
            .addApi(Auth.CREDENTIALS_API)
            .addConnectionCallbacks(this)
            .build()
        googleApiClient.connect()

        // Identity-provider accounts are requested too, but fillCredentials applies only entries
        // with no account type, that is, password credentials.
        credentialRequest = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .setAccountTypes(IdentityProviders.GOOGLE, IdentityProviders.TWITTER)
            .build()

        // Both handlers read extras of the launch intent and do nothing when their extra is
        // absent.
        handleSchemeDestination()
        handleLogin2faUrl()

        SharedPreferencesManager.getInstance(this).remove("CHANGE_PASSWORD_LATER")
    }

    override fun onPause() {
        super.onPause()
        isResumed.set(false)
        unregisterReceiver(twoFactorReceiver)
    }

    override fun onResume() {
        super.onResume()
        isResumed.set(true)

        val filterDialog = IntentFilter()
        filterDialog.addAction("INIT_2FA_OK")
        filterDialog.addAction("INIT_2FA_KO")
        registerBroadcastReceiver(twoFactorReceiver, filterDialog)
    }

    override fun onStop() {
        googleApiClient.disconnect()
        super.onStop()
    }

    /**
     * Checks both fields independently, so both error states update in one pass; the spinner
     * starts and login is called only when both pass. isFirstLoginAttempt is false when
     * re-submitting after a successful 2FA check, so LoginFormFilled is not tracked twice.
     */
    private fun checkForm(isFirstLoginAttempt: Boolean = true) {
        var isFormValid = true

        if (!ValidationUtil.isValidEmail(email)) {
            viewBinding.loginEmail.setError(true)
            isFormValid = false
        } else {
            viewBinding.loginEmail.setError(false)
        }

        if (viewBinding.loginPassword.text.isEmpty()) {
            viewBinding.loginPassword.setError(true)
            isFormValid = false
        } else {
            viewBinding.loginPassword.setError(false)
        }

        if (isFormValid) {
            viewBinding.progressButton.startLoading()
            proceedToLoginFromFilledForm(isFirstLoginAttempt)
        }
    }

    /**
     * LogAProStatus path: passes the member and the typed password, as a CharArray, to
     * registration step one.
     */
    private fun proceedToSignUpFlow(user: ProMember) {
        val proceedToSignUpFlow: SignUpNavigator = navigator.signUpNavigator
        val password = viewBinding.loginPassword.text.toCharArray()
        proceedToSignUpFlow.openRegistrationStepOne(this, user, password)
    }

    /**
     * Also called by ResendLoginLinkAction; it only swaps the form and loader and leaves the
     * progress button state untouched.
     */
    override fun setLoading(loading: Boolean) {
        setFormLoading(loading)
    }

    /**
     * Handles a password-recovery URL passed in PARAM_SCHEME_DESTINATION. When it contains
     * finish_password_recovery, its four query parameters go to login as an MfpV3Status, but only
     * if phone_identifier equals this device's id; otherwise a generic error is shown.
     */
    private fun handleSchemeDestination() {
        if (intent.getStringExtra("PARAM_SCHEME_DESTINATION") != null) {
            val url = requireNotNull(intent.getStringExtra("PARAM_SCHEME_DESTINATION"))
            if (url.contains("finish_password_recovery")) {
                val uri = Uri.parse(intent.getStringExtra("PARAM_SCHEME_DESTINATION"))
                val id = uri.getQueryParameter("id")
                val phoneIdentifier = uri.getQueryParameter("phone_identifier")
                val pubUuid = uri.getQueryParameter("pub_uuid")
                val validationCodeKey = uri.getQueryParameter("validation_code")
                if (phoneIdentifier == DeviceIdentifier.getDeviceId(this)) {
                    setFormLoading(true)
                    // A missing query parameter makes requireNotNull throw
                    // IllegalArgumentException before login is called.
                    login.executeWithCallbacks(
                        params = MfpV3Status(
                            requireNotNull(id),
                            requireNotNull(phoneIdentifier),
                            requireNotNull(pubUuid),
                            requireNotNull(validationCodeKey)
                        ),
                        onNext = { status ->
                            this.dispatchLoginStatus(
                                status
                            )
                        },
                        onError = { err ->
                            viewBinding.progressButton.stopLoading()
                            setFormLoading(false)
                            err.printStackTrace()
                            TrackingManager.getInstance(this)
                                .logException(Exception("Error at login response", err))
                        }
                    )
                } else {
                    NotificationsUtil.showError(this, null)
                }
            }
        }
    }

    /**
     * Resumes a 2FA link flow when launched with login2faurl_code. It refills email and password
     * from the values the receiver stored, removes the stored password right after reading it, and
     * reopens Login2FAUrlActivity with the code.
     */
    private fun handleLogin2faUrl() {
        if (intent.getStringExtra("login2faurl_code") != null) {
            val sharedPref = getSharedPreferences("LYDIA_P2P_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            viewBinding.loginEmail.setText(sharedPref.getString("temp_email", ""))
            val storedPassword = sharedPref.getString("temp_lydia", null)
            if (storedPassword != null) {
                viewBinding.loginPassword.setText(String(
                    Base64.decode(storedPassword, Base64.DEFAULT),
                    StandardCharsets.UTF_8
                ))
                clearStoredPassword()
            }

            val intentActivity = Intent(
                this,
                Login2FAUrlActivity::class.java
            )

            // email is read after setText, so it carries the restored, trimmed address.
            intentActivity.putExtra("email", email)
            intentActivity.putExtra("login2faurl_code", intent.getStringExtra("login2faurl_code"))
            startActivityForResult(intentActivity, REQUEST_CHECK_2FA_SHORTCODE_APP)
        }
    }

    /**
     * Maps each status to UI. Branches that leave the form usable call stopLoading, and most also
     * call setFormLoading(false); CompletedStatus and LogAProStatus move on and call resetProgress
     * instead. Statuses not listed are ignored.
     */
    private fun dispatchLoginStatus(status: LoginStatus) {
        TrackingManager.getInstance(this).log(
            "HandleLoginStatus: $status"
        )
        when (status) {
            is ShortCodeRequiredStatus -> {
                viewBinding.progressButton.stopLoading()
                open2FAReceiveLinkPopupFromForced()
            }
            is CompletedStatus -> {
                // The stored 2FA password is dropped once the login has completed.
                clearStoredPassword()
                viewBinding.progressButton.resetProgress()
                proceedLoginSuccessAndSaveCredentials(status)
            }
            is ErrorStatus -> {
                viewBinding.progressButton.stopLoading()
                setFormLoading(false)
                NotificationsUtil.showErrorPopup(this, status.error, status.info, status.infoTitle)
            }
            is ShortCodeTimeElapsedStatus -> {
                viewBinding.progressButton.stopLoading()
                viewBinding.root.scrollView.show()
                val formLoad: View = viewBinding.formLoad
                formLoad.hide()
                open2FAReceiveLinkPopupFromError()
            }
            is AccessDeniedStatus -> {
                viewBinding.progressButton.stopLoading()
                setFormLoading(false)
                // The saved credential is removed only when the rejected values came from it and
                // the email was not edited since.
                if (credentialFilled) {
                    deleteStoredCredentials()
                }
                val builder = CustomPopUp.Builder()
                    .setTextString(status.errorMessage)
                    .setTitleStringRef(CoreR.string.error_title)
                    .setCancelable(false)
                    .setCloseButtonStringRef(CoreR.string.ok)
                // When recovery is suggested, the suggested email replaces the field and the popup
                // gets a lost-password button. The blue-button listener below is attached in
                // either case and opens the trouble popup with the form in loading state.
                if (status.mfpSuggest) {
                    status.mfpEmail?.let { viewBinding.loginEmail.setText(it) }
                    builder.setStringResource(R.string.lost_password_no_underline)
                }
                val popUpCharSequence = builder.showPopUp(this)
                popUpCharSequence.getBlueButton().setOnClickListener {
                    popUpCharSequence.closeWithAnimation()
                    setFormLoading(true)
                    mfpScreenPart.showTroublePopup(email, null, false)
                }
            }
            is FailedStatus -> {
                // Shows the forgotten-password prompt without changing the form's loader state.
                viewBinding.progressButton.stopLoading()
                openCustomPopUpAskIfForgottenPassword()
            }
            is LogAProStatus -> {
                viewBinding.progressButton.resetProgress()
                proceedToSignUpFlow(status.member)
            }
            is UnknownUser -> {
                viewBinding.progressButton.stopLoading()
                setFormLoading(false)
                val str = CustomPopUp.Builder()
                    .setTitleStringRef(CoreR.string.error_title)
                    .setTextString(
                        status.errorMessage ?: getString(R.string.login_unknown_user)
                    )
                    .setFirstButtonStringRef(CoreR.string.ok)
                    .setSecondButtonStringRef(R.string.lost_password_no_underline)
                    .showPopUp(this)
                str.getFirstButton().setOnClickListener { str.closeWithAnimation() }
                str.getSecondButton().setOnClickListener {
                    // performClick reuses forgottenPwd's listener, so the same email validation
                    // and tracking run before recovery opens.
                    viewBinding.forgottenPwd.performClick()
                    str.closeWithAnimation()
                }
            }
            else -> Unit
        }
    }

    /**
     * Applies only credentials without an account type and dims and disables the show-password
     * toggle for them. credentialFilled is set last because the email setText just cleared it
     * through the TextWatcher.
     */
    private fun fillCredentials(credential: Credential) {
        if (credential.accountType == null) {
            viewBinding.loginEmail.input.setText(credential.id)
            viewBinding.loginPassword.input.setText(credential.password)
            viewBinding.loginDisplayPassword.setAlpha(0.1f)
            viewBinding.loginDisplayPassword.setEnabled(false)
            credentialFilled = true
        }
    }

    /**
     * Shown after ShortCodeTimeElapsedStatus. Receive-link asks DataManager to start 2FA for the
     * current email, cancel clears loginInProgress, and the MFP choice hides the loader and opens
     * the contact step.
     */
    private fun open2FAReceiveLinkPopupFromError() {
        navigator.loginNavigator.showLinkDialog(
            context = this,
            enableMfpButton = true,
            onReceiveLink = {
                DataManager.getInstance(this).initTwoFactorAuth(email)
            },
            onCancel = { loginInProgress = false },
            onMfp = {
                setLoading(false)
                mfpScreenPart.fillContact(email, null)
            }
        )
    }

    /**
     * Shown for ShortCodeRequiredStatus through showMfpDialog with the forced-2FA description; its
     * callbacks match open2FAReceiveLinkPopupFromError.
     */
    private fun open2FAReceiveLinkPopupFromForced() {
        navigator.loginNavigator.showMfpDialog(
            context = this,
            enableMfpButton = true,
            onReceiveLink = {
                DataManager.getInstance(this).initTwoFactorAuth(email)
            },
            onCancel = { loginInProgress = false },
            onMfp = {
                setLoading(false)
                mfpScreenPart.fillContact(email, null)
            },
            description = CoreR.string.login_2fa_forced_message
        )
    }

    /**
     * The first button dismisses the popup and opens the trouble popup for the current email; the
     * retry button gets no handler here.
     */
    private fun openCustomPopUpAskIfForgottenPassword() {
        val popup = LydiaPopup.create(this, null)
        popup.addTitle(
            title = StringOrRes.of(R.string.forgotten_password_descripton_failed_twice_title),
            description = StringOrRes.of(R.string.forgotten_password_descripton_failed_twice)
        )
        popup.button(
            text = StringOrRes.of(R.string.forgotten_password_descripton_failed_twice_blue_button)
        ) {
            popup.dismiss()
            mfpScreenPart.showTroublePopup(email, null, false)
        }
        popup.addButton(StringOrRes.of(R.string.forgotten_password_descripton_failed_twice_retry))
        // The check is != true, so a null AppCompatActivity counts as not finishing; an already
        // showing popup is not shown again.
        if (this.getAppCompatActivity()?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    private fun proceedToLoginFromFilledForm(isFirstLoginAttempt: Boolean) {
        KeyboardUtil.hideKeyboard(this)
        TrackingManager.getInstance(this).log(
            "LoginActivity call Login from proceedToLogin()"
        )
        // LoginFormFilled is tracked only for a first attempt, not for re-submissions after 2FA.
        if (isFirstLoginAttempt) {
            LoginTrackingEvent.LoginFormFilled.track(this)
        }
        callLogin()
    }

    /**
     * Sends the trimmed email and a CharArray of the password. Every status goes to
     * dispatchLoginStatus, and an error restores the form and logs the exception.
     */
    private fun callLogin() {
        login.executeWithCallbacks(
            params = InitStatus(email, viewBinding.loginPassword.text.toCharArray()),
            onNext = { status -> this.dispatchLoginStatus(status) },
            onError = { err ->
                viewBinding.progressButton.stopLoading()
                setFormLoading(false)
                err.printStackTrace()
                TrackingManager.getInstance(this)
                    .logException(Exception("Error at login response", err))
            }
        )
    }

    /**
     * Tracks LoginEnd, then saves the credentials and finishes. If terms must be signed,
     * registration opens first and the save happens only after acceptance; on refusal nothing
     * further runs here and the activity stays open.
     */
    private fun proceedLoginSuccessAndSaveCredentials(status: CompletedStatus) {
        TrackingManager.getInstance(this).log(
            "LoginActivity proceedLoginSuccess()"
        )

        LoginEndTrackingEvent(LoginEndProperties()).track(this)

        if (status.needSignTcs) {
            KeyboardUtil.hideKeyboard(this)
            navigator.cookieNavigator.navigateToRegistration(
                fragmentActivity = this,
                needCguAccept = true,
                needFinishAuthenticate = false,
                alreadySignedTcs = true,
                resultHandler = object : CookieRegisterResult {
                    override fun onRegisterResult(
                        hasAcceptedCgu: Boolean,
                        preferences: CookiePreferences?
                    ) {
                        if (hasAcceptedCgu) {
                            saveCredentials(status.login, status.password)
                        }
                    }
                }
            )
        } else {
            saveCredentials(status.login, status.password)
        }
    }

    /**
     * The SMS composer result always resumes the login, whatever its result code. The 2FA
     * activity's "result" extra chooses between retry, contact fallback and re-submitting the
     * form. The save resolution finishes either way, the account picker fills the form on
     * RESULT_OK, and request 11 with RESULT_OK finishes as account available.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == REQUEST_CHECK_2FA_SHORTCODE_SMS -> {
                loginAfterShortCode()
            }
            requestCode == REQUEST_CHECK_2FA_SHORTCODE_APP -> {
                // A 2FA result without data is ignored and leaves the form as it was.
                data ?: return
                when (data.getStringExtra("result")) {
                    "error" -> {
                        val dialog = CustomPopUp.Builder()
                            .setTextString(data.getStringExtra("error"))
                            .setTitleStringRef(R.string.shortcode_error_title)
                            .setCloseButtonStringRef(CoreR.string.cancel)
                            .setStringResource(R.string.login_2fa_retry)
                            .showPopUp(this)
                        dialog.getBlueButton().setOnClickListener {
                            dialog.closeWithAnimation()
                            // Retry restarts 2FA for the same email through DataManager.
                            DataManager.getInstance(this).initTwoFactorAuth(email)
                        }
                    }
                    "login_2fa_url_sms_received_on_other_device" -> {
                        viewBinding.root.scrollView.show()
                        val formLoad: View = viewBinding.formLoad
                        formLoad.hide()
                        mfpScreenPart.fillContact(email, null)
                    }
                    "ok" -> checkForm(false)
                }
            }
            requestCode == CREDENTIALS_API_ERROR_CASE -> {
                if (resultCode == Activity.RESULT_OK) {
                    finishWithResult()
                } else {
                    finishWithResult()
                }
            }
            requestCode == PICK_ACCOUNT_RESULT -> {
                val credential =
                    data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)

                if (resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the picker must have returned a credential; requireNotNull
                    // throws otherwise.
                    fillCredentials(requireNotNull(credential))
                }
            }
            requestCode == 11 && resultCode == Activity.RESULT_OK -> {
                setResult(RESULT_CURRENT_ACCOUNT_AVAILABLE)
                finish()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * On Android O and later, credentials are requested only when an AutofillManager exists and
     * autofill is unsupported or disabled; with autofill active, or with no manager, nothing is
     * requested. Below O the request always runs.
     */
    override fun onConnected(bundle: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val autofillManager = getSystemService(AutofillManager::class.java)
            if (autofillManager != null &&
                (!autofillManager.isAutofillSupported || !autofillManager.isEnabled)
            ) {
                requestStoredCredentials()
            }
        } else {
            requestStoredCredentials()
        }
    }

    override fun onConnectionSuspended(i: Int) {}

    private fun requestStoredCredentials() {
        // Without a secure lock screen credentials are neither requested nor saved; a missing
        // KeyguardManager counts as insecure.
        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as? KeyguardManager
        if (keyguardManager == null || !keyguardManager.isDeviceSecure) {
            return
        }

        if (googleApiClient.isConnected) {
            Auth.CredentialsApi.request(googleApiClient, credentialRequest)
                .setResultCallback { credentialRequestResult ->
                    val status = credentialRequestResult.status
                    // Success with a credential fills the form; any other outcome, including
                    // success with no credential, goes to resolveCredentialStatus.
                    if (status.isSuccess && credentialRequestResult.credential != null) {
                        val credential = credentialRequestResult.credential
                        fillCredentials(requireNotNull(credential))
                    } else {
                        resolveCredentialStatus(status)
                    }
                }
        }
    }

    private fun resolveCredentialStatus(status: Status) {
        // Only RESOLUTION_REQUIRED opens the account picker, whose choice returns as
        // PICK_ACCOUNT_RESULT. Other codes and a failed launch are dropped, leaving the form
        // empty.
        if (status.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
            try {
                status.startResolutionForResult(this, PICK_ACCOUNT_RESULT)
            } catch (ignored: IntentSender.SendIntentException) {}
        }
    }

    /**
     * Always ends in finishWithResult: directly, or through CREDENTIALS_API_ERROR_CASE when the
     * save needs user resolution. An empty login or password, an insecure device or a disconnected
     * client skip the save and finish at once.
     */
    private fun saveCredentials(login: String?, password: CharArray?) {
        KeyboardUtil.hideKeyboard(this)
        val keyguardManager =
            getSystemService(KEYGUARD_SERVICE) as? KeyguardManager
        if (Strings.isNullOrEmpty(login) || password == null || password.isEmpty() ||
            keyguardManager == null || !keyguardManager.isDeviceSecure
        ) {
            finishWithResult()
            return
        }

        if (googleApiClient.isConnected) {
            // login is non-null here because the guard rejected null and empty values;
            // Credential.Builder takes the password as a String.
            val credential = Credential.Builder(login!!)
                .setPassword(String(password))
                .build()

            Auth.CredentialsApi.save(googleApiClient, credential).setResultCallback { status ->
                val stat = status.status
                if (stat.isSuccess) {
                    finishWithResult()
                } else {
                    if (stat.hasResolution()) {
                        try {
                            stat.startResolutionForResult(this, CREDENTIALS_API_ERROR_CASE)
                        } catch (e: IntentSender.SendIntentException) {
                            finishWithResult()
                        }
                    } else {
                        finishWithResult()
                    }
                }
            }
            // Returning here means the finish below runs only when the client is disconnected.
            return
        }

        finishWithResult()
    }

    /**
     * Callers get RESULT_CURRENT_ACCOUNT_AVAILABLE (3), whatever happened to the credential save.
     */
    private fun finishWithResult() {
        setResult(RESULT_CURRENT_ACCOUNT_AVAILABLE)
        finish()
    }

    /**
     * Called by SendSmsPopupAction; the composer's return arrives as
     * REQUEST_CHECK_2FA_SHORTCODE_SMS and leads to loginAfterShortCode.
     */
    fun sendSmsCode(phone: String, body: String) {
        startActivityForResult(SmsUtil.createSmsIntent(phone, body, true), REQUEST_CHECK_2FA_SHORTCODE_SMS)
    }

    private fun loginAfterShortCode() {
        setFormLoading(true)
        TrackingManager.getInstance(this).log(
            "LoginActivity call Login from doubleFa8secLoader()"
        )

        // Passes the shared isResumed flag rather than its current value. An error here also
        // clears loginInProgress, unlike the other login calls.
        login.executeWithCallbacks(
            params = ShortCodeValidationPendingStatus(isResumed),
            onNext = { status -> this.dispatchLoginStatus(status) },
            onError = { err ->
                viewBinding.progressButton.stopLoading()
                setFormLoading(false)
                err.printStackTrace()
                loginInProgress = false
                TrackingManager.getInstance(this)
                    .logException(Exception("Error at login response", err))
            }
        )
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {}

    /**
     * Deletes by id only, since the credential is built from the current email with no password.
     * Success shows a toast; failures and a disconnected client are silent.
     */
    private fun deleteStoredCredentials() {
        val credential = Credential.Builder(email)
            .build()

        if (googleApiClient.isConnected) {
            Auth.CredentialsApi.delete(googleApiClient, credential)
                .setResultCallback { status ->
                    val status = status.status
                    if (status.isSuccess) {
                        Toast.makeText(this, "Credential was deleted successfully", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
        }
    }

    /**
     * Removes only the stored password; the stored email stays in the preferences.
     */
    private fun clearStoredPassword() {
        getSharedPreferences("LYDIA_P2P_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            .edit()
            .remove("temp_lydia")
            .apply()
    }

    /**
     * The scroll view and formLoad always get opposite visibilities: true shows the loader and
     * hides the form.
     */
    private fun setFormLoading(display: Boolean) {
        val rootView: View = viewBinding.root.scrollView
        rootView.visibility = if (display) View.GONE else View.VISIBLE
        val formLoad: View = viewBinding.formLoad
        formLoad.visibility = if (display) View.VISIBLE else View.GONE
    }

    /**
     * Request codes must stay distinct from each other and from the literal 11 in
     * onActivityResult, which dispatches only on these numbers. RESULT_CURRENT_ACCOUNT_AVAILABLE
     * is a result code for the caller.
     */
    companion object {
        private const val REQUEST_CHECK_2FA_SHORTCODE_APP = 10
        private const val REQUEST_CHECK_2FA_SHORTCODE_SMS = 55555
        private const val CREDENTIALS_API_ERROR_CASE = 1
        private const val PICK_ACCOUNT_RESULT = 2
        private const val RESULT_CURRENT_ACCOUNT_AVAILABLE = 3
    }
}
