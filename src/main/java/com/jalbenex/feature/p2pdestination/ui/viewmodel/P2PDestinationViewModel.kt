/*
 * Builds the state for choosing where incoming peer-to-peer payments go, and saves the user's
 * choice. The available accounts and the stored selection are observed together. Each emission is
 * mapped to display rows, padded with extra rows when the social flag is on, and matched against
 * the selection. Creating the view model requests a sync, and a successful update is reported
 * through a separate event flow.
 */
package com.jalbenex.feature.p2pdestination.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.feature.account.isMainWallet
import com.jalbenex.feature.account.isSocialWallet
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.p2pdestination.api.domain.usecase.ObserveSelectedP2PDestination
import com.jalbenex.feature.p2pdestination.domain.model.UpdateP2PDestinationData
import com.jalbenex.feature.p2pdestination.domain.usecase.ObserveAvailableP2PAccounts
import com.jalbenex.feature.p2pdestination.domain.usecase.UpdateP2PDestination
import com.jalbenex.feature.p2pdestination.ui.model.AccountTypeUI
import com.jalbenex.feature.p2pdestination.ui.model.P2PAccountDestinationUI
import com.jalbenex.feature.p2pdestination.ui.model.P2PDestinationChoiceUIState
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class P2PDestinationViewModel @Inject constructor(private val observeAvailableP2PAccounts: ObserveAvailableP2PAccounts,
                                                           private val updateP2PDestination: UpdateP2PDestination,
                                                           private val observeSelectedP2PDestination: ObserveSelectedP2PDestination,
                                                           private val featureSynchronizer: FeatureSynchronizer,
                                                           private val appConfig: AppConfig) :
        ViewModel() {
    /**
     * Recomputed whenever either flow emits. Until both have emitted once, collectors see the
     * default state with no rows and no selection.
     */
    val uiState: StateFlow<P2PDestinationChoiceUIState> =
            observeAvailableP2PAccounts.asFlow(Unit, viewModelScope).combine(observeSelectedP2PDestination.asFlow(Unit, viewModelScope)) { availableAccounts, selectedDestination ->
                val accounts = availableAccounts.map { account ->
                    val type = when {
                        // Order matters: an account that tests as both social and main wallet is
                        // classed as social, because this branch is checked first.
                        account.isSocialWallet() -> AccountTypeUI.SOCIAL_WALLET
                        account.isMainWallet() -> AccountTypeUI.SUMERIA_WALLET
                        else -> AccountTypeUI.OTHER_WALLET
                    }
                    // Picks which model to read the IBAN from. It casts to the main-account model
                    // when the wallet kind matches the social flag (a social wallet with the flag
                    // on, or a main wallet with it off), and to the sub-account model otherwise.
                    val lydiaAccount: LydiaAccount = if (account.isSocialWallet() && appConfig.isSocialFeatureEnabled()) {
                        account as MainAccount
                    } else if (account.isMainWallet() && !appConfig.isSocialFeatureEnabled()) {
                        account as MainAccount
                    }
                    else {
                        account as SubAccount
                    }
                    // Null when the account has no IBAN; otherwise the number is passed through
                    // Iban.groupIban before display.
                    val accountIban = lydiaAccount.iban?.iban?.let(Iban::groupIban)
                    val description = when (type) {
                        AccountTypeUI.SOCIAL_WALLET -> null
                        // Main-wallet rows join the account name and the grouped IBAN with a dash.
                        // Without an IBAN, the description stays null.
                        AccountTypeUI.SUMERIA_WALLET -> accountIban?.let { "${account.name} – $it" }
                        else -> accountIban
                    }
                    // Only a main wallet with the social flag on and no IBAN is marked to
                    // redirect. getSubtitle then shows the fallback text, because the row has no
                    // description.
                    val noIbanFound = account.isMainWallet() && appConfig.isSocialFeatureEnabled() && (lydiaAccount.iban == null)
                    P2PAccountDestinationUI(
                        title = account.name,
                        accountId = account.id,
                        description = description,
                        type = type,
                        shouldRedirect = noIbanFound,
                    )
                }.sortedBy {
                    // Sorting runs before the extra rows are appended, so those rows always end
                    // the list.
                    it.title
                }.toMutableList()
                // When the only real account is the social wallet and the flag is on, a
                // placeholder main-wallet row with id -1 is added. For example, one social account
                // gives the social row, this placeholder, then the external row: three rows.
                if (accounts.size == 1 && accounts.first().type == AccountTypeUI.SOCIAL_WALLET) {
                    if (appConfig.isSocialFeatureEnabled()) {
                        accounts.add(
                            P2PAccountDestinationUI(
                                accountId = -1L,
                                type = AccountTypeUI.SUMERIA_WALLET,
                                shouldRedirect = true,
                            )
                        )
                    }
                }
                // With the flag on, an external-bank row with id -1 always closes the list. With
                // it off, no rows are added and the call-out is shown instead.
                if (appConfig.isSocialFeatureEnabled()) {
                    accounts.add(
                        P2PAccountDestinationUI(
                            accountId = -1L,
                            type = AccountTypeUI.OTHER_WALLET,
                        )
                    )
                }

                // The selection is the first row whose id equals the stored one. A null stored
                // destination matches no row, so the selection stays null.
                P2PDestinationChoiceUIState(accounts, accounts.firstOrNull { it.accountId == selectedDestination?.accountId }, shouldShowCallOut = !appConfig.isSocialFeatureEnabled())
            }.toStateFlow(viewModelScope, P2PDestinationChoiceUIState())

    /**
     * Emitted from a launched coroutine, because emit suspends. The screen reads it through the
     * read-only events view.
     */
    private val mutableEvents: MutableSharedFlow<P2PDestinationEvent> = createSharedFlow()
    val events: SharedFlow<P2PDestinationEvent> = mutableEvents.asSharedFlow()

    init {
        syncAccountDestination()
    }

    private fun emitAccountDestinationChanged() {
        viewModelScope.launch {
            mutableEvents.emit(P2PDestinationEvent.OnChangeAccountDestination)
        }
    }

    private fun syncAccountDestination() {
        featureSynchronizer.requestSync(SyncFeature.P2P_ACCOUNT_DESTINATION)
    }

    /**
     * Sends the row's id as it is, including -1 for placeholder rows. The change event is emitted
     * only from the success callback, so a failed update produces no event.
     */
    fun selectAccountDestination(accountDestination: P2PAccountDestinationUI) {
        updateP2PDestination(
            UpdateP2PDestinationData(
                lydiaAccountId = accountDestination.accountId,
            ),
            onSuccess = {
                emitAccountDestinationChanged()
            },
            scope = viewModelScope,
        )
    }
}
