/*
 * Gates app login behind an AES key held in AndroidKeyStore that needs a biometric check before
 * each use, and offers that check to screens such as a PIN keyboard. A screen first calls
 * checkBiometricAvailability. openBiometricPrompt then loads or generates the key under the
 * current member's public token, sets up an encrypting cipher with it and passes that cipher to
 * the system prompt. The unlocked cipher comes back through onBiometricSuccess. Whether biometrics
 * are on is a shared preference flag, which is cleared on permanent lockout or when the key can no
 * longer be used, and the authInProgress field keeps a second prompt from opening while one is
 * running.
 */
package com.jalbenex.core.platform.security

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentActivity
import com.jalbenex.core.R
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.logDebug
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.extension.logWarn
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.platform.view.keyboard.DigitalKeyboardView
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.checkauth.api.domain.usecase.TrackBiometryInvalidated
import com.jalbenex.feature.security.api.SecurityNavigator
import com.jalbenex.feature.security.api.SecurityTrackingSource
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.qualifiers.ApplicationContext
import app.strings.O
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.UnrecoverableKeyException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlin.jvm.JvmOverloads

/**
 * Scoped as a singleton, so every caller shares one authInProgress flag and one lazily created
 * BiometricManager.
 */
@Singleton
class BiometricAppManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val member: Provider<Member>,
    private val prefs: SharedPreferencesManager,
    private val invalidateTracker: TrackBiometryInvalidated,
    private val securityNavigator: SecurityNavigator
) {
    /**
     * Set just before authenticate is called and cleared on error or success; a rejected attempt
     * leaves it set. While it is true, openBiometricPrompt returns at once.
     */
    var authInProgress = false

    private val biometricManager by lazy { BiometricManager.from(context) }

    /**
     * Read again on every access, so deleting, loading and generating all target whichever member
     * the provider returns at that moment.
     */
    private val keyAlias: String
        get() = member.get().publicToken.orEmpty()


    /**
     * Removes the current member's key, so the next getOrCreateSecretKey call generates a new one.
     */
    fun deleteSecretKey() {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The keystore must be loaded before entries can be read or deleted; AndroidKeyStore takes
        // no load parameter.
        keyStore.load(null)

        keyStore.deleteEntry(keyAlias)
    }

    /**
     * Creates an AES key inside AndroidKeyStore under keyAlias that can encrypt and decrypt only
     * with CBC and PKCS7 padding, matching createCipher, and only after the user authenticates.
     */
    private fun generateSecretKey(): SecretKey {
        logInfo("Generation of a new secret key")
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            "AndroidKeyStore"
        )

        val builder =  KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
            .setUserAuthenticationRequired(true)


        // From API 24 the key is invalidated when a new biometric is enrolled, and later use then
        // throws KeyPermanentlyInvalidatedException, which openBiometricPrompt catches.
        if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) true else false) {
            builder.setInvalidatedByBiometricEnrollment(true)
        }

        // A validity of -1 requires authentication for every single use of the key, which is the
        // mode BiometricPrompt's CryptoObject unlocks.
        val parameterSpec = builder.setUserAuthenticationValidityDurationSeconds(-1)
            .build()

        // Generating also stores the key in the keystore under the alias, so later getKey calls
        // find it.
        keyGenerator.init(parameterSpec)

        return keyGenerator.generateKey()
    }

    /**
     * The transformation resolves to AES/CBC/PKCS7Padding and must match the modes the key allows,
     * or cipher init fails.
     */
    private fun createCipher(): Cipher {
        return Cipher.getInstance(
            KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7
        )
    }

    /**
     * The annotation lets lint treat a true result as proof that API 30 calls are allowed in the
     * guarded branch.
     */
    @ChecksSdkIntAtLeast
    fun isAtLeastAndroidR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * Keystore-held keys take no password, hence the null. The cast yields null when no entry
     * exists for the alias.
     */
    private fun getOrCreateSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // If Secret Key not found then create a new key
        val key = keyStore.getKey(keyAlias, null) as SecretKey?

        if (key != null) {
            logDebug("Key for biometric is already here, we load it")
        }

        // For example, the first call for a member finds nothing and generates a key, and later
        // calls reuse it until deleteSecretKey runs or the keystore rejects it.
        return key ?: generateSecretKey()
    }

    /**
     * Defaults to false, so biometrics stay off until setBiometricEnabled(true) is called.
     */
    fun isBiometricEnabled(): Boolean = prefs.getBoolean("biometric_authentication", false)

    /**
     * Reports only whether fingerprint hardware exists; the popup uses it to pick its icon.
     */
    fun isFingerprintHardwareAvailable(): Boolean = FingerprintManagerCompat.from(context).isHardwareDetected

    /**
     * Fire-and-forget: both outcomes only log, so a failed tracking call does not change the login
     * flow.
     */
    private fun trackBiometricInvalidated() {
        invalidateTracker.launch(
            params = Unit,
            onSuccess = {
                logInfo(O.a(5723))
            },
            onError = { error ->
                logInfo("Biometric invalidation track failed")
            }
        )
    }

    /**
     * Maps canAuthenticate for strong biometrics onto the callbacks; only onEnabled is required,
     * and a null callback is skipped. For example, a device with a sensor but nothing enrolled
     * calls onEnrollmentNeeded, and any status not listed falls to onDisabled.
     */
    @SuppressLint("SwitchIntDef")
    @JvmOverloads
    fun checkBiometricAvailability(
        onEnabled: () -> Unit,
        onDisabled: (() -> Unit)? = null,
        onEnrollmentNeeded: (() -> Unit)? = null
    ) {
        when (
            val status = biometricManager.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )
        ) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                logDebug("App can authenticate using biometrics.")
                onEnabled()
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                logWarn("The user hasn't associated any biometric credentials with their account.")
                onEnrollmentNeeded?.invoke()
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                logWarn("No biometric features available on this device.")
                onDisabled?.invoke()
            }

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                logWarn("Biometric features are currently unavailable.")
                onDisabled?.invoke()
            }

            else -> {
                logWarn("Cannot authenticate by biometric -> $status")
                onDisabled?.invoke()
            }
        }
    }

    /**
     * The context is cast to BaseActivity, so any other context throws. Callbacks run on the main
     * executor.
     */
    fun openBiometricPrompt(
        context: Context,
        onBiometricSuccess: (cryptoObject: Cipher) -> Unit,
        onBiometricCanceled: () -> Unit,
        onBiometricInvalidated: () -> Unit
    ) {
        // A prompt is already open, so this returns without calling any callback.
        if (authInProgress) return
        val executor = ContextCompat.getMainExecutor(context)

        val biometricPrompt = BiometricPrompt(
            context as BaseActivity,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    logDebug("onAuthenticationError $errorCode $errString")
                    // Cleared before the callbacks run, so a caller may reopen the prompt from
                    // inside them.
                    authInProgress = false
                    // Permanent lockout disables biometric login
                    if (errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT) {
                        setBiometricEnabled(false)
                        trackBiometricInvalidated()
                        onBiometricInvalidated()
                    } else {
                        onBiometricCanceled()
                    }
                }

                // A rejected biometric leaves the prompt open for another attempt, so the caller
                // is not notified and the guard stays set.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // biometric authentication failed but app is still in use
                    logDebug("onAuthenticationFailed")
                }

                // The CryptoObject is the one passed to authenticate below, so this is the same
                // cipher, now unlocked for one use.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    val cipher = (result.cryptoObject!!).cipher
                    onBiometricSuccess(cipher!!)
                    // Cleared only after the callback, so a prompt requested from inside
                    // onBiometricSuccess returns early.
                    authInProgress = false
                }
            })
        // A tap on the negative button arrives as onAuthenticationError with a non-lockout code,
        // so it ends in onBiometricCanceled.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.biometric_authentication_title))
            .setSubtitle(context.getString(R.string.biometric_authentication_subtitle))
            .setNegativeButtonText(context.getString(R.string.biometric_authentication_negative_button))
            .setConfirmationRequired(false)
            .build()

        // Cipher init is where a changed or removed biometric shows up, because the keystore
        // refuses an invalidated key. The guard is set only after init succeeds, so a throw leaves
        // it false and no prompt open.
        try {
            val cipher = createCipher()
            cipher.init(
                Cipher.ENCRYPT_MODE, getOrCreateSecretKey()
            )
            authInProgress = true
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        } catch (e: Exception) {  // when biometric has been changed / removed
           // These exceptions mean the key is no longer usable: biometrics are turned off and the
           // caller is told. If strong biometrics are still available, a new key is generated
           // under the same alias.
           if(e is KeyPermanentlyInvalidatedException || e is UnrecoverableKeyException || e is InvalidAlgorithmParameterException ) {
               setBiometricEnabled(false)
               onBiometricInvalidated()
               trackBiometricInvalidated()
               checkBiometricAvailability(onEnabled = {
                   generateSecretKey()
               }
               )
           }else{
               // Any other exception is logged to tracking and turns biometrics off without
               // calling any of the callbacks.
               TrackingManager.getInstance(context).logException(e)
               setBiometricEnabled(false)
           }
        }
    }

    /**
     * Does nothing, and calls no callback, when the preference flag is off.
     */
    fun openBiometricPromptIfEnabled(
        context: FragmentActivity,
        onOpenBiometricSuccess: (cryptoObject: Cipher) -> Unit,
        onOpenBiometricCanceled: () -> Unit,
        onOpenBiometricInvalidated: () -> Unit
    ) {
        if (isBiometricEnabled()) {
            openBiometricPrompt(
                context,
                onOpenBiometricSuccess,
                onOpenBiometricCanceled,
                onOpenBiometricInvalidated
            )
        }
    }

    /**
     * Shows an invitation with a fingerprint icon when fingerprint hardware exists, otherwise a
     * face icon. "Now" opens the security screen and dismisses the popup; "later" is added with
     * only a label.
     */
    fun openCustomPopUpBiometricAuthentication(
        fragmentActivity: FragmentActivity,
    ) {
        val popup = LydiaPopup.create(fragmentActivity, null)
        popup.addDrawable(
            if (isFingerprintHardwareAvailable()) R.drawable.ic_biometric_fingerprint else R.drawable.ic_biometric_face_unlock,
            60f
        )
        popup.addTitle(
            StringOrRes.of(R.string.biometric_authentication_title),
            description = StringOrRes.of(R.string.biometric_authentication_popup_description)
        )
        popup.button(
            StringOrRes.of(R.string.biometric_authentication_popup_now)
        ) {
            securityNavigator.openSecurityFromSource(fragmentActivity, SecurityTrackingSource.APP)
            popup.dismiss()
        }
        popup.addButton(
            StringOrRes.of(R.string.biometric_authentication_popup_later)
        )



        val activity = fragmentActivity.getAppCompatActivity()

        // Not shown when the hosting activity is already finishing.
        if (activity?.isFinishing == true || popup.isShowing) return
        popup.show()
    }

    /**
     * Sole writer of the flag; the prompt code calls it with false on lockout, invalidation and
     * unexpected errors.
     */
    fun setBiometricEnabled(value: Boolean) {
        prefs.putBoolean("biometric_authentication", value)
    }

    /**
     * Builds the PIN keyboard's biometric button settings and hands them to onBiometricConfig
     * synchronously, inside checkBiometricAvailability.
     */
    fun setupPinCodeKeyboard(
        context: FragmentActivity,
        onBiometricSuccess: (Cipher) -> Unit,
        onBiometricCanceled: () -> Unit,
        onBiometricInvalidated: () -> Unit,
        onBiometricConfig: (PinCodeKeyboardBiometricConfig) -> Unit
    ) {
        // On tap, an enabled flag opens the prompt and a disabled one shows the invitation popup.
        // The flag is read at tap time, not at setup.
        val authClickListener = DigitalKeyboardView.BiometricAuthenticationClickListener {
            if (isBiometricEnabled()) {
                openBiometricPromptIfEnabled(
                    context,
                    onBiometricSuccess,
                    onBiometricCanceled,
                    onBiometricInvalidated
                )
            } else {
                openCustomPopUpBiometricAuthentication(context)
            }
        }

        // The enabled state is captured once at setup, while the button is always visible in this
        // configuration.
        val keyboardConfig = PinCodeKeyboardBiometricConfig(
            biometricAuthClickListener = authClickListener,
            biometricButtonEnabled = isBiometricEnabled(),
            biometricButtonVisible = true
        )

        // Available hardware, or hardware with nothing enrolled, shows the button with its
        // listener; any other status hides it with no listener, for example (null, false, false)
        // on a device without biometric hardware.
        checkBiometricAvailability(
            onEnabled = { onBiometricConfig(keyboardConfig) },
            onDisabled = { onBiometricConfig(PinCodeKeyboardBiometricConfig(null, false, false)) },
            onEnrollmentNeeded = { onBiometricConfig(keyboardConfig) }
        )
    }

    /**
     * The listener is null only in the hidden configuration built by setupPinCodeKeyboard.
     */
    data class PinCodeKeyboardBiometricConfig(
        val biometricAuthClickListener: DigitalKeyboardView.BiometricAuthenticationClickListener?,
        val biometricButtonEnabled: Boolean,
        val biometricButtonVisible: Boolean
    )
}
