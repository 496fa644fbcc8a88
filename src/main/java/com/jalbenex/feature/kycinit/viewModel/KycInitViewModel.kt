/*
 * Builds the KYC init screen's state and forwards screen events to two delegate view models. One
 * handles the auth check and the other handles navigation. The lambda passed to combineTwo maps an
 * auth state and a navigation state into a single KycInitState for the screen to observe. Each
 * public method wraps exactly one delegate call in kotlin.run, which only invokes its block.
 * Members of KycCommonViewModel are supplied by sharedViewModel through class delegation.
 */
package com.jalbenex.feature.kycinit.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.jalbenex.core.extension.combineTwo
import com.jalbenex.feature.kyc.api.domain.model.KycFlowResult
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.base.KycSharedViewModel
import com.jalbenex.feature.kycinit.model.KycInitState
import com.jalbenex.feature.kycv3.state.KycState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The three collaborators are injected by Hilt; common KYC behaviour comes from sharedViewModel
 * through Kotlin's "by" delegation instead of being written here.
 */
@HiltViewModel
internal class KycInitViewModel @Inject constructor(
    private val sharedViewModel: KycSharedViewModel,
    private val authCheckViewModel: KycInitAuthCheckViewModelImpl,
    private val navigationViewModel: KycInitNavigationViewModelImpl
) : ViewModel(),
    KycCommonViewModel by sharedViewModel,
    KycInitAuthCheckViewModel,
    KycInitNavigationViewModel {

    /**
     * Depends on both delegates, so they must be constructed before this property initializes,
     * which the constructor parameters guarantee.
     */
    val initState: LiveData<KycInitState> = combineTwo(
        authCheckViewModel.authStateLiveData,
        navigationViewModel.navigationState
    ) { authState, navigation ->
        KycInitState(
            checkAuth = authState,
            navigation = navigation
        )
    }

    /**
     * Passes the five flags to startFlow unchanged and in the same order, so their positions must
     * stay aligned with startFlow's parameters.
     */
    fun startNavigation(
        ignoreInitScreen: Boolean,
        personaSlug: String?,
        isSignupFlow: Boolean,
        isUploadIdFlow: Boolean,
        isFlowMandatory: Boolean
    ) {
        kotlin.run {
            navigationViewModel.startFlow(
                ignoreInitScreen,
                personaSlug,
                isSignupFlow,
                isUploadIdFlow,
                isFlowMandatory
            )
        }
    }

    fun onAuthCheckResult(success: Boolean) {
        kotlin.run {
            authCheckViewModel.setAuthResult(success)
        }
    }

    fun startAuthCheck() {
        kotlin.run {
            authCheckViewModel.setPendingAuthCheckResult()
        }
    }

    fun navigateToState(state: KycState) {
        kotlin.run {
            navigationViewModel.onNavigationResult(state)
        }
    }

    fun navigateForward() {
        kotlin.run {
            navigationViewModel.onInitScreenConfirmed()
        }
    }

    /**
     * Despite the method's name, this calls showNeedPasswordCreation on the auth delegate.
     */
    fun retryAuthCheck() {
        kotlin.run {
            authCheckViewModel.showNeedPasswordCreation()
        }
    }

    /**
     * Despite the method's name, this calls onPasswordPopupClosed on the auth delegate.
     */
    fun refreshAuthCheck() {
        kotlin.run {
            authCheckViewModel.onPasswordPopupClosed()
        }
    }

    fun handleFlowResult(result: KycFlowResult?) {
        kotlin.run {
            navigationViewModel.forceFinish(result)
        }
    }

    fun completeNavigation() {
        kotlin.run {
            navigationViewModel.onNavigationReturned()
        }
    }

    fun resetAuthCheck() {
        kotlin.run {
            authCheckViewModel.resetAuthState()
        }
    }
}
