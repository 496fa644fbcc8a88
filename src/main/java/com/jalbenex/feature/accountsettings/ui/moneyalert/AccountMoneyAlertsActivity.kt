/*
 * Shows the money-alert settings screen. The view model's state is collected with the lifecycle
 * and drawn by AccountMoneyAlerts inside a themed scaffold. User actions come back to the
 * activity, which opens navigator-built dialogs and passes their results (create, update or
 * delete) to the view model. That view model state feeds both the list and the create sheet's
 * choice of unused alert types.
 */
package com.jalbenex.feature.accountsettings.ui.moneyalert

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.accountsettings.impl.R
import com.jalbenex.feature.accountsettings.ui.viewmodel.AccountMoneyAlertViewModel
import com.jalbenex.feature.moneyalert.model.MoneyAlert
import com.jalbenex.feature.navigator.AccountsSettingsNavigatorImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountMoneyAlertsActivity : Hilt_AccountMoneyAlertsActivity() {

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes
     * and the composable gets the same instance.
     */
    private val viewModel: AccountMoneyAlertViewModel by viewModels()

    @Inject
    lateinit var accountsSettingsNavigator: AccountsSettingsNavigatorImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Collection pauses while the activity is below STARTED, so no state updates are drawn
            // in the background.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            ElectrumTheme {
                ElectrumSubPageStringScaffold(
                    title = stringResource(R.string.account_settings_money_alert_title),
                    subtitle = stringResource(R.string.account_settings_money_alert_subtitle),
                    onBackClick = { finish() },
                ) { _ ->
                    AccountMoneyAlerts(
                        onAlertStateChanged = ::onMoneyAlertCheckStateChange,
                        onUpdateAlertRequested = ::onUpdateMoneyAlertRequested,
                        onCreateAlert = ::createAlert,
                        moneyAlertState = uiState,
                        moneyAlertViewModel = viewModel
                    )
                }
            }
        }
    }

    // The dialogs below are built by the navigator; the activity only supplies the callbacks.
    fun createAlert() {
        accountsSettingsNavigator.showCreateAlertBottomSheet(
            this,
            viewModel.uiState.value.unusedAlertTypes
        ) { type ->
            viewModel.createAlert(type)
        }
    }

    private fun onMoneyAlertCheckStateChange(
        checked: Boolean,
        moneyAlert: MoneyAlert
    ) {
        // The navigator gets two callbacks: the first sends an edited alert to the update path and
        // the trailing one deletes the alert.
        accountsSettingsNavigator.showMoneyAlertStateEdition(
            this,
            checked,
            moneyAlert,
            { updateMoneyAlert(it) }
        ) {
            viewModel.deleteAlert(it)
        }
    }

    private fun onUpdateMoneyAlertRequested(
        moneyAlert: MoneyAlert
    ) {
        accountsSettingsNavigator.showUpdateMoneyAlertPopup(
            this,
            moneyAlert
        ) {
            updateMoneyAlert(it)
        }
    }

    /**
     * Both the toggle dialog and the update popup end here, so every edit reaches the view model
     * the same way.
     */
    private fun updateMoneyAlert(
        moneyAlert: MoneyAlert
    ) {
        viewModel.updateAlert(moneyAlert)
    }
}
