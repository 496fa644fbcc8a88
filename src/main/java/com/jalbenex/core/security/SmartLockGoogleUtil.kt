/*
 * Drives Google Identity flows on an AppCompatActivity: picking a phone number hint, retrieving a
 * saved password through One Tap, and offering to save an email and password. Each flow asks a
 * Play services Task for a PendingIntent and launches it through an ActivityResultLauncher. The
 * phone hint needs two calls in order: createListenerPhoneNumberHint registers the launcher early,
 * and getPhoneNumberHint fires it later. savePassword likewise launches a launcher the caller
 * registered, and the caller handles its result.
 */
package com.jalbenex.core.security

import android.app.KeyguardManager
import android.app.PendingIntent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.auth.api.identity.SignInPassword
import com.jalbenex.core.extension.isGoogleServiceAvailable

object SmartLockGoogleUtil {
    fun createListenerPhoneNumberHint(
        activity: AppCompatActivity,
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit = {}
    ): ActivityResultLauncher<IntentSenderRequest> {

        // AndroidX requires registration before the activity reaches STARTED, so call this during
        // setup and keep the returned launcher for getPhoneNumberHint.
        return activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            try {
                // Any exception while reading the number, such as one from a dismissed picker, is
                // caught and reported through onFailure instead of propagating.
                val phoneNumber = Identity.getSignInClient(activity)
                    .getPhoneNumberFromIntent(result.data)
                onSuccess(phoneNumber)
            } catch (e: Exception) {
                onFailure()
                e.printStackTrace()
            }
        }


    }

    fun getCredentials(
        activity: AppCompatActivity,
        onSuccess: (SignInCredential) -> Unit,
        onFailure: () -> Unit = {},
    ) {

        // Password-only request: setSupported(true) asks One Tap for saved passwords, and no
        // Google ID token options are set.
        val oneTapClient = Identity.getSignInClient(activity)
        val request = BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .build()


        // Registration happens on every call, so getCredentials itself must run before the
        // activity is STARTED.
        val signInRequestLauncher =
            activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
                if (result.resultCode == AppCompatActivity.RESULT_OK) {
                    val intent = result.data
                    val credential = oneTapClient.getSignInCredentialFromIntent(intent)

                    onSuccess(credential)

                } else {
                    val intent = result.data
                    onFailure()

                }
            }


        val launchSignInIntent = { result: BeginSignInResult ->
            val intentSenderRequest =
                IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
            signInRequestLauncher.launch(
                intentSenderRequest
            )
        }


        // Control flows from beginSignIn to launchSignInIntent on success, then to the launcher
        // callback above. A failed or cancelled task skips the UI and calls onFailure, and the
        // exception is discarded.
        oneTapClient.beginSignIn(request)
            .addOnSuccessListener(launchSignInIntent)
            .addOnFailureListener { exception ->
                onFailure()
            }
            .addOnCanceledListener {
                onFailure()
            }


    }

    fun getPhoneNumberHint(
        activity: AppCompatActivity,
        phoneNumberHintIntentResultLauncher: ActivityResultLauncher<IntentSenderRequest>,
        onFailure: () -> Unit = {}
    ) {


        val request: GetPhoneNumberHintIntentRequest =
            GetPhoneNumberHintIntentRequest.builder().build()

        val phoneHintIntent = Identity.getSignInClient(activity).getPhoneNumberHintIntent(request)
        // Launch errors are caught here, while a failed hint-intent task goes to the failure
        // listener below; both end in onFailure.
        val phoneHintSuccess = { intent: PendingIntent ->

            try {
                phoneNumberHintIntentResultLauncher.launch(
                    IntentSenderRequest.Builder(intent.intentSender).build()
                )
            } catch (e: Exception) {
                onFailure()
                e.printStackTrace()
            }


        }
        phoneHintIntent.addOnSuccessListener(phoneHintSuccess)
            .addOnFailureListener { onFailure() }


    }

    fun savePassword(
        activity: AppCompatActivity,
        activityResultListener: ActivityResultLauncher<IntentSenderRequest>,
        email: String,
        password: String,
        onAbort: () -> Unit,
        onError: (Exception) -> Unit,
    ) {
        // getSystemService may return null or another type, so the is-check both smart-casts and
        // treats those cases as an unsecured device.
        val keyguardManager = activity.getSystemService(AppCompatActivity.KEYGUARD_SERVICE)
        // Credentials are only offered for saving on a secured device with Google services
        val isSystemKeyguardSet =
            if (keyguardManager is KeyguardManager) {
                activity.isGoogleServiceAvailable() && keyguardManager.isDeviceSecure()
            } else {
                false
            }
        if (isSystemKeyguardSet) {
            val savePasswordRequest = SavePasswordRequest.builder()
                .setSignInPassword(
                    SignInPassword(email, password)
                )
                .build()


            val signInClient = Identity.getCredentialSavingClient(activity)


            // Only the save UI is launched here; the caller's launcher receives the user's answer.
            val launchSignInIntent = { result: SavePasswordResult ->
                val intentSenderRequest =
                    IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                activityResultListener.launch(
                    intentSenderRequest
                )
            }
            signInClient.savePassword(savePasswordRequest)
                .addOnSuccessListener(launchSignInIntent)
                .addOnCanceledListener { onAbort() }
                .addOnFailureListener {
                    onError(it)
                }


        } else {
            // The same onAbort also covers a cancelled save task, so callers cannot tell the two
            // cases apart.
            onAbort()
        }

    }

}
