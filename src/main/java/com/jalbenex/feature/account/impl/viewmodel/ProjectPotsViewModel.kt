/*
 * Builds the project-pots screen state by combining the observed accounts with the bonus prime
 * status. Only sub-accounts of type PROJECT are kept, and the result is held as a StateFlow in
 * viewModelScope.
 */
package com.jalbenex.feature.account.impl.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.stateIn
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.featureflipping.bonus.LydiaBonusNewRate
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.account.impl.view.model.state.ProjectPotsUiState
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.bonustab.domain.usecase.ObserveBonusPrimeStatus
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class ProjectPotsViewModel @Inject constructor(
    observeAccountsV2: ObserveAccountsV2,
    observeBonusPrimeStatus: ObserveBonusPrimeStatus,
    flippingState: FlippingState
) : BaseViewModel() {

    private val accountsFlow: Flow<List<AccountV2>> = observeAccountsV2
        .executeLive(Unit)
        .toSuccessValues()
        .asFlow()

    private val bonusPrimeStatusFlow: Flow<Boolean> = observeBonusPrimeStatus.asFlow(Unit, viewModelScope)

    /**
     * combine waits until both flows have emitted, so until then uiState holds the default
     * ProjectPotsUiState().
     */
    val uiState: StateFlow<ProjectPotsUiState> = accountsFlow
        .combine(bonusPrimeStatusFlow) { accounts, isBonusPrimeActive ->
            val projectPots = accounts.filterIsInstance<SubAccount>()
                .filter { it.accountType == SubAccount.AccountType.PROJECT }
            // Example: with bonus active but no project pots, firstOrNull() is null and null ==
            // true is false, so the flag is false. The feature flag is read on each combine
            // emission, not observed.
            ProjectPotsUiState(
                projectAccounts = projectPots,
                hasBonusPrimeStatus = isBonusPrimeActive && projectPots.firstOrNull()?.isPrimaryAccount() == true,
                isBonusNewRateEnabled = flippingState.isFeatureEnabled(LydiaBonusNewRate),
            )
        }
        .stateIn(viewModelScope, ProjectPotsUiState())
}
