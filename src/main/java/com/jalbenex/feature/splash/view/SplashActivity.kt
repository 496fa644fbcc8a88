/*
 * The login and sign-up entry screen. It shows the system splash, plays a looping video on the
 * bank design, then decides from the member state whether to go home, handle a logout, or resolve
 * an auth-flow destination. SplashViewModel LiveData and event streams drive everything: member
 * emissions reach handleMemberLoaded, and a Welcome destination leads to
 * handleDeeplinkOrAutoLogin. That path calls initializeScreen exactly once, which sets the content
 * view and wires the phone form. Submitting the form asks the view model for a 2FA code, and the
 * result comes back through sending2FAState. Because the layout is attached late, several handlers
 * ignore or re-apply data that arrives before the screen is set up.
 */
package com.jalbenex.feature.splash.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import com.google.common.base.Optional
import com.jalbenex.core.R
import com.jalbenex.core.extension.disable
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.hideKeyboard
import com.jalbenex.core.extension.isDebugMode
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.extension.rawResourceUri
import com.jalbenex.core.extension.requestNotificationPermission
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showError
import com.jalbenex.core.extension.startActivityForResultWithIntent
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.translation.PhraseAppHelper
import com.jalbenex.core.platform.util.DeviceIdentifier
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.NewContentManager
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.toStringOrRes
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.security.SmartLockGoogleUtil
import com.jalbenex.designsystem.core.domain.model.ApplicationDesign
import com.jalbenex.designsystem.core.getApplicationDesign
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.country.model.findByIso
import com.jalbenex.feature.country.model.formatPhoneNumber
import com.jalbenex.feature.debug.api.DebugNavigator
import com.jalbenex.feature.deeplink.api.SchemeUtils
import com.jalbenex.feature.handle2fa.api.domain.model.Handle2FAError
import com.jalbenex.feature.login.api.tracking.LoginTracker
import com.jalbenex.feature.login.api.ui.LoginNavigator
import com.jalbenex.feature.passwordrecovery.MfpScreenPart
import com.jalbenex.feature.profile.ProfileTracker
import com.jalbenex.feature.signup.api.tracking.SignUpTracker
import com.jalbenex.feature.splash.SplashDeeplinkType
import com.jalbenex.feature.splash.api.SplashNavigator
import com.jalbenex.feature.splash.impl.R as SplashR
import com.jalbenex.feature.splash.impl.databinding.ActivitySplashV2Binding
import com.jalbenex.feature.splash.model.LoginFlow
import com.jalbenex.feature.splash.model.SignInWelcomeSection
import com.jalbenex.feature.splash.parseSplashDeeplink
import com.jalbenex.feature.tracking.AppsFlyerHelper
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity(), MfpScreenPart.MfpScreenListener {
    /**
     * Routes every auth-flow destination except Welcome, which this screen handles itself.
     */
    @Inject
    internal lateinit var splashNavigator: SplashNavigator

    @Inject
    internal lateinit var loginNavigator: LoginNavigator

    @Inject
    internal lateinit var signUpTracker: SignUpTracker

    @Inject
    internal lateinit var loginTracker: LoginTracker

    @Inject
    internal lateinit var profileTracker: ProfileTracker

    @Inject
    internal lateinit var newContentManager: NewContentManager

    @Inject
    internal lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    internal lateinit var appsFlyerHelper: AppsFlyerHelper

    @Inject
    internal lateinit var signUpFlowTracker: SignUpTracker

    private val splashViewModel: SplashViewModel by viewModels()

    /**
     * The binding is inflated on first access, already in onCreate, so views can be configured
     * before setContentView attaches binding.root in initializeScreen. NONE skips locking because
     * all access here happens on the main thread.
     */
    private val binding: ActivitySplashV2Binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashV2Binding.inflate(layoutInflater)
    }

    /**
     * Created only for the bank design and released in onDestroy; it stays null otherwise.
     */
    private var videoPlayer: ExoPlayer? = null
    private var isSendingEnabled = true

    /**
     * Null while the login flow is unknown; the focus listener treats null like the new flow when
     * picking the phone hint.
     */
    private var isNewLoginFlow: Boolean? = null
    /**
     * Built in onCreate by handlePasswordRecoveryScheme, then launched once and cleared by
     * finishPasswordRecovery.
     */
    private var passwordRecoveryIntent: Intent? = null
    /**
     * Guards initializeScreen against running twice, and makes updateCountryList a no-op until the
     * layout exists.
     */
    private var isViewSetUp = false
    /**
     * Set by an AutoLogin deeplink or by request code 2 in onActivityResult, and consumed by the
     * next member emission in handleMemberLoaded.
     */
    private var isAutoLoginPending = false

    @Inject
    internal lateinit var phraseAppHelper: PhraseAppHelper

    @Inject
    internal lateinit var schemeUtils: SchemeUtils

    @Inject
    internal lateinit var debugNavigator: DebugNavigator

    private fun getPhoneFormExampleHint(): String {
        return getString(SplashR.string.splashscreen_hint_phone_form_example)
    }

    /**
     * The new login flow and the old sign-up flow use different placeholder texts; an example hint
     * replaces either while the field has focus.
     */
    private fun getPhoneFormHint(isNewLoginFlowFlow: Boolean): String {
        return if (isNewLoginFlowFlow) {
            getString(SplashR.string.splashscreen_hint_phone_form)
        } else {
            getString(SplashR.string.splashscreen_hint_phone_form_signup)
        }
    }

    /**
     * The button spinner is stopped for every state, including ones the when ignores. Only success
     * moves on, by handing the current intent to the 2FA navigator.
     */
    private fun handleSending2FAState(state: SplashViewModel.Sending2FARequestState) {
        binding.validateButton.setLoading(false)
        when (state) {
            is SplashViewModel.Sending2FARequestState.Success2FA -> {
                openPostLoginDestination()
            }
            is SplashViewModel.Sending2FARequestState.Request2FAError -> {
                binding.phoneEditText.hideKeyboard()
            }
            else -> Unit
        }
        binding.phoneEditText.hideKeyboard()
    }

    /**
     * Emissions that arrive before initializeScreen are dropped here; initializeScreen re-applies
     * the current value instead.
     */
    private fun updateCountryList(listCountry: List<CountryPhone>?) {
        if (!isViewSetUp) return
        val simCountryCode = MappingManager.getCountryCode(this)
        // The SIM country's ISO code is tried first, then "FR". If neither matches, a null
        // selection is passed together with the list.
        val selectedCountry: CountryPhone? =
            listCountry?.findByIso(simCountryCode) ?: listCountry?.findByIso("FR")
        if (listCountry != null) {
            binding.phoneEditText.syncWithCountriesList(
                selectedCountry,
                listCountry,
            )
        }
    }

    /**
     * The flag is raised before the view model call, so the member emission that follows is
     * treated as an auto-login.
     */
    private fun handleDeeplink(splashDeeplinkType: SplashDeeplinkType) {
        if (splashDeeplinkType is SplashDeeplinkType.AutoLogin) {
            isAutoLoginPending = true
        }
        splashViewModel.handleDeeplink(splashDeeplinkType)
    }

    /**
     * Only the two listed 2FA errors produce a popup. Any other error just stops the button
     * spinner.
     */
    private fun showHandle2FAError(error: Throwable) {
        binding.validateButton.setLoading(false)
        when (error) {
            is Handle2FAError.PhoneNumberUsedMultipleTimes -> {
                showErrorPopup(
                    title = R.string.splashscreen_phone_used_multiple_times_title.toStringOrRes(),
                    description = SplashR.string.splashscreen_phone_used_multiple_times_description.toStringOrRes(),
                    positiveButtonText = R.string.splashscreen_phone_used_multiple_times_button.toStringOrRes(),
                )
            }
            is Handle2FAError.OperatorBlocked -> {
                showErrorPopup(
                    title = SplashR.string.splashscreen_operator_blocked_title.toStringOrRes(),
                    description = SplashR.string.splashscreen_operator_blocked_description.toStringOrRes(),
                    positiveButtonText = SplashR.string.splashscreen_operator_blocked_button.toStringOrRes(),
                )
            }
            else -> return
        }
    }

    /**
     * Runs in onCreate before any observer, so passwordRecoveryIntent is ready when
     * finishPasswordRecovery runs. A link that AppsFlyer reports as handled is not examined here.
     */
    private fun handlePasswordRecoveryScheme() {
        // The scheme comes from the intent data first, then from the extra under the same key that
        // is forwarded below.
        val schemeUri = intent.dataString ?: intent.getStringExtra("PARAM_SCHEME_DESTINATION")
        val isFromAppsFlyer = appsFlyerHelper.handleDeepLink(this, intent)
        val finalSchemeUri = if (isFromAppsFlyer) {
            null
        } else {
            schemeUri
        }

        // The login intent is prepared only when the link contains "finish_password_recovery".
        // CLEAR_TOP is added and the raw scheme is passed on so the login screen can finish the
        // recovery.
        if (finalSchemeUri?.run { contains("finish_password_recovery") } == true) {
            passwordRecoveryIntent = navigator.loginNavigator.createLoginIntent(this)
            passwordRecoveryIntent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            passwordRecoveryIntent!!.putExtra("PARAM_SCHEME_DESTINATION", finalSchemeUri)
        }
    }

    /**
     * Exactly one of the two ComposeViews is shown and receives content: the full-screen bank
     * variant or the social variant. The other one is hidden.
     */
    @Suppress("LongMethod")
    private fun initSignUpWelcomeView() {
        val isBank = getApplicationDesign() == ApplicationDesign.BankApp
        (if (isBank) {
            binding.signUpWelcomeComposeView.hide()
            binding.fullScreenSignUpWelcomeComposeView.show()
            binding.fullScreenSignUpWelcomeComposeView
        } else {
            binding.fullScreenSignUpWelcomeComposeView.hide()
            binding.signUpWelcomeComposeView.show()
            binding.signUpWelcomeComposeView
        }).setContent {
            if (isBank) {
                SignUpBankContent()
            } else {
                SignUpSocialContent(true)
            }
        }
    }

    /**
     * This is the only place where the layout is attached. setContentView must come before the
     * login-flow observer and the listeners touch the on-screen views.
     */
    @Suppress("LongMethod")
    private fun initializeScreen() {
        if (isViewSetUp) return
        isViewSetUp = true
        setContentView(binding.root)
        observeLoginFlowForRightUi()

        setupKeyboard()

        initSignUpWelcomeView()

        // Both login buttons share this listener, which records the login start and checks
        // connectivity before navigating.
        val onLoginClick = View.OnClickListener {
            loginTracker.trackLoginStart()
            startLoginIfConnected()
        }
        binding.splashLoginRightButton.setOnClickListener(onLoginClick)
        binding.splashLoginLeftButton.setOnClickListener(onLoginClick)
        binding.problemWithPhoneNumberText.setOnClickListener { loginNavigator.openLoginHelp(this) }
        binding.validateButton.disable()
        // Returning false leaves long presses unconsumed.
        binding.validateButton.setOnLongClickListener { false }
        binding.validateButton.setOnClickListener {
            // The phone field yields null when it has no usable number, and then the connection
            // error text is shown instead of sending.
            binding.phoneEditText.phoneNumber?.let { phoneNumber ->
                isSendingEnabled = false
                signUpTracker.trackStepTwo()
                binding.validateButton.setLoading(true)
                splashViewModel.requestTwoFactorCode(phoneNumber, DeviceIdentifier.resolveDeviceId(this))
            } ?: showError(getString(R.string.connection_error_message))
        }

        // If a login2faurl_code extra is present, the login flow opens right away, on top of this
        // screen.
        openLoginFromExtra()
        // Country lists that arrived before setup were ignored by updateCountryList, so the latest
        // value is pushed here.
        updateCountryList(splashViewModel.phoneCountries.value)

        prefillRandomPhoneNumber()
        splashViewModel.syncGateway()
        newContentManager.markAllSeen()

        // The launcher is created in onCreate; when present, it asks Google for a phone number
        // hint, and the answer is handled by the callback registered there.
        smartLockLauncher?.let { SmartLockGoogleUtil.getPhoneNumberHint(this, it) }

        if (isDebugMode) {
            binding.debugBanner.root.show()
            // This shows the package name without its "com.jalbenex." prefix, e.g. "com.jalbenex.app"
            // becomes "app".
            binding.debugBanner.text.text = applicationContext.packageName.replace("com.jalbenex.", "")
            binding.debugBanner.root.setOnClickListener { debugNavigator.navigate(this) }
        }
    }

    /**
     * Bank-design welcome overlay: a centred subtitle capped at 257dp wide, plus an underlined
     * link. Tapping the link opens the know-more URL from resources without a ripple.
     */
    @Composable
    fun SignUpBankContent() {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    modifier = Modifier
                        .widthIn(max = 257.dp),
                    text = stringResource(SplashR.string.signup_splash_screen_subtitle),
                    textAlign = TextAlign.Center,
                    color = ElectrumTheme.colors.text.primary,
                    style = ElectrumTheme.typography.body.semiBold,
                )
                Text(
                    modifier = Modifier
                        .padding(top = ElectrumTheme.spacers.l)
                        .noRippleClickable {
                            openUrl(getString(SplashR.string.signup_splash_screen_know_more_url))
                        },
                    text = stringResource(SplashR.string.signup_splash_screen_know_more_CTA),
                    textAlign = TextAlign.Center,
                    textDecoration = TextDecoration.Underline,
                    color = ElectrumTheme.colors.text.primary,
                    style = ElectrumTheme.typography.body.semiBold,
                )
            }
        }
    }

    /**
     * The pay phrases render in a light style and the win phrases in bold, both in one list at 1.2
     * times the headLine2 size. A 250dp gradient at the bottom fades the list into the opposite
     * background colour.
     */
    @Suppress("LongMethod")
    @Composable
    fun SignUpSocialContent(
        isNewSignUpFlow: Boolean,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ElectrumTheme.colors.background.neutral.z0),
        ) {
            val payTexts = stringArrayResource(SignInWelcomeSection.Pay.payListResId)
            val winTexts = stringArrayResource(SignInWelcomeSection.Win.winListResId)
            val titleStyle = ElectrumTheme.typography.headLine2
            val lightStyle = titleStyle.copy(
                fontSize = ElectrumTheme.typography.headLine2.fontSize * 1.2f,
                fontWeight = FontWeight.Light,
            )
            val boldStyle = lightStyle.copy(fontWeight = FontWeight.Bold)
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ElectrumTheme.spacers.m,
                        end = ElectrumTheme.spacers.m,
                    ),
                userScrollEnabled = isNewSignUpFlow,
            ) {
                items(payTexts) { text ->
                    Text(text = text, style = lightStyle)
                }
                items(winTexts) { text ->
                    Text(text = text, style = boldStyle)
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color.Transparent,
                                ElectrumTheme.colors.background.opposite.z0.copy(alpha = 0.7f),
                                ElectrumTheme.colors.background.opposite.z0.copy(alpha = 0.9f),
                            ),
                        ),
                    ),
            )
        }
    }

    @Preview
    @Composable
    fun SignUpSocialContentPreview() {
        SignUpSocialContent(true)
    }

    /**
     * A logout can come from the REQUEST_LOGOUT extra or from logoutRequested, set by onNewIntent.
     * Both are reset before the data is cleared, so one request is handled once. The toast stays
     * for 2000 ms.
     */
    private fun consumeLogoutRequest(): Boolean {
        if (intent.getBooleanExtra("REQUEST_LOGOUT", false) || logoutRequested) {
            logoutRequested = false
            splashViewModel.clearAllData()
            intent.putExtra("REQUEST_LOGOUT", false)
            binding.logoutToast.show(2000L)
            profileTracker.trackBack()
            return true
        }
        return false
    }

    /**
     * The launching intent's extras are forwarded to the login screen unchanged.
     */
    private fun startLoginFlow() {
        navigator.loginNavigator.navigateToLogin(this, intent.extras)
    }

    /**
     * The view model's login flow decides the form's look: both the stored flag used for hints and
     * the widgets are updated on each emission.
     */
    private fun observeLoginFlowForRightUi() {
        observe(splashViewModel.loginFlow) { flow ->
            isNewLoginFlow = when (flow) {
                LoginFlow.NewLoginFlow -> true
                LoginFlow.OldLoginFlow -> false
                LoginFlow.UnknownLoginFlow -> null
            }
            updateUiForLoginFlow(flow)
        }
    }

    /**
     * The progress dialog is shown on Loading and dismissed on success or error. On success, home
     * opens with a cleared back stack, after the notification permission prompt when the state
     * asks for it.
     */
    private fun onAutoLoginState(state: SplashViewModel.AutoLogin2FAState) {
        when (state) {
            is SplashViewModel.AutoLogin2FAState.AutoLogin2FASuccess -> {
                dismissProgressDialog()
                if (state.askNotificationPermission) {
                    requestNotificationPermission {
                        navigator.homeNavigator.navigateToHome(this, clearStack = true)
                    }
                } else {
                    navigator.homeNavigator.navigateToHome(this, clearStack = true)
                }
            }
            is SplashViewModel.AutoLogin2FAState.Error -> {
                dismissProgressDialog()
                showError(state.error.message)
            }
            SplashViewModel.AutoLogin2FAState.Loading -> {
                showProgressDialog()
            }
            else -> Unit
        }
    }

    /**
     * Only the not-connected state has an effect, a need-login error from the open-auth navigator.
     */
    private fun handleOpenAuthState(openAuthState: SplashViewModel.OpenAuthState) {
        when (openAuthState) {
            SplashViewModel.OpenAuthState.UserNotConnected -> {
                navigator.openAuthNavigator.showNeedLoginError(this)
            }
            else -> Unit
        }
    }

    /**
     * Without a network connection, login is not started and the generic connection error is
     * shown.
     */
    private fun startLoginIfConnected() {
        if (MappingManager.isNetworkConnected(this)) {
            startLoginFlow()
        } else {
            showError(getString(R.string.connection_error_message))
        }
    }

    /**
     * Runs only in debug builds, filling the phone field with a random test number.
     */
    private fun prefillRandomPhoneNumber() {
        if (isDebugMode) {
            val prefix = "6"
            // Math.random() * 99999999 truncates to 0..99999998, and %08d pads it to eight digits;
            // for example 1234 becomes "00001234", so the field gets "600001234".
            val phoneNumberSearch = "%08d".format((Math.random() * 99999999).toInt())
            val publicPhoneNumber = prefix + phoneNumberSearch
            binding.phoneEditText.binding.phoneField.setText(publicPhoneNumber)
            binding.phoneEditText.binding.phoneField.requestFocus()
            // Calling the listener with true enables the validate button without waiting for real
            // validation.
            binding.phoneEditText.phoneValidityListener?.invoke(true)
        }
    }

    /**
     * For any destination other than Welcome, navigation is delegated and the intent data is
     * cleared, so a later pass does not treat the same link as a deeplink again.
     */
    private fun handleAuthFlowDestination(authFlow: SplashNavigator.AuthFlowDestination) {
        if (authFlow !is SplashNavigator.AuthFlowDestination.Welcome) {
            splashNavigator.navigateToAuthFlow(this, authFlow, intent)
            intent.data = null
        } else {
            handleDeeplinkOrAutoLogin()
        }
    }

    private fun openPostLoginDestination() {
        navigator.handle2faNavigator.launch(this, intent)
    }

    /**
     * The member is checked on every refresh. A pending auto-login goes home only when a member is
     * present. A consumed logout shows the form directly. Otherwise the view model resolves the
     * next auth-flow destination.
     */
    private fun handleMemberLoaded(optionalMember: Optional<Member>) {
        if (isAutoLoginPending) {
            isAutoLoginPending = false
            if (optionalMember.isPresent) {
                navigator.homeNavigator.navigateToHome(this)
            }
            binding.screenLoading.hide()
        } else if (consumeLogoutRequest()) {
            binding.screenLoading.hide()
            handleDeeplinkOrAutoLogin()
        } else {
            splashViewModel.loadAuthFlowDestination()
        }
    }

    /**
     * Padding is left as is while the validate button is loading, so the footer does not jump
     * during a request.
     */
    private fun refreshInsets() {
        if (binding.validateButton.isLoading) return
        val insets = ViewCompat.getRootWindowInsets(window.decorView)
        insets?.let(::applyInsetsPadding)
    }

    /**
     * Field validity drives the validate button, and focus changes swap the hint and refresh the
     * insets.
     */
    private fun setupKeyboard() {
        binding.phoneEditText.phoneValidityListener = { isPhoneValid ->
            binding.validateButton.isEnabled = isPhoneValid
        }
        binding.phoneEditText.hasFocusListener = { hasFocus ->
            refreshInsets()
            if (hasFocus) {
                binding.phoneEditText.binding.phoneField.hint = getPhoneFormExampleHint()
            } else {
                binding.phoneEditText.binding.phoneField.hint = getPhoneFormHint(isNewLoginFlow ?: true)
            }
        }
        // The insets are returned unconsumed. The screen is marked scrollable only while the IME
        // bottom inset is 0, meaning the keyboard is hidden.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            applyInsetsPadding(insets)
            splashViewModel.setScrollable(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom == 0)
            insets
        }
    }

    /**
     * The popup is built first, then shown only if the host activity is not finishing and the
     * popup is not already visible. Its single button just dismisses it.
     */
    private fun showErrorPopup(
        title: StringOrRes,
        description: StringOrRes,
        positiveButtonText: StringOrRes,
    ) {
        val popup = LydiaPopup.create(this, null).apply {
            addTitle(title, description = description)
            button(positiveButtonText.resolve(context)) {
                dismiss()
            }
        }

        val activity = getAppCompatActivity()
        if (activity?.isFinishing == true || popup.isShowing) return

        popup.show()
    }

    /**
     * Only one view gets bottom padding at a time. With the keyboard hidden and a 48px navigation
     * bar, the footer gets 0 and the button text 48. With an 800px keyboard, the button text gets
     * 0 and the footer 800.
     */
    private fun applyInsetsPadding(insets: WindowInsetsCompat) {
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        if (imeInsets == 0) {
            binding.footer.setPadding(
                binding.footer.paddingLeft,
                binding.footer.paddingTop,
                binding.footer.paddingRight,
                0,
            )
            binding.validateButton.textView.setPadding(
                binding.validateButton.textView.paddingLeft,
                binding.validateButton.textView.paddingTop,
                binding.validateButton.textView.paddingRight,
                navigationBarInsets,
            )
        } else {
            binding.validateButton.textView.setPadding(
                binding.validateButton.textView.paddingLeft,
                binding.validateButton.textView.paddingTop,
                binding.validateButton.textView.paddingRight,
                0,
            )
            binding.footer.setPadding(
                binding.footer.paddingLeft,
                binding.footer.paddingTop,
                binding.footer.paddingRight,
                imeInsets,
            )
        }
    }

    @Inject
    internal lateinit var mfpScreenPart: MfpScreenPart

    /**
     * Registered in onCreate and used by initializeScreen to request a phone number hint.
     */
    private var smartLockLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    /**
     * Set from the password-recovery screen part's result in onNewIntent, and read once by
     * consumeLogoutRequest.
     */
    private var logoutRequested = false
    /**
     * Lets finishPasswordRecovery hand a recovery or 2FA link to the 2FA navigator at most once
     * per activity instance.
     */
    private var canAutoOpenRecovery = true

    /**
     * Returning false means no options menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return false
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Request code 2 marks an auto-login as pending, so the next member emission after
        // onResume is handled as one. Other codes go to the default handling.
        if (requestCode == 2) {
            isAutoLoginPending = true
            sharedPreferencesManager.getBoolean("IN_SIGNUP_FLOW", false)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * installSplashScreen is called before super.onCreate, as the AndroidX SplashScreen library
     * requires.
     */
    @OptIn(UnstableApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()

        enableEdgeToEdge()

        super.onCreate(savedInstanceState)
        binding.validateButton.disable()
        phraseAppHelper.init()

        if (getApplicationDesign() == ApplicationDesign.BankApp) {
            // The raw video loops forever and starts as soon as it is prepared. A playback error
            // swaps the player view for the fallback image.
            videoPlayer =
                ExoPlayer.Builder(this).build().apply {
                    setMediaItem(MediaItem.fromUri(rawResourceUri(SplashR.raw.sumeria_login)))
                    repeatMode = Player.REPEAT_MODE_ALL
                    prepare()
                    playWhenReady = true
                    addListener(
                        object : Player.Listener {
                            override fun onPlayerError(error: PlaybackException) {
                                binding.mediaPlayerFallbackImage.show()
                                binding.fullScreenVideoPlayerView.hide()
                            }
                        },
                    )
                }
            binding.fullScreenVideoPlayerView.apply {
                show()
                // Any previously attached player is detached before the new one is set. Controls
                // are hidden, and the video scales to the view's height.
                player = null
                player = videoPlayer
                useController = false
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            }
        } else {
            binding.fullScreenVideoPlayerView.hide()
        }

        // Shown only when the launching intent carries ACCOUNT_DELETED; the button just closes the
        // popup.
        checkAccountDeleted()

        logout90Enabled = false
        checkAuthEnabled = false

        // The screen part gets this activity both as host and as MfpScreenListener, which is how
        // setLoading below is reached.
        mfpScreenPart.attach(this, this)

        // This must run before the observers, since a Welcome destination can trigger
        // finishPasswordRecovery, which reads the intent built here.
        handlePasswordRecoveryScheme()

        // The member observer starts the whole decision chain. Other streams update the country
        // picker, errors, the loading overlay and the 2FA and auto-login states.
        observe(splashViewModel.authFlowDestination) { authFlow -> handleAuthFlowDestination(authFlow) }
        observe(splashViewModel.phoneCountries) { listCountry -> updateCountryList(listCountry) }
        observe(splashViewModel.error) { error -> showHandle2FAError(error) }
        // The full-screen loader follows the auth-flow resolution: it is shown on Loading and
        // hidden on Finish.
        observe(splashViewModel.authFlowState) { authFlow ->
            when (authFlow) {
                is SplashViewModel.StateAuthFlowDestination.Finish -> binding.screenLoading.hide()
                is SplashViewModel.StateAuthFlowDestination.Loading -> binding.screenLoading.show()
                else -> Unit
            }
        }
        observeEvents(splashViewModel.sending2FAState) { state -> handleSending2FAState(state) }
        observe(splashViewModel.member) { optionalMember ->
            handleMemberLoaded(optionalMember)
        }
        observeEvents(splashViewModel.autoLogin2FAState) { state -> onAutoLoginState(state) }
        observeEvents(splashViewModel.openAuthState) { state -> handleOpenAuthState(state) }

        // The countries requested here reach updateCountryList and are also read by the Smart Lock
        // callback below.
        splashViewModel.loadPhoneCountries()

        // A number picked in the hint dialog is formatted with the loaded country list. If
        // countries are not loaded yet, the pick is dropped.
        smartLockLauncher =
            SmartLockGoogleUtil.createListenerPhoneNumberHint(
                this,
                { phoneNumber ->
                    val phoneContries = splashViewModel.phoneCountries.value
                    if (phoneContries != null) {
                        binding.phoneEditText.binding.phoneField.setText(
                            phoneContries.formatPhoneNumber(phoneNumber, false),
                        )
                    }
                },
            )

        // A recognised deeplink is handed to the view model; an AutoLogin link also marks the next
        // member load as an auto-login.
        intent.parseSplashDeeplink(this, schemeUtils)?.let {
            handleDeeplink(it)
        }
    }

    /**
     * Both the field and the view's own reference are released and cleared, so the looping video
     * stops holding the decoder.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoPlayer?.release()
        videoPlayer = null
        binding.fullScreenVideoPlayerView.player?.release()
        binding.fullScreenVideoPlayerView.player = null
    }

    /**
     * Only the screen part sees the new intent. getIntent() keeps returning the launching intent
     * because setIntent is not called. The returned flag makes the next member load handle a
     * logout.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        logoutRequested = mfpScreenPart.handleResultIntent(intent)
    }

    /**
     * The full-screen loader covers the form while paused; the member and auth-flow handling hide
     * it again after resume.
     */
    override fun onPause() {
        super.onPause()
        binding.screenLoading.show()
        binding.phoneEditText.hideKeyboard()
    }

    /**
     * Insets are re-applied in case the keyboard or bars changed while paused, and the member is
     * refreshed, which re-runs handleMemberLoaded.
     */
    override fun onResume() {
        super.onResume()
        val insets = ViewCompat.getRootWindowInsets(window.decorView)
        insets?.let(::applyInsetsPadding)
        splashViewModel.refreshMember()
    }

    /**
     * Loading requests from the MfpScreenListener side are passed to syncProgressVisibility.
     */
    override fun setLoading(loading: Boolean) {
        syncProgressVisibility(loading)
    }

    private fun checkAccountDeleted() {
        if (intent.getBooleanExtra("ACCOUNT_DELETED", false)) {
            ElectrumPopupBuilder(this).run {
                setTitleRes(SplashR.string.account_deleted_popup_title)
                setDescriptionRes(SplashR.string.account_deleted_popup_description)
                addBrandButton(getString(SplashR.string.account_deleted_popup_button)) { it.dismiss() }
                show()
            }
        }
    }

    /**
     * Links to password recovery, recovery v3 or a login 2FA code are passed to
     * finishPasswordRecovery, and the cached data is kept. Otherwise, cached data is wiped unless
     * a login2faurl_code extra is present. Either way the screen is then set up.
     */
    private fun handleDeeplinkOrAutoLogin() {
        val hasUrge2FACode =
            intent.dataString?.run {
                contains("passwordrecoveryv3") || contains("finish_password_recovery") || contains("login2faurl?code=")
            } == true

        if (hasUrge2FACode) {
            finishPasswordRecovery()
            initializeScreen()
            return
        }

        val log2faUrgeCode = intent.getStringExtra("login2faurl_code")
        if (log2faUrgeCode == null) {
            TrackingManager
                .getInstance(this@SplashActivity)
                .log("Wipe data from loginAutomaticallyIfNeeded()")
            splashViewModel.clearCacheData()
        }

        initializeScreen()
    }

    /**
     * The same extra also stops the cache wipe in handleDeeplinkOrAutoLogin, so that login can use
     * it.
     */
    private fun openLoginFromExtra() {
        val log2faUrgeCode = intent.getStringExtra("login2faurl_code")
        if (log2faUrgeCode != null) {
            startLoginFlow()
        }
    }

    /**
     * Unknown shows a spinner and keeps the button disabled. The new flow hides the two login
     * buttons and shows the phone-help link. The old flow does the reverse and uses the sign-up
     * hint and text. The button state is re-derived from the current field validity.
     */
    private fun updateUiForLoginFlow(loginFlow: LoginFlow) {
        when (loginFlow) {
            LoginFlow.UnknownLoginFlow -> {
                binding.progressBar.show()
                binding.validateButton.disable()
                binding.phoneEditText.binding.phoneField.hint = getPhoneFormHint(true)
            }
            LoginFlow.NewLoginFlow -> {
                binding.validateButton.isEnabled = binding.phoneEditText.isPhoneValid()
                binding.validateButton.setButtonText(getString(SplashR.string.splashscreen_login_text_button))
                binding.progressBar.hide()
                binding.problemWithPhoneNumberText.show()
                binding.splashLoginLeftButton.hide()
                binding.splashLoginRightButton.hide()
                binding.phoneEditText.binding.phoneField.hint = getPhoneFormHint(true)
            }
            LoginFlow.OldLoginFlow -> {
                binding.validateButton.isEnabled = binding.phoneEditText.isPhoneValid()
                binding.validateButton.setButtonText(getString(SplashR.string.splashscreen_text_button))
                binding.progressBar.hide()
                binding.problemWithPhoneNumberText.hide()
                binding.splashLoginLeftButton.show()
                binding.splashLoginRightButton.show()
                binding.phoneEditText.binding.phoneField.hint = getPhoneFormHint(false)
            }
            else -> Unit
        }
    }

    /**
     * A prebuilt login intent takes precedence and is launched once; this activity finishes when
     * that screen returns. Otherwise, a recovery v3 or login 2FA-code link goes to the 2FA
     * navigator at most once. A finish_password_recovery link without a prebuilt intent launches
     * nothing.
     */
    private fun finishPasswordRecovery() {
        if (passwordRecoveryIntent != null) {
            startActivityForResultWithIntent(passwordRecoveryIntent!!) {
                finish()
            }
            passwordRecoveryIntent = null
        } else if (intent.dataString != null && canAutoOpenRecovery) {
            canAutoOpenRecovery = false
            val code = intent.dataString!!
            if (code.contains("passwordrecoveryv3") || code.contains("login2faurl?code=")) {
                navigator.handle2faNavigator.launch(this, intent)
            }
        }
    }

    companion object
}
