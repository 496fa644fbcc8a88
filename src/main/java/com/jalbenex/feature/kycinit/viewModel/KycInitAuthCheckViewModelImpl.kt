/*
 * Runs the authentication check before KYC and publishes its stage as LiveData for the UI to
 * observe. resetAuthState must run first: it fetches the available methods and moves to
 * PendingAuthCheck, PendingPasswordPopup or AuthFailed. The UI then reports back through
 * setPendingAuthCheckResult and setAuthResult. From the password popup it reports back through
 * showNeedPasswordCreation or onPasswordPopupClosed.
 */
package com.jalbenex.feature.kycinit.viewModel

import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.logDebug
import com.jalbenex.feature.checkauth.api.domain.usecase.GetCheckAuthMethod
import com.jalbenex.feature.kyc.base.KycSharedViewModel
import com.jalbenex.feature.kycinit.model.KycInitAuthCheckState
import javax.inject.Inject

class KycInitAuthCheckViewModelImpl @Inject constructor(
    private val checkAuthMethod: GetCheckAuthMethod,
    private val sharedViewModel: KycSharedViewModel,
) : KycInitAuthCheckViewModel {

    private val authState = MutableLiveData<KycInitAuthCheckState>()

    val authStateLiveData = authState.asLiveData()

    /**
     * Uses setValue, so it must be called on the main thread. true maps to AuthChecked and false
     * to AuthFailed.
     */
    fun setAuthResult(status: Boolean) {
        authState.value = if (status) KycInitAuthCheckState.AuthChecked else {
            logDebug("Check Auth failed")
            KycInitAuthCheckState.AuthFailed
        }
    }

    fun setPendingAuthCheckResult() {
        authState.postValue(KycInitAuthCheckState.PendingAuthCheckResult)
    }

    fun showNeedPasswordCreation() {
        // Acts only while the password popup is pending, and any other call is ignored. The check
        // reads value, so a postValue that has not yet been delivered is not seen here.
        if (authState.value !is KycInitAuthCheckState.PendingPasswordPopup) {
            return
        }

        authState.postValue(KycInitAuthCheckState.NeedPasswordCreation)
    }

    fun onPasswordPopupClosed() {
        if (authState.value !is KycInitAuthCheckState.PendingPasswordPopup) {
            return
        }

        logDebug("Password popup closed")
        authState.postValue(KycInitAuthCheckState.AuthFailed)
    }

    fun resetAuthState() {
        authState.value = KycInitAuthCheckState.Loading

        // Success offers all four default methods, not just the returned ones, once any of them
        // overlap. For example, a returned [PASSWORD] gives PendingAuthCheck with four entries,
        // while an empty list gives PendingPasswordPopup. Any error ends in AuthFailed.
        checkAuthMethod.execute(
            Unit,
            onSuccess = { authMethods ->
                val allowedState = defaultAllowedMethods.any { it in authMethods }
                authState.value = if (allowedState) {
                    KycInitAuthCheckState.PendingAuthCheck(defaultAllowedMethods)
                } else {
                    KycInitAuthCheckState.PendingPasswordPopup
                }
            },
            onError = {
                logDebug("Failed to get auth methods")
                it.printStackTrace()
                authState.value = KycInitAuthCheckState.AuthFailed
            }
        )
    }
}
