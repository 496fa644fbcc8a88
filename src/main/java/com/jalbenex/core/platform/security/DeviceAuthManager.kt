/*
 * Reports whether the device has a secure lock screen, and shows a prompt that authenticates with
 * the device credential only. The prompt's strings come from the application context, while the
 * prompt itself is attached to the activity the caller supplies. Callers would normally check
 * isDeviceSecured before opening the prompt.
 */
package com.jalbenex.core.platform.security

import android.app.KeyguardManager
import android.content.Context
import android.content.Context.KEYGUARD_SERVICE
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.jalbenex.core.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceAuthManager @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * This returns false when no KeyguardManager service is available.
     */
    fun isDeviceSecured(): Boolean {
        val mKeyguardManager = context.getSystemService(KEYGUARD_SERVICE) as? KeyguardManager
        return mKeyguardManager != null && mKeyguardManager.isDeviceSecure
    }

    /**
     * Exactly one of onSuccess or onCanceled is expected per outcome. onCanceled may be null, in
     * which case failures go unreported.
     */
    fun openDeviceAuth (
        actContext      : FragmentActivity,
        onSuccess       : () -> Unit,
        onCanceled      : (() -> Unit )?
    ) {
        val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.biometric_authentication_title))
            .setSubtitle(context.getString(R.string.biometric_authentication_subtitle))
            .setAllowedAuthenticators(DEVICE_CREDENTIAL)
            .build()

        // The main executor delivers every callback below on the UI thread.
        val executor = ContextCompat.getMainExecutor(actContext)
        val biometricPrompt = BiometricPrompt(actContext, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                // Errors, including the user dismissing the prompt, are reported as a cancel.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    onCanceled?.invoke()
                }

                // A failed attempt is also reported as a cancel, so the caller cannot tell it
                // apart from an error.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    onCanceled?.invoke()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    onSuccess()
                }
            })
        biometricPrompt.authenticate(promptInfo)
    }
}
