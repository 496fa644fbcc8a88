/*
 * Backs a security settings screen by merging security state, member info, biometric availability
 * and the member's password status into one UI state, and by choosing where an account deletion
 * request should lead. On creation it checks biometrics, loads the security state and starts the
 * deletion eligibility check. User actions write preferences or biometric settings and then reload
 * the security state, which feeds the combined UI state again. Account locking reports its outcome
 * as events through uiEvents.
 */
package com.jalbenex.feature.security.view.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.combine
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.featureflipping.deleteaccount.AccountDeletionQuickFlowFeatureFlipping
import com.jalbenex.core.featureflipping.deleteaccount.AccountDeletionQuickFlowFeatureFlippingSocial
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.checkauth.CheckAuthMethod
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.security.BiometricAppManager
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.getAuthenticationOnAppOpening
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.core.result.Event
import com.jalbenex.feature.checkauth.api.domain.usecase.CheckAuthPreferredMethod
import com.jalbenex.feature.checkauth.api.domain.usecase.TrackBiometryChanged
import com.jalbenex.feature.deleteaccount.api.usecase.GetDeleteAccountEligibility
import com.jalbenex.feature.deleteaccount.api.usecase.GetTotalBalanceAcrossAccounts
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.member.usecase.BlockAccount
import com.jalbenex.feature.member.usecase.GetMemberInfo
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.security.domain.model.BiometricInfo
import com.jalbenex.feature.security.domain.model.SecurityInfo
import com.jalbenex.feature.security.domain.usecase.GetSecurityState
import com.jalbenex.feature.security.tracking.SecurityTracker
import com.jalbenex.feature.security.tracking.model.SecurityTrackingChoice
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
internal class SecurityFragmentViewModel @Inject constructor(
    appConfig: AppConfig,
    private val getState: GetSecurityState,
    private val trackBiometryChanged: TrackBiometryChanged,
    private val trackCheckAuthPreferredMethod: CheckAuthPreferredMethod,
    private val blockAccount: BlockAccount,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val dataStorePreferenceStorage: DataStorePreferenceStorage,
    private val biometricManager: BiometricAppManager,
    private val securityTracker: SecurityTracker,
    getMemberInfo: GetMemberInfo,
    observeMember: ObserveMember,
    getDeleteAccountEligibility: GetDeleteAccountEligibility,
    getTotalBalanceAcrossAccounts: GetTotalBalanceAcrossAccounts,
    flippingState: FlippingState
) : BaseViewModel() {
    /**
     * Holds the latest loaded security state and is replaced by refreshSecurityState; it stays
     * null until the first load succeeds.
     */
    private val securityInfo = MutableLiveData<SecurityInfo?>()
    private val memberInfo = getMemberInfo.executeLive(null).toSuccessValues()
    private val member = observeMember.executeLive(null).toSuccessValues()
    private val biometricInfo = MutableLiveData<BiometricInfo>()
    /**
     * A member counts as eligible only when the eligibility use case is in its Success state and
     * says so; loading, error or any other state maps to false.
     */
    private val deleteAccountEligible = getDeleteAccountEligibility.state.map {
        when (it) {
            is SingleUseCase.SingleUseCaseState.Success -> it.data.isEligible
            else -> false
        }
    }.asLiveData()
    /**
     * Worked cases: with quick flow on and a balance of 50, the result is NavigateToBalance; with
     * quick flow on and a balance of 0, it is NavigateToDeletion; with quick flow off and not
     * eligible, it is NavigateToHelpBot; with quick flow off and eligible, it is
     * NavigateToDeletion.
     */
    val deletionState = getTotalBalanceAcrossAccounts.executeLive(Unit).toSuccessValues().combine(
        deleteAccountEligible,
        flippingState.observeFlipping().asLiveData()
    ) { totalBalance, isAllowedDeleteHelpBot, featureFlipping ->

        val quickFlowEnabled = featureFlipping.resolve(
            if (appConfig.isSocialApp()) {
                // Social app builds resolve their own quick-flow flag, and other builds resolve
                // the default one.
                AccountDeletionQuickFlowFeatureFlippingSocial
            } else {
                AccountDeletionQuickFlowFeatureFlipping
            }
        )
        // The balance only matters when quick flow is on, and the help bot is only chosen when
        // quick flow is off, so the two cases can never both be true and their order in the when
        // block does not change the result.
        val hasBalance = (quickFlowEnabled && totalBalance > 0)
        val displayPopup = !quickFlowEnabled && !isAllowedDeleteHelpBot
        when {
            hasBalance -> DeleteNavigationDirection.NavigateToBalance
            displayPopup -> DeleteNavigationDirection.NavigateToHelpBot
            else -> DeleteNavigationDirection.NavigateToDeletion
        }
    }

    /**
     * The show flag is true whenever the member's verified state is anything other than VERIFIED.
     */
    val uiState = securityInfo.combine(memberInfo, biometricInfo, member) { securityInfo, memberInfo, biometricInfo, member ->
        when {
            else -> UIState.Success(
                memberInfo.verifiedState != MemberVerifiedState.VERIFIED,
                securityInfo!!,
                biometricInfo!!,
                member.isMemberHasSetPassword
            )
        }
    }

    private val mutableUiEvents = MutableLiveData<Event<UIEvent>>()

    /**
     * Exposes the events as read-only, so only this class can post them.
     */
    val uiEvents = mutableUiEvents.asLiveData()

    /**
     * The eligibility call at the end is what feeds the state that deleteAccountEligible maps
     * from.
     */
    init {
        checkBiometric()
        refreshSecurityState()
        getDeleteAccountEligibility(Unit)
    }

    /**
     * The three callbacks handle the cases where biometrics are ready, unavailable, or present but
     * not yet enrolled; in that last case, fingerprint hardware availability is recorded as well.
     * postValue lets each callback run on any thread.
     */
    private fun checkBiometric() {
        biometricManager.checkBiometricAvailability(
            {
                biometricInfo.postValue(
                    BiometricInfo(
                        featureAvailable = true,
                        hasSetupBiometry = biometricManager.isBiometricEnabled()
                    )
                )
            },
            {
                biometricInfo.postValue(
                    BiometricInfo(
                        featureAvailable = false
                    )
                )
            },
            {
                biometricInfo.postValue(
                    BiometricInfo(
                        featureAvailable = true,
                        needEnrollment = true,
                        fingerprintAvailable = biometricManager.isFingerprintHardwareAvailable()
                    )
                )
            }
        )
    }

    /**
     * Changes only the in-memory state and stores nothing; the PIN and password-bypass flags both
     * take the same value. If no security state has loaded yet, the value stays null.
     */
    fun updateSecurityChecked(securityChecked: Boolean) {
        securityInfo.value = securityInfo.value?.copy(
            isPinDefined = securityChecked,
            isPasswordByPassed = securityChecked
        )
    }

    /**
     * The click is tracked before the request is sent, and the request runs in viewModelScope, so
     * it is cancelled when the ViewModel is cleared.
     */
    fun lockAccount() {
        securityTracker.trackBlockAccountClicked()
        blockAccount.launch(
            Unit,
            onSuccess = {
                mutableUiEvents.postEvent(UIEvent.AccountLocked)
            },
            onError = {
                mutableUiEvents.postEvent(UIEvent.AccountLockedError)
            },
            scope = viewModelScope
        )
    }

    /**
     * Disabling biometrics also deletes the stored secret key, and the security state is reloaded
     * in both cases.
     */
    fun setBiometricEnabled(isEnabled: Boolean) {
        biometricManager.setBiometricEnabled(isEnabled)
        if (!isEnabled) {
            biometricManager.deleteSecretKey()
        }
        refreshSecurityState()
    }

    /**
     * The tracked choice mirrors the flag directly.
     */
    fun setSecuredEnabled(enabled: Boolean) {
        securityTracker.trackAuthenticationAtAppOpeningUpdated(
            when (enabled) {
                true -> SecurityTrackingChoice.ENABLED
                false -> SecurityTrackingChoice.DISABLED
            }
        )
        // The refresh runs after the DataStore write in the same coroutine, so the reloaded state
        // already holds the new value.
        viewModelScope.launch(Dispatchers.IO) {
            dataStorePreferenceStorage.putValue(getAuthenticationOnAppOpening(), enabled)
            refreshSecurityState()
        }
    }

    /**
     * Any method other than PINCODE is tracked as DISABLED and stores false under the
     * pincode-preferred key.
     */
    fun selectAuthMethod(authMethod: CheckAuthMethod) {
        val isPinCode = authMethod == CheckAuthMethod.PINCODE
        securityTracker.trackPinOverPasswordUpdated(
            when (isPinCode) {
                true -> SecurityTrackingChoice.ENABLED
                false -> SecurityTrackingChoice.DISABLED
            }
        )
        sharedPreferencesManager.putBoolean("IS_PINCODE_PREFERRED_ON_PASSWORD", isPinCode)
        refreshSecurityState()
    }

    /**
     * Only forwards the change to the tracking use case; the biometric setting itself is changed
     * by setBiometricEnabled.
     */
    fun disableBiometry() {
        trackBiometryChanged(false, scope = viewModelScope)
    }

    fun enableBiometry() {
        trackBiometryChanged(true, scope = viewModelScope)
    }

    /**
     * Forwards the chosen method to the use case; unlike selectAuthMethod, nothing is written
     * here.
     */
    fun changeCheckAuthMethod(method: CheckAuthMethod) {
        trackCheckAuthPreferredMethod(method, scope = viewModelScope)
    }

    fun refresh() = refreshSecurityState()

    /**
     * On success, it replaces securityInfo, which makes uiState recompute with the new values.
     */
    private fun refreshSecurityState() {
        getState.executeWithFunctions(null, {
            securityInfo.value = it
        })
    }

    /**
     * Gives the three possible results of deletionState.
     */
    sealed interface DeleteNavigationDirection {
        data object NavigateToDeletion : DeleteNavigationDirection
        data object NavigateToBalance : DeleteNavigationDirection
        data object NavigateToHelpBot : DeleteNavigationDirection
    }

    sealed class UIEvent {
        data object AccountLocked : UIEvent()
        data object AccountLockedError : UIEvent()
    }

    /**
     * Success is the only state, so every emission of uiState is a Success.
     */
    sealed class UIState {
        data class Success(
            val show: Boolean,
            val securityInfo: SecurityInfo,
            val biometricInfo: BiometricInfo,
            val hasSetPassword: Boolean
        ) : UIState()
    }
}
