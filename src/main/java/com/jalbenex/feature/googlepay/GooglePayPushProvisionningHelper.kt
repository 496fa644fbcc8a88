/*
 * Adds a Lydia card to Google Pay through push provisioning and reports token status. digitizeCard
 * chains asynchronous Tap and Pay tasks: it reads the active wallet id, then the stable hardware
 * id, sends both with the card id and app version to the digitalization use case, and hands the
 * returned opaque payment card to pushTokenize. Failures at each step are tracked and passed to
 * the caller's error callback, except a missing wallet, which starts wallet creation instead.
 * fetchTokenStatus fills two code-to-name maps that are used only to log the token state it
 * queries.
 */
package com.jalbenex.feature.googlepay

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPay.TOKEN_STATE_ACTIVE
import com.google.android.gms.tapandpay.TapAndPay.TOKEN_STATE_FELICA_PENDING_PROVISIONING
import com.google.android.gms.tapandpay.TapAndPay.TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION
import com.google.android.gms.tapandpay.TapAndPay.TOKEN_STATE_PENDING
import com.google.android.gms.tapandpay.TapAndPay.TOKEN_STATE_SUSPENDED
import com.google.android.gms.tapandpay.TapAndPay.TOKEN_STATE_UNTOKENIZED
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.TapAndPayStatusCodes.TAP_AND_PAY_ATTESTATION_ERROR
import com.google.android.gms.tapandpay.TapAndPayStatusCodes.TAP_AND_PAY_INVALID_TOKEN_STATE
import com.google.android.gms.tapandpay.TapAndPayStatusCodes.TAP_AND_PAY_NO_ACTIVE_WALLET
import com.google.android.gms.tapandpay.TapAndPayStatusCodes.TAP_AND_PAY_TOKEN_NOT_FOUND
import com.google.android.gms.tapandpay.TapAndPayStatusCodes.TAP_AND_PAY_UNAVAILABLE
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.TokenStatus
import com.google.android.gms.tapandpay.issuer.UserAddress
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.jalbenex.core.extension.logError
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.lydiacard.network.usecase.RequestDigitalization
import com.jalbenex.feature.lydiacard.tracking.GooglePayTracker
import com.jalbenex.feature.lydiacard.tracking.GooglePayTrackingEvent
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GooglePayPushProvisionningHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val requestDigitalization: RequestDigitalization,
    private val googlePayTracker: GooglePayTracker
) {

    /**
     * Client built from the application context and used for the wallet id, hardware id, wallet
     * creation and token status calls; push tokenization builds its own client from the activity.
     */
    val tapAndPayClient = TapAndPay.getClient(context)

    companion object {}

    /**
     * Code-to-name maps filled by initMessageMaps and read only for logging; they stay empty until
     * fetchTokenStatus runs.
     */
    private val tokenStateMessages = HashMap<Int, String>()
    private val tapAndPayErrorMessages = HashMap<Int, String>()

    /**
     * Runs on every fetchTokenStatus call; putting the same keys again just overwrites the
     * entries, so repeated calls leave the maps unchanged.
     */
    private fun initMessageMaps() {
        tokenStateMessages[TOKEN_STATE_UNTOKENIZED] = "TOKEN_STATE_UNTOKENIZED"
        tokenStateMessages[TOKEN_STATE_PENDING] = "TOKEN_STATE_PENDING"
        tokenStateMessages[TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION] =
            "TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION"
        tokenStateMessages[TOKEN_STATE_SUSPENDED] = "TOKEN_STATE_SUSPENDED"
        tokenStateMessages[TOKEN_STATE_ACTIVE] = "TOKEN_STATE_ACTIVE"
        tokenStateMessages[TOKEN_STATE_FELICA_PENDING_PROVISIONING] =
            "TOKEN_STATE_FELICA_PENDING_PROVISIONING"

        tapAndPayErrorMessages[TAP_AND_PAY_NO_ACTIVE_WALLET] =
            "TAP_AND_PAY_NO_ACTIVE_WALLET"
        tapAndPayErrorMessages[TAP_AND_PAY_TOKEN_NOT_FOUND] =
            "TAP_AND_PAY_TOKEN_NOT_FOUND"
        tapAndPayErrorMessages[TAP_AND_PAY_INVALID_TOKEN_STATE] =
            "TAP_AND_PAY_INVALID_TOKEN_STATE"
        tapAndPayErrorMessages[TAP_AND_PAY_ATTESTATION_ERROR] =
            "TAP_AND_PAY_ATTESTATION_ERROR"
        tapAndPayErrorMessages[TAP_AND_PAY_UNAVAILABLE] =
            "TAP_AND_PAY_UNAVAILABLE"
    }

    /**
     * Token states are checked before Tap and Pay error codes, so a code present in both maps
     * resolves to its token-state name, and a code in neither gives the fixed fallback text.
     */
    private fun getTokenStateOrErrorString(tokenStateInt: Int): String? {
        return when {
            tokenStateMessages.containsKey(tokenStateInt) -> tokenStateMessages[tokenStateInt]
            tapAndPayErrorMessages.containsKey(tokenStateInt) -> tapAndPayErrorMessages[tokenStateInt]
            else -> "Error fetching token state"
        }
    }

    /**
     * Builds a client from the activity rather than using the shared one, and passes the same
     * activity so the tokenize result comes back there under code 1010.
     */
    private fun pushTokenize(activity: Activity, request: PushTokenizeRequest) {
        val tapAndPayClient = TapAndPay.getClient(activity)
        // 1010: request code of the push tokenize activity result
        tapAndPayClient.pushTokenize(activity, request, 1010)
    }

    private fun startPushProvisioning(
        activity: Activity,
        opc: ByteArray,
        card: LydiaCardV2,
        address: UserAddress?
    ) {
        // Display name and last digits are read from the card parameter, because the local of the
        // same name, which holds the built request, is not yet in scope inside its own
        // initializer.
        val card = PushTokenizeRequest.Builder()
            .setOpaquePaymentCard(opc)
            .setNetwork(4)
            .setTokenServiceProvider(4)
            .setDisplayName(card.name)
            .setLastDigits(card.lastFour)
            .build()

        pushTokenize(activity, card)
    }

    /**
     * Each step starts only after the previous task completes successfully. onDigitizationError is
     * not called on success, which ends in the push tokenize flow, nor when a missing wallet
     * triggers wallet creation.
     */
    fun digitizeCard(
        activity: Activity,
        cardV2: LydiaCardV2,
        onDigitizationError: (error: Throwable) -> Unit
    ) {
        tapAndPayClient.activeWalletId.addOnCompleteListener { activeWalletIdTask ->
            if (activeWalletIdTask.isSuccessful) {
                val activeWalletId = activeWalletIdTask.result!!
                googlePayTracker.trackWalletIdObtained(activeWalletId)
                tapAndPayClient.stableHardwareId.addOnCompleteListener { stableHardwareIdTask: Task<String> ->
                    if (stableHardwareIdTask.isSuccessful) {
                        val stableHardwareId = stableHardwareIdTask.result!!
                        googlePayTracker.trackStableHardwareIdObtained(stableHardwareId)
                        // Fallback version sent if the package lookup throws
                        // NameNotFoundException; otherwise the installed version name replaces it.
                        var versionName = "8.0"
                        try {
                            val pInfo =
                                context.packageManager.getPackageInfo(context.packageName, 0)
                            versionName = pInfo.versionName!!
                        } catch (e: PackageManager.NameNotFoundException) {
                            logError("can't get appInfo", e)
                        }

                        // Bundles the card id with the wallet id and hardware id obtained above
                        // and the version name for the digitalization request.
                        val params = RequestDigitalization.Params(
                            cardV2.id,
                            activeWalletId,
                            stableHardwareId,
                            versionName
                        )

                        requestDigitalization.executeWithCallbacks(params,
                            {
                                // The success response carries the opaque payment card as a
                                // string; its bytes go straight into the tokenize request, with no
                                // user address.
                                val opc = it.getString("opaque_payment_card")
                                startPushProvisioning(activity, opc.toByteArray(), cardV2, null)
                            },
                            {
                                // The failure is tracked and recorded with BugTracker wrapped in
                                // an Exception, then passed on unchanged to the caller.
                                googlePayTracker.trackDigitizationRequestFailed(it.message)
                                BugTracker.recordException(Exception(it))
                                onDigitizationError(it!!)
                            })
                    } else {
                        // A hardware id failure is tracked with its status code and the
                        // GET_STABLE_HARDWARE_ID reason before the caller is told.
                        val apiException: ApiException = stableHardwareIdTask.exception as ApiException
                        googlePayTracker.trackGooglePayExceptionOccurred(
                            apiException.statusCode,
                            GooglePayTrackingEvent.GooglePayExceptionOccurred.Reason.GET_STABLE_HARDWARE_ID
                        )
                        onDigitizationError(apiException)
                    }
                }
            } else {
                val apiException: ApiException = activeWalletIdTask.exception as ApiException
                TrackingManager.logException(Exception("Tap And Pay Client error status : ${apiException}.statusCode"))
                googlePayTracker.trackGooglePayExceptionOccurred(
                    apiException.statusCode,
                    GooglePayTrackingEvent.GooglePayExceptionOccurred.Reason.GET_ACTIVE_WALLET_ID
                )
                // A missing wallet is not reported as an error: wallet creation is launched on the
                // activity under request code 1030, and the caller's callback is not invoked.
                if (apiException.statusCode == TAP_AND_PAY_NO_ACTIVE_WALLET) {
                    googlePayTracker.trackCreatingGooglePayWallet()
                    // 1030: request code of the wallet creation activity result
                    tapAndPayClient.createWallet(activity, 1030)
                } else {
                    onDigitizationError(apiException)
                }
            }
        }
    }

    /**
     * The callback receives the task on failure, or on success only when the state is
     * TOKEN_STATE_ACTIVE; any other state is logged and no callback follows.
     */
    fun fetchTokenStatus(
        tokenReferenceId: String,
        callBack: OnCompleteListener<TokenStatus>
    ) {
        // Fills the name maps before the lookup so the log line below can resolve the state name.
        initMessageMaps()
        tapAndPayClient.getTokenStatus(4, tokenReferenceId)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val tokenState = task.result!!.tokenState
                    logInfo("getTokenStateString(tokenStateInt) : ${getTokenStateOrErrorString(tokenState)}")
                    when (tokenState) {
                        TOKEN_STATE_ACTIVE -> callBack.onComplete(task)
                    }
                } else {
                    logInfo("getTokenStatus error")
                    callBack.onComplete(task)
                }
            }
    }

}
