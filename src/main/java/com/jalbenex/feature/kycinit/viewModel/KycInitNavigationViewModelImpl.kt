/*
 * Decides where the KYC init flow goes next and publishes that decision as LiveData. startFlow
 * stores the chosen params in KycSharedViewModel and asks it for the next state. That state
 * becomes either DisplayInitScreen, which waits for onInitScreenConfirmed, or PendingNavigation.
 * The UI reports the screen it opened through onNavigationResult and calls onNavigationReturned
 * when it comes back, which either re-fetches or force-finishes.
 */
package com.jalbenex.feature.kycinit.viewModel

import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.logDebug
import com.jalbenex.feature.kyc.api.domain.model.KycFlowResult
import com.jalbenex.feature.kyc.base.KycSharedViewModel
import com.jalbenex.feature.kycinit.model.KycInitNavigationState
import com.jalbenex.feature.kycv3.network.exception.TooManyAttemptsException
import com.jalbenex.feature.kycv3.state.KycAddressState
import com.jalbenex.feature.kycv3.state.KycFinalState
import com.jalbenex.feature.kycv3.state.KycState
import com.jalbenex.feature.kycv3.state.KycTooManyAttemptsState
import com.jalbenex.feature.kycv3.usecase.GetKycState
import javax.inject.Inject

class KycInitNavigationViewModelImpl @Inject constructor(
    private val sharedViewModel: KycSharedViewModel
) : KycInitNavigationViewModel {

    private val mutableNavigationState = MutableLiveData<KycInitNavigationState>()
    val navigationState = mutableNavigationState.asLiveData()

    /**
     * Set by startFlow. While true, isNavigationAllowed returns false, so the init screen is never
     * shown.
     */
    private var ignoreInitScreen = false
    /**
     * Cleared after the first successful navigateToNextState callback. While it is set, only a
     * KycAddressState can open the init screen.
     */
    private var firstNavigation = true

    fun startFlow(
        ignoreInitScreen: Boolean,
        persona: String?,
        signup: Boolean,
        onlyDocument: Boolean,
        isFlowMandatory: Boolean
    ) {
        this.ignoreInitScreen = ignoreInitScreen
        // The flags are checked in order, so signup wins over onlyDocument and persona. For
        // example, signup=true with persona "x" still yields Signup.
        val kycParams = when {
            signup -> GetKycState.Params.Signup(isFlowMandatory)
            onlyDocument -> GetKycState.Params.UploadId(isFlowMandatory)
            persona != null -> GetKycState.Params.Persona(persona, isFlowMandatory)
            else -> GetKycState.Params.DefaultKyc(isFlowMandatory)
        }

        sharedViewModel.setKycParam(kycParams)

        updateNavigationState()
    }

    fun onNavigationResult(state: KycState) {
        mutableNavigationState.value = KycInitNavigationState.PendingNavigationResult(state)
    }

    fun onInitScreenConfirmed() {
        val displayInitScreen = mutableNavigationState.value
        // Valid only while the init screen is displayed; any other state, including null, throws
        // IllegalStateException.
        if (displayInitScreen !is KycInitNavigationState.DisplayInitScreen) {
            throw IllegalStateException("Unexpected state: $displayInitScreen")
        }

        mutableNavigationState.value =
            KycInitNavigationState.PendingNavigation(displayInitScreen.pendingState)
    }

    fun forceFinish(result: KycFlowResult?) {
        logDebug("Forced finish after result: $result")
        // postValue lets this be called off the main thread, and the value is delivered later on
        // the main thread.
        mutableNavigationState.postValue(KycInitNavigationState.ForceFinish(result))
    }

    fun onNavigationReturned() {
        when (val state = mutableNavigationState.value) {
            // Nothing is refreshed while loading or finishing, or before the opened screen has
            // been reported through onNavigationResult.
            null, is KycInitNavigationState.ForceFinish, KycInitNavigationState.Loading, is KycInitNavigationState.PendingNavigation -> return
            is KycInitNavigationState.DisplayInitScreen -> updateNavigationState()
            is KycInitNavigationState.PendingNavigationResult -> {
                // When the init screen is not allowed, or when returning from the
                // too-many-attempts screen, the flow is cancelled instead of re-fetched.
                if (!isNavigationAllowed(state.navigatedToState)) {
                    logDebug("Returned after navigation, force closing")
                    mutableNavigationState.value =
                        KycInitNavigationState.ForceFinish(KycFlowResult.CANCELED)
                } else {
                    updateNavigationState()
                }
            }
        }
    }

    /**
     * True only for DefaultKyc or Signup params, with ignoreInitScreen false and a state that is
     * not KycTooManyAttemptsState. A null state passes that last test.
     */
    private fun isNavigationAllowed(navigatedToState: KycState?): Boolean {
        val paramsAllowInitScreen =
            sharedViewModel.params is GetKycState.Params.DefaultKyc || sharedViewModel.params is GetKycState.Params.Signup
        val ignoreInitScreenCheck =
            !ignoreInitScreen && navigatedToState !is KycTooManyAttemptsState

        return paramsAllowInitScreen && ignoreInitScreenCheck
    }

    private fun updateNavigationState() {
        mutableNavigationState.value = KycInitNavigationState.Loading

        sharedViewModel.navigateToNextState({ _, state ->
            if (state !is KycFinalState && isNavigationAllowed(null) && (state is KycAddressState || !firstNavigation)) {
                // On the first navigation, a non-address state goes straight to PendingNavigation.
                // On later navigations, any non-final state shows the init screen when allowed.
                mutableNavigationState.value = KycInitNavigationState.DisplayInitScreen(state)
            } else {
                mutableNavigationState.value = KycInitNavigationState.PendingNavigation(state)
            }

            firstNavigation = false
        }, {
            logDebug("Failed to get navigation state")
            it.printStackTrace()

            // Too many attempts leads to the too-many-attempts screen, and every other error
            // cancels the flow. firstNavigation stays set after an error.
            if (it is TooManyAttemptsException) {
                mutableNavigationState.value =
                    KycInitNavigationState.PendingNavigation(KycTooManyAttemptsState())
            } else {
                mutableNavigationState.value =
                    KycInitNavigationState.ForceFinish(KycFlowResult.CANCELED)
            }
        })
    }
}
