/*
 * Drives a screen of automatic savings tools. loadData chains three use cases: round-up status,
 * then the safety mattress sub-account, then that account's recurring transaction. It publishes
 * one Success state combining their results with a stored savings-game flag. The toggle and enable
 * methods launch use cases whose success callbacks patch only the Success state. One-off UI
 * actions, such as asking for a monthly transfer or reporting disabled notifications, go out
 * through a shared event flow.
 */
package com.jalbenex.feature.budgetcenter.ui.viewmodel

import androidx.lifecycle.viewModelScope
import app.strings.NativeHelper
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.sumeriaPlusSavingsGameEnabled
import com.jalbenex.core.util.NotificationEnabledStatusHelper
import com.jalbenex.feature.account.usecase.GetAccountRecurringTransaction
import com.jalbenex.feature.account.usecase.GetSafetyMattressAccount
import com.jalbenex.feature.budgetcenter.api.domain.model.SavingsTools
import com.jalbenex.feature.budgetcenter.domain.model.event.AutomaticSavingsSolutionsEvent
import com.jalbenex.feature.budgetcenter.domain.model.exception.SafetyMattressException
import com.jalbenex.feature.budgetcenter.ui.model.uistate.AutomaticSavingsUiState
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.EnableRoundUp
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.GetRoundUpStatus
import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.usecase.DisableSavingsGame
import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.usecase.EnableSavingsGame
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AutomaticSavingsViewModel @Inject constructor(
    private val getSafetyMattressAccount: GetSafetyMattressAccount,
    private val getAccountRecurringTransaction: GetAccountRecurringTransaction,
    private val getRoundUpStatus: GetRoundUpStatus,
    private val enableRoundUp: EnableRoundUp,
    private val dataStorePreferenceStorage: DataStorePreferenceStorage,
    private val enableSavingsGame: EnableSavingsGame,
    private val disableSavingsGame: DisableSavingsGame,
    private val notificationEnabledStatusHelper: NotificationEnabledStatusHelper,
) : BaseViewModel() {

    /**
     * The state starts as Loading, and each loadData call resets it to Loading. The copy updates
     * below change it only while it is Success.
     */
    private val _uiState = MutableStateFlow<AutomaticSavingsUiState>(AutomaticSavingsUiState.Loading)
    val uiState: StateFlow<AutomaticSavingsUiState> = _uiState.asStateFlow()
    private val _events = createSharedFlow<AutomaticSavingsSolutionsEvent>()
    val events = _events.asSharedFlow()

    /**
     * Acts only when the state is Success and the requested tool is still off. For example,
     * EURO_ROUNDING with isRoundUpEnabled false calls enableRoundUpNow, while with true it falls
     * to else and nothing happens. The monthly transfer counts as off when recurringTransactionId
     * is null, and setting it up is left to the UI through ActivateMonthlyTransfer.
     */
    private fun enableTool(toolToEnable: SavingsTools) {
        (_uiState.value as? AutomaticSavingsUiState.Success)?.let {
            when {
                toolToEnable == SavingsTools.EURO_ROUNDING && !it.isRoundUpEnabled -> enableRoundUpNow()
                // This branch runs only while the game is off, so toggleSavingsGame starts it
                // rather than stopping it. Starting still requires notifications to be enabled.
                toolToEnable == SavingsTools.SAVINGS_GAME && !it.isSavingsGameEnabled -> toggleSavingsGame()
                toolToEnable == SavingsTools.MONTHLY_WIRE_TRANSFER && it.recurringTransactionId == null -> {
                    _events.tryEmit(AutomaticSavingsSolutionsEvent.ActivateMonthlyTransfer)
                }
                else -> { /* No action needed */ }
            }
        }
    }

    /**
     * The update lambda returns the current state unchanged if it is not Success, for instance
     * after loadData has reset it to Loading.
     */
    private fun turnOffSavingsGame() {
        disableSavingsGame.launch(
            params = Unit,
            onSuccess = {
                _uiState.update { (it as? AutomaticSavingsUiState.Success)?.copy(isSavingsGameEnabled = false) ?: it}
            },
        )
    }

    /**
     * There are three outcomes. If the game is on, it is turned off. If it is off and
     * notifications are enabled, it is started. If it is off and notifications are disabled, an
     * ErrorPushNotificationDisabled event is emitted and the state is not touched. Any non-Success
     * state counts as off.
     */
    fun toggleSavingsGame() {
        if ((_uiState.value as? AutomaticSavingsUiState.Success)?.isSavingsGameEnabled == true) {
            turnOffSavingsGame()
        } else if (notificationEnabledStatusHelper.areNotificationsEnabled()) {
            startSavingsGame()
        } else {
            _events.tryEmit(AutomaticSavingsSolutionsEvent.ErrorPushNotificationDisabled)
        }
    }

    /**
     * Does not check whether round-up is already on. On success it sets isRoundUpEnabled to true
     * in a Success state.
     */
    fun enableRoundUpNow() {
        enableRoundUp.launch(
            params = EnableRoundUp.Params(),
            onSuccess = {
                _uiState.update { (it as? AutomaticSavingsUiState.Success)?.copy(isRoundUpEnabled = true) ?: it}
            },
            scope = viewModelScope,
        )
    }

    private fun startSavingsGame() {
        enableSavingsGame.launch(
            params = Unit,
            onSuccess = {
                _uiState.update { (it as? AutomaticSavingsUiState.Success)?.copy(isSavingsGameEnabled = true) ?: it}
            },
        )
    }

    /**
     * Each step starts from the previous step's onSuccess, so later lookups run only after earlier
     * ones succeed. If the sub-account is null, an exception is recorded with BugTracker, no
     * Success state is built, and the screen stays in Loading.
     */
    fun loadData(toolToEnable: SavingsTools? = null) {
        _uiState.value = AutomaticSavingsUiState.Loading
        getRoundUpStatus.execute(
            params = Unit,
            onSuccess = { roundUp ->
                getSafetyMattressAccount.execute(
                    params = Unit,
                    onSuccess = { subAccount ->
                        subAccount?.let {
                            // The recurring transaction is looked up by the sub-account's label.
                            getAccountRecurringTransaction.execute(
                                params = GetAccountRecurringTransaction.Params(subAccount.label),
                                onSuccess = { recurringTransaction ->
                                    viewModelScope.launch {
                                        // Built inside a coroutine, where the savings-game flag is
                                        // read from DataStore with false as the default. The
                                        // amount is truncated to a whole number: "12.70" becomes
                                        // 12.7f, then 12, then "12". A non-numeric amount gives
                                        // null.
                                        _uiState.value = AutomaticSavingsUiState.Success(
                                            isRoundUpEnabled = roundUp?.isEnabled == true,
                                            recurringTransactionId = recurringTransaction?.id,
                                            recurringTransactionAmount = recurringTransaction?.amount?.toFloatOrNull()?.toInt()?.toString(),
                                            isSavingsGameEnabled = dataStorePreferenceStorage.getValue(
                                                key = sumeriaPlusSavingsGameEnabled,
                                                defaultValue = false,
                                            )
                                        )
                                        // Runs only after the Success state above is set, because
                                        // enableTool ignores any other state.
                                        toolToEnable?.let { enableTool(it) }
                                    }
                                },
                                scope = viewModelScope,
                            )
                        } ?: BugTracker.recordException(SafetyMattressException(NativeHelper.getString(16822)))
                    },
                    scope = viewModelScope,
                )
            },
            scope = viewModelScope,
        )
    }

}
