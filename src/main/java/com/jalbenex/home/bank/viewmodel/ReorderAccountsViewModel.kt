/*
 * Builds the reorder-accounts screen state and saves a new account order. Account widget items,
 * bonus prime status, the selected account and a cents-display preference are combined into one
 * StateFlow, with the use-case flows started on viewModelScope. Creating the ViewModel resets the
 * ACCOUNT sync feature. Saving emits Loading first, then Success or Error from the save callbacks,
 * all on the events SharedFlow.
 */
package com.jalbenex.home.bank.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.featureflipping.bonus.LydiaBonusNewRate
import com.jalbenex.core.interactor.coroutine.invoke
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.model.SelectedAccount
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.usecase.ObserveSelectedAccount
import com.jalbenex.feature.account.usecase.SaveAccountsOrder
import com.jalbenex.feature.bonustab.domain.usecase.ObserveBonusPrimeStatus
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.home.bank.domain.usecase.ObserveAccountWidgetViewItems
import com.jalbenex.home.bank.ui.model.BonusWidgetState
import com.jalbenex.home.bank.ui.model.ReorderAccountEvent
import com.jalbenex.home.bank.ui.model.ReorderAccountsUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetViewItem
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine

@HiltViewModel
class ReorderAccountsViewModel
    /**
     * Only flippingState and saveAccountOrder become properties. The other dependencies are used
     * by the initializers below, and sharedPreferencesManager stays captured by the preference
     * flow for as long as that flow runs.
     */
    @Inject constructor(
        observeAccountWidgetViewItems: ObserveAccountWidgetViewItems,
        featureSynchronizer: FeatureSynchronizer,
        observeBonusPrimeStatus: ObserveBonusPrimeStatus,
        observeSelectedAccount: ObserveSelectedAccount,
        private val flippingState: FlippingState,
        sharedPreferencesManager: SharedPreferencesManager,
        private val saveAccountOrder: SaveAccountsOrder,
    ) : ViewModel() {
        init {
            // Runs on each creation of this ViewModel, before any of the property initializers
            // below.
            featureSynchronizer.resetFeature(feature = SyncFeature.ACCOUNT)
        }

        // uiState reads this property once, during construction. Assigning a new flow to it later
        // does not change uiState.
        var accountWidgetViewItems: Flow<List<AccountWidgetViewItem>> =
            observeAccountWidgetViewItems(unit = Unit, coroutineScope = viewModelScope)
        var bonusPrimeStatus: Flow<Boolean> = observeBonusPrimeStatus(unit = Unit, coroutineScope = viewModelScope)
        private val selectedAccount: Flow<SelectedAccount> =
            observeSelectedAccount(unit = Unit, coroutineScope = viewModelScope)

        // Only this class emits events; observers get the read-only view declared below.
        private val mutableEvents: MutableSharedFlow<ReorderAccountEvent> = createSharedFlow()
        val events: SharedFlow<ReorderAccountEvent> = mutableEvents.asSharedFlow()

        // combine emits nothing until all four sources have emitted at least once, so collectors
        // see initialValue until then. On each emission, pending accounts are removed from the
        // widget list. The bonus new-rate flag is read at that moment rather than observed, so a
        // flag change shows only when another source emits.
        val uiState: StateFlow<ReorderAccountsUIState> = combine(
            accountWidgetViewItems,
            bonusPrimeStatus,
            selectedAccount,
            // Emits the current cents preference, then every later change of it
            channelFlow {
                // The listener fires for every preference key, so it filters on the cents key. It
                // uses trySend because the callback cannot suspend, and the unlimited buffer keeps
                // trySend from failing for lack of capacity.
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    if (key == "PREFERENCE_CENTS_ENABLED") {
                        trySend(sharedPreferencesManager.getPreferences().getBoolean("PREFERENCE_CENTS_ENABLED", false))
                    }
                }
                // Registering before reading the current value means a change made between the
                // read and the registration still reaches the flow.
                sharedPreferencesManager.getPreferences().registerOnSharedPreferenceChangeListener(listener)
                send(sharedPreferencesManager.getPreferences().getBoolean("PREFERENCE_CENTS_ENABLED", false))
                // Keeps the flow open until its collector is cancelled, then unregisters. The
                // lambda also keeps the listener reachable, which matters because
                // SharedPreferences holds listeners only weakly.
                awaitClose {
                    sharedPreferencesManager.getPreferences().unregisterOnSharedPreferenceChangeListener(listener)
                }
            }.buffer(capacity = Channel.UNLIMITED),
        ) { accountWidgetViewItems, isBonusPrimeOptIn, selectedAccount, areCentsEnabled ->
            ReorderAccountsUIState(
                shouldDisplayCents = areCentsEnabled,
                bonusWidgetState = BonusWidgetState(
                    isBonusPrimeOptIn = isBonusPrimeOptIn,
                    isBonusNewRateEnabled = flippingState.isFeatureEnabled(featureFlipping = LydiaBonusNewRate),
                ),
                accountWidgetViewItems = accountWidgetViewItems.filterNot { it.account is PendingAccount },
                selectedAccount = selectedAccount,
            )
        }.toStateFlow(
            scope = viewModelScope,
            initialValue = ReorderAccountsUIState(),
        )

        // accountList is passed to SaveAccountsOrder unchanged. The outcome is reported only
        // through events, never as a return value.
        fun saveAccountsOrder(accountList: List<AccountV2>) {
            mutableEvents.tryEmit(ReorderAccountEvent.Loading)
            // Completion arrives through the callbacks. An error is emitted as
            // ReorderAccountEvent.Error, and its stack trace is printed.
            saveAccountOrder.invokeWithCallbacks(
                params = SaveAccountsOrder.Params(accountList),
                onComplete = {
                    mutableEvents.tryEmit(ReorderAccountEvent.Success)
                },
                onError = {
                    mutableEvents.tryEmit(ReorderAccountEvent.Error)
                    it.printStackTrace()
                },
            )
        }
    }
