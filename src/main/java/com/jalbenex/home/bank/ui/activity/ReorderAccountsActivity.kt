/*
 * Hosts the Compose screen for reordering accounts and drives it from ReorderAccountsViewModel's
 * UI state. On back press, a non-null list is saved through the view model and a refresh is
 * tracked; a null list just closes the activity. The save outcome then arrives as an event:
 * Success navigates home and posts a sticky AccountsWidgetEvent, Error finishes, and Loading does
 * nothing.
 */
package com.jalbenex.home.bank.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.postSticky
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.home.api.AccountsWidgetEvent
import com.jalbenex.home.api.BankHomeTracker
import com.jalbenex.home.bank.ui.composable.screen.ReorderAccountsScreen
import com.jalbenex.home.bank.ui.model.ReorderAccountEvent
import com.jalbenex.home.bank.ui.model.ReorderAccountsUIState
import com.jalbenex.home.bank.viewmodel.ReorderAccountsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReorderAccountsActivity : Hilt_ReorderAccountsActivity() {
    private val viewModel: ReorderAccountsViewModel by viewModels()

    @Inject
    lateinit var bankHomeTracker: BankHomeTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Subscribed before setContent, so save results reach onReorderAccountEvent.
        viewModel.events.collectOnStarted(::onReorderAccountEvent)

        setContent {
            // An empty ReorderAccountsUIState is shown until the view model's flow first emits.
            val uiState: ReorderAccountsUIState by viewModel.uiState
                .collectAsStateWithLifecycle(ReorderAccountsUIState())

            ElectrumTheme {
                ReorderAccountsScreen(
                    uiState = uiState,
                    onBackPressed = { reorderList ->
                        // A null list means the screen was left without a new order
                        reorderList?.let {
                            // The activity stays open here; it only closes or navigates once the
                            // view model emits Success or Error.
                            viewModel.saveAccountsOrder(accountList = reorderList)
                            bankHomeTracker.trackRefreshed()
                        } ?: run {
                            finish()
                        }
                    }
                )
            }
        }
    }

    private fun onReorderAccountEvent(event: ReorderAccountEvent) {
        when (event) {
            ReorderAccountEvent.Loading -> Unit
            // Only Success posts AccountsWidgetEvent, right after starting navigation to home.
            ReorderAccountEvent.Success -> navigator.homeNavigator.navigateToHome(this)
                .also { postSticky(AccountsWidgetEvent) }

            ReorderAccountEvent.Error -> finish()
        }
    }
}
