/*
 * Confirms the user's identity with a PIN code, a password, biometrics or device credentials, then
 * returns which method succeeded and how many attempts were made. Intent extras set which methods
 * are allowed, their priorities, whether biometry is offered, the PIN title and how back behaves,
 * and these are passed to CheckAuthViewModel in onCreate. The view model publishes a
 * CheckAuthState, and updateState shows the matching widget or prompt. Each success path ends in
 * finishWithMethod, which records a strong authentication, may launch INTENT_TO_OPEN, sets
 * RESULT_OK and finishes.
 */
package com.jalbenex.feature.pincode

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.jalbenex.core.R
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.checkauth.CheckAuthMethod
import com.jalbenex.core.network.error.Error
import com.jalbenex.core.network.error.SimpleError
import com.jalbenex.core.platform.security.BiometricAppManager
import com.jalbenex.core.platform.security.DeviceAuthManager
import com.jalbenex.core.platform.util.NotificationsUtil
import com.jalbenex.core.platform.view.misc.PinCodeWidget
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.monolith.databinding.CheckAuthActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.crypto.Cipher
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/*
 * This activity is used to check the user's identity (biometric, pin code, password or device auth)
 * in order to confirm an operation.
 *
 * Supported extras :
 * - INTENT_TO_OPEN
 *      the intent to open once the check succeeded
 * - INTENT_TO_OPEN_REQUEST_CODE
 *      use this if you need a response in onActivityResult
 * - PARAM_METHOD_ALLOWED (filter available methods)
 * - PARAM_METHOD_PRIORITIES (map method => priority)
 *
 */
@AndroidEntryPoint
open class CheckAuthActivity : Hilt_CheckAuthActivity(), PinCodeWidget.OnPinCodeEnteredListener {

    /**
     * Counts attempts across PIN entries, password submissions and biometric successes; it is
     * returned to the caller as PARAM_NB_TRIES.
     */
    open var tryCount = 0

    @Inject
    lateinit var biometricManager: BiometricAppManager

    @Inject
    lateinit var deviceAuthManager: DeviceAuthManager

    private val viewModel: CheckAuthViewModel by viewModels()
    /**
     * Lazy with no synchronisation, so the binding must only be touched from the main thread, as
     * every lifecycle and UI callback here is.
     */
    private val binding: CheckAuthActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        CheckAuthActivityBinding.inflate(layoutInflater)
    }

    /**
     * Set while the device credential prompt is open so that repeated ShowAuth states do not open
     * a second prompt; the prompt's callbacks clear it.
     */
    private var deviceAuthStarted = false
    /**
     * Set when the biometric keyboard and prompt are set up, and cleared in onPause, so that only
     * one refresh runs per resumed session unless a refresh is forced.
     */
    private var biometricRefreshing = false
    /**
     * Last state received from the view model; onBackPressed reads it to ignore back while the
     * account is Blocked.
     */
    private var currentState: CheckAuthState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logout90Enabled = false

        // Intent-derived settings reach the view model before its state and retries are observed.
        viewModel.setBiometryIncluded(isBiometryIncluded())

        setContentView(binding.root)
        viewModel.setFilter(getAllowedMethods())
        viewModel.setPriorities(getMethodPriorities())

        viewModel.loadingFlag.observe(this) { isLoading ->
            updateLoadingState(isLoading)
        }
        viewModel.state.observe(this) { state ->
            updateState(state)
        }
        // A retry count is emitted after each failed PIN check and each onResume;
        // onPinCodeOrPasswordFailed only shows a toast for 1 or 2.
        viewModel.retries.collectOnStarted { retries ->
            onPinCodeOrPasswordFailed(retries)
        }

        // ============= PIN WIDGET =============
        binding.pinCodeWidget.setOnPinCodeEnteredListener(this)

        // Defaults to true, so callers that omit PARAM_TO_CONFIRM get the "confirm" wording.
        if (intent.getBooleanExtra(PARAM_TO_CONFIRM, true)) {
            binding.pinCodeWidget.setTitle(R.string.enter_pin_code_to_confirm)
        } else {
            binding.pinCodeWidget.setTitle(R.string.enter_pin_code)
        }

        // Back is disabled in the layout when a back press would close the whole app.
        binding.layout.backButtonEnabled = !intent.getBooleanExtra(PARAM_CLOSE_APP_ON_BACK, false)

        // If the user forgot the code
        binding.pinCodeWidget.setOnGoToLostPinListener { view -> onLostPinClicked(view) }

        binding.passwordWidget.onForgotPasswordClicked = {
            showLogOutPopup()
        }
        // If biometrics are already enabled, the prompt opens directly; otherwise the manager
        // shows its own popup.
        binding.passwordWidget.onEnableBiometryClicked = {
            if (biometricManager.isBiometricEnabled()) {
                // Clears the in-progress flag first, so a flag left set by an earlier prompt
                // cannot block this one.
                biometricManager.authInProgress = false // Reset state, just in case
                biometricManager.openBiometricPrompt(
                    context = this,
                    onBiometricSuccess = { onBiometricSuccess(it) },
                    onBiometricCanceled = { onBiometricCanceled() },
                    onBiometricInvalidated = { onBiometricInvalidated() },
                )
            } else {
                biometricManager.openCustomPopUpBiometricAuthentication(fragmentActivity = this)
            }
        }
        binding.passwordWidget.onPasswordValidatedListener = {
            handlePassword(it)
        }
    }

    // ====================================================================================
    // Handlers
    // ====================================================================================

    private fun onBiometricSuccess(cipher: Cipher?) {
        // The cipher handed over by the prompt is not used; success only fills the PIN dots,
        // counts the attempt and finishes.
        binding.pinCodeWidget.animateToFilled()
        tryCount++

        if (biometricManager.isFingerprintHardwareAvailable()) {
            // The reported method depends only on whether fingerprint hardware exists, so a device
            // with both sensors reports BIOMETRIC_FINGERPRINT.
            finishWithMethod(CheckAuthMethod.BIOMETRIC_FINGERPRINT)
        } else {
            finishWithMethod(CheckAuthMethod.BIOMETRIC_FACE)
        }
    }

    /**
     * When the biometric prompt is cancelled, the view model is asked for a fallback, which
     * arrives as a new state.
     */
    private fun onBiometricCanceled() {
        viewModel.onAuthFallback()
    }

    /**
     * The check runs in the view model; its result comes back through state (CheckValidated,
     * Blocked, ...) and through retries.
     */
    private fun handlePassword(password: String) {
        tryCount++
        viewModel.checkPassword(password)
    }

    // ====================================================================================
    // Actions
    // ====================================================================================

    private fun onLostPinClicked(view: View) {
        // Asks for confirmation before logging out, since the forgotten-PIN path ends the session.
        NotificationsUtil.showConfirmDialog(
            this,
            getString(R.string.confirm_logout),
            object : NotificationsUtil.ConfirmDialogCallback {
                override fun onConfirm() {
                    logoutWithReason(app.strings.O.a(20309))
                }

                override fun cancel() {
                    // Do nothing
                }
            })
    }

    /**
     * Open so that subclasses can change how logout is done.
     */
    open fun logoutWithReason(reason: String) {
        logoutHandler.logout(reason)
    }

    /**
     * Shared ending for every successful check: PIN, password, biometric, device credentials and
     * CheckValidated states.
     */
    private fun finishWithMethod(method: CheckAuthMethod) {
        logout90DaysManager.saveStrongAuthentication()

        // If no request code was supplied, -1 is used, and Android then starts the activity
        // without returning a result to onActivityResult.
        intent.getParcelableExtra<Intent>(INTENT_TO_OPEN)?.let { intentToOpen ->
            startActivityForResult(intentToOpen, intent.getIntExtra(INTENT_TO_OPEN_REQUEST_CODE, -1))
        }
        val returnIntent = Intent()
        returnIntent.putExtra(PARAM_METHOD, method)
        returnIntent.putExtra(PARAM_NB_TRIES, tryCount)
        // The caller gets back the method as PARAM_METHOD and the attempt count as PARAM_NB_TRIES,
        // for example PINCODE with 2 after one wrong PIN.
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    /**
     * A toast is shown only when 1 or 2 tries remain, formatted into pin_toast_retry; 0 and 3 or
     * more show nothing.
     */
    private fun onPinCodeOrPasswordFailed(tries: Int) {
        if (tries in 1..2) {
            val text = getString(R.string.pin_toast_retry)
            val msg = String.format(text, tries)
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Used both for a forgotten password and for the Blocked state; its brand button logs out, and
     * cancel only closes the popup.
     */
    private fun showLogOutPopup() {
        ElectrumPopupBuilder(this).apply {
            setTitle(getString(R.string.check_auth_error_locked_account_popup_title))
            setDescription(getString(R.string.check_auth_error_locked_account_popup_description))
            addBrandButton(getString(R.string.check_auth_error_locked_account_popup_close_button)) {
                logoutWithReason("User forgot security password")
                it.dismiss()
            }
            closeButton(getString(R.string.cancel)) {
                it.dismiss()
            }
            show()
        }
    }

    private fun openDeviceAuth() {
        // Guard against reopening while a prompt is shown; both callbacks reset the flag before
        // acting.
        if (deviceAuthStarted) return

        deviceAuthStarted = true

        deviceAuthManager.openDeviceAuth(
            actContext = this,
            onSuccess = { // Success
                deviceAuthStarted = false
                finishWithMethod(CheckAuthMethod.DEVICE)
            },
            onCanceled = { // Error / Canceled
                deviceAuthStarted = false
                onBackPressed()
            },
        )
    }

    /**
     * Without force, a second call in the same resumed session returns at once. For example,
     * ShowAuth with BIOMETRIC_FACE and showBiometry true calls this twice and the second call does
     * nothing.
     */
    private fun refreshBiometric(force: Boolean = false) {
        if (!force && biometricRefreshing) return // Avoid calling it twice in a row
        biometricRefreshing = true

        // Configures the PIN keyboard's biometric button through onBiometricConfig before any
        // prompt is opened.
        biometricManager.setupPinCodeKeyboard(
            context = this,
            onBiometricSuccess = { onBiometricSuccess(it) },
            onBiometricCanceled = { onBiometricCanceled() },
            onBiometricInvalidated = { onBiometricInvalidated() },
            onBiometricConfig = { onBiometricConfig(it) },
        )

        // The system prompt opens automatically only when biometrics are already enabled;
        // otherwise only the keyboard button is configured.
        if (biometricManager.isBiometricEnabled()) {
            biometricManager.openBiometricPrompt(
                context = this,
                onBiometricSuccess = { onBiometricSuccess(it) },
                onBiometricCanceled = { onBiometricCanceled() },
                onBiometricInvalidated = { onBiometricInvalidated() },
            )
        }
    }

    /**
     * Forces a refresh past the guard so that setup and prompt run again after the biometric key
     * becomes invalid.
     */
    private fun onBiometricInvalidated() {
        refreshBiometric(true)
    }

    // ====================================================================================
    // Overrides
    // ====================================================================================

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow follows the same rules as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results for the request code used to launch INTENT_TO_OPEN are handled here; -1
        // matches the default on both sides.
        if (requestCode == intent.getIntExtra(INTENT_TO_OPEN_REQUEST_CODE, -1)) {
            if (resultCode == Activity.RESULT_OK) {
                finishWithMethod(CheckAuthMethod.PINCODE)
            }
            // Result code 1 closes this screen without setting a result of its own.
            if (resultCode == 1) {
                finish()
            }
        }
    }

    /**
     * Clearing both flags lets the next resume run the biometric refresh and prompt again.
     */
    override fun onPause() {
        super.onPause()
        biometricManager.authInProgress = false
        biometricRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        // Re-emits the retry count, so a low count is shown again when the user returns.
        viewModel.checkRetries()
        binding.pinCodeWidget.updateVisibility()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.pinCodeWidget.applyEmptyColor()
    }

    /**
     * The Boolean return tells the PIN widget whether the code was accepted; a wrong code makes
     * the view model emit the updated retry count.
     */
    override fun onPinCodeEntered(pinCode: String): Boolean {
        tryCount++
        val success = PinCodeManager.verifyPinCode(this, pinCode)
        if (success) {
            finishWithMethod(CheckAuthMethod.PINCODE)
        } else {
            viewModel.checkRetries()
        }
        return success
    }

    override fun onBackPressed() {
        // In Blocked state back does nothing, so the user has to go through the logout popup.
        when (currentState) {
            is CheckAuthState.Blocked -> return
            else -> {
                if (intent.getBooleanExtra(PARAM_CLOSE_APP_ON_BACK, false)) {
                    // Closes this activity and every activity below it in the same task affinity.
                    finishAllTasks()
                } else {
                    setResult(Activity.RESULT_CANCELED)
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onSimpleErrorEvent(simpleError: SimpleError) {
        // Errors are not displayed on this screen
    }

    override fun openCustomPopUpError(e: Error) {
        // Errors are not displayed on this screen
    }

    /*
     * Intent extras
     */

    private fun isBiometryIncluded(): Boolean {
        // Biometry is offered unless the caller sets INCLUDE_BIOMETRY to false.
        return intent.getBooleanExtra(INCLUDE_BIOMETRY, true)
    }

    private fun getAllowedMethods(): List<CheckAuthMethod> {
        // Entries are CheckAuthMethod enum names; an unknown name makes valueOf throw
        // IllegalArgumentException. A missing extra gives an empty list.
        return intent.getStringArrayListExtra(PARAM_METHOD_ALLOWED)?.map { CheckAuthMethod.valueOf(it) }
            ?: emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun getMethodPriorities(): Map<CheckAuthMethod, Int> {
        // On API 33 and later the typed getSerializableExtra is used, and older versions use the
        // untyped call. Either way, a missing extra or one of another type becomes an empty map.
        return (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13 (API 33)
                intent.getSerializableExtra(PARAM_METHOD_PRIORITIES, HashMap::class.java)
            } else {
                intent.getSerializableExtra(PARAM_METHOD_PRIORITIES) as? HashMap<CheckAuthMethod, Int>
            } as? Map<CheckAuthMethod, Int>
        ) ?: emptyMap<CheckAuthMethod, Int>()
    }

    /*
     * UI
     */

    private fun onBiometricConfig(config: BiometricAppManager.PinCodeKeyboardBiometricConfig) {
        // Applies the keyboard button's visibility, enabled state and click action from the
        // configuration sent by BiometricAppManager.
        binding.pinCodeWidget.setBiometricVisible(config.biometricButtonVisible)
        binding.pinCodeWidget.setBiometricEnabled(config.biometricButtonEnabled)
        binding.pinCodeWidget.setOnBiometricAuthenticationClickListener(config.biometricAuthClickListener)
    }

    // ====================================================================================
    // States
    // ====================================================================================

    private fun finishAllTasks() {
        finishAffinity()
    }

    /**
     * The loading flag only drives the spinner on the password button; the PIN widget is not
     * affected.
     */
    private fun updateLoadingState(isLoading: Boolean) {
        binding.passwordWidget.binding.passwordButton.setLoading(isLoading)
    }

    /**
     * Each state emission replaces currentState before it is acted on, so onBackPressed always
     * sees the latest state.
     */
    private fun updateState(state: CheckAuthState) {
        currentState = state
        when (state) {
            is CheckAuthState.Blocked -> {
                showLogOutPopup()
                binding.passwordWidget.hide()
            }

            is CheckAuthState.ForceCancel -> {
                // The caller receives RESULT_CANCELED with no data.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            is CheckAuthState.ShowAuth -> {
                // Both widgets are hidden first, so only the widget for fullscreenAuthMethod ends
                // up visible.
                binding.run {
                    pinCodeWidget.hide()
                    passwordWidget.hide()

                    if (!state.showBiometry) {
                        binding.passwordWidget.hideBiometryButton()
                    } else {
                        binding.passwordWidget.showBiometryButton()
                    }
                }

                when (state.fullscreenAuthMethod) {
                    CheckAuthMethod.PASSWORD -> {
                        binding.passwordWidget.show()
                        // The 400 ms delay gives the newly shown password widget time to appear
                        // before its field takes focus.
                        postOnMainDelayed(400) {
                            binding.passwordWidget.focusPasswordField()
                        }
                    }
                    CheckAuthMethod.PINCODE -> {
                        binding.pinCodeWidget.show()
                        binding.pinCodeWidget.setBiometricVisible(state.showBiometry)
                    }
                    CheckAuthMethod.DEVICE -> {
                        // When biometry is offered, device credentials wait until biometry has
                        // been cancelled once. For example, showBiometry true and
                        // hasCanceledBiometryOnce false opens no device prompt yet.
                        if (!state.showBiometry || state.hasCanceledBiometryOnce) {
                            openDeviceAuth()
                        }
                    }
                    CheckAuthMethod.BIOMETRIC_FACE,
                    CheckAuthMethod.BIOMETRIC_FINGERPRINT,
                    -> {
                        refreshBiometric()
                    }

                    else -> {}
                }

                // Biometry is set up beside whichever method is shown, such as the PIN keyboard
                // button or the password widget's button.
                if (state.showBiometry) {
                    refreshBiometric()
                }
            }

            is CheckAuthState.CheckValidated -> {
                // The view model already validated a method, such as a correct password, so the
                // screen finishes with it.
                finishWithMethod(state.method)
            }

            is CheckAuthState.ForceLogout -> {
                // The view model supplies the reason, which is passed on to the logout handler.
                logoutWithReason(state.reason)
            }
        }
    }

    // ====================================================================================
    // Constants
    // ====================================================================================

    companion object {
        /**
         * Allow user to use biometric authentication
         */
        const val INCLUDE_BIOMETRY: String = "INCLUDE_BIOMETRY"

        /**
         * The intent to open if success
         */
        const val INTENT_TO_OPEN = "INTENT_TO_OPEN"

        /**
         * Optional request code for INTENT_TO_OPEN
         */
        const val INTENT_TO_OPEN_REQUEST_CODE = "INTENT_TO_OPEN_REQUEST_CODE"

        /**
         * The authentication method used (returned as a result)
         */
        const val PARAM_METHOD = "PARAM_METHOD"

        /**
         * The allowed authentication methods
         */
        const val PARAM_METHOD_ALLOWED = "PARAM_METHOD_ALLOWED"

        /**
         * The priorities given to each [CheckAuthMethod]
         */
        const val PARAM_METHOD_PRIORITIES = "PARAM_METHOD_PRIORITIES"

        /**
         * The number tries
         */
        const val PARAM_NB_TRIES = "PARAM_NB_TRIES"

        /**
         * If true, the pin code title asks to confirm the operation
         */
        const val PARAM_TO_CONFIRM = "to_confirm"

        /**
         * If true then the user cannot go back to the previous screen
         */
        const val PARAM_CLOSE_APP_ON_BACK = "PARAM_CLOSE_APP_ON_BACK"
    }
}
