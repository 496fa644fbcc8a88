/*
 * Drives the account money-alert settings screen for the account passed in through the saved
 * state. On creation it requests the alert types, subscribes to the account's alerts and requests
 * a sync. Each result is folded into one immutable state object, exposed as a read-only flow. The
 * create, update and delete calls only report errors; the shown state changes only through the
 * types callback and the alert observation. Without an account, every account-bound action
 * silently does nothing.
 */
package com.jalbenex.feature.accountsettings.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.accountsettings.domain.usecase.CreateMoneyAlert
import com.jalbenex.feature.accountsettings.domain.usecase.DeleteMoneyAlert
import com.jalbenex.feature.accountsettings.domain.usecase.ObserveAccountMoneyAlertImpl
import com.jalbenex.feature.accountsettings.domain.usecase.UpdateMoneyAlert
import com.jalbenex.feature.moneyalert.model.MoneyAlert
import com.jalbenex.feature.moneyalert.model.MoneyAlertType
import com.jalbenex.feature.moneyalert.network.usecase.GetMoneyAlertTypes
import com.jalbenex.feature.moneyalert.network.usecase.ObserveAccountMoneyAlert
import com.jalbenex.feature.moneyalert.network.usecase.SyncAccountMoneyAlerts
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AccountMoneyAlertViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getMoneyAlertTypes: GetMoneyAlertTypes,
    private val createMoneyAlert: CreateMoneyAlert,
    private val updateMoneyAlert: UpdateMoneyAlert,
    private val deleteMoneyAlert: DeleteMoneyAlert,
    private val observeMoneyAlerts: ObserveAccountMoneyAlertImpl,
    private val syncAccountMoneyAlerts: SyncAccountMoneyAlerts
) : BaseViewModel() {

    /**
     * Null when the navigation argument is missing, which turns create, update, delete, the
     * observation and the sync into no-ops.
     */
    private val activeAccount = savedStateHandle.get<ActiveAccount>("PARAM_ACCOUNT")

    private val state = MutableStateFlow(AccountMoneyAlertUiState())

    val uiState: StateFlow<AccountMoneyAlertUiState> = state.asStateFlow()

    /**
     * The observation is registered before the sync is requested; the alert types do not depend on
     * the account and load either way.
     */
    init {
        moneyAlertTypes()
        observeMoneyAlerts()

        activeAccount?.also {
            syncAccountMoneyAlerts.execute(SyncAccountMoneyAlerts.Params(account = it))
        }
    }

    /**
     * Delegates unchanged to updateAlert.
     */
    fun updateAlertSettings(moneyAlert: MoneyAlert) {
        updateAlert(moneyAlert)
    }

    fun createAlert(type: MoneyAlertType) {
        activeAccount?.also {
            createMoneyAlert.executeWithCallbacks(CreateMoneyAlert.Params(it, type), onError = ::reportError)
        }
    }

    fun deleteAlert(moneyAlert: MoneyAlert) {
        activeAccount?.also {
            deleteMoneyAlert.executeWithCallbacks(DeleteMoneyAlert.Params(moneyAlert, it), onError = ::reportError)
        }
    }

    private fun moneyAlertTypes() {
        // Replaces only alertTypes through copy, so alerts already received stay intact.
        getMoneyAlertTypes(onSuccess = { types ->
            state.value = state.value.copy(
                alertTypes = types
            )
        }, onError = ::reportError)
    }

    private fun observeMoneyAlerts() {
        activeAccount?.also {
            // Each emission replaces the whole alert list, which also changes what
            // unusedAlertTypes returns.
            observeMoneyAlerts.invoke(
                ObserveAccountMoneyAlert.Params(accountId = it.id),
                onNext = { accountAlerts ->
                    state.value = state.value.copy(
                        accountAlerts = accountAlerts
                    )
                }
            )
        }
    }


    /**
     * Sends the alert with the account id; the visible list changes only once the observation
     * emits.
     */
    fun updateAlert(moneyAlert: MoneyAlert) {
        activeAccount?.also {
            updateMoneyAlert.executeWithCallbacks(
                UpdateMoneyAlert.Params(moneyAlert, accountId = it.id),
                onError = ::reportError
            )
        }
    }

}
