/*
 * Hosts a Compose screen for editing or disabling one recurring transaction, with state and
 * actions held in EditRecurringTransactionViewModel. The activity reads an optional id from its
 * launching intent and asks the view model to initialize from it. It then renders uiState and
 * forwards each screen callback to a view model call. Events come back through viewModel.events: a
 * deletion closes the activity with a result, and a confirmation event shows a toast.
 */
package com.jalbenex.feature.budgetcenter.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.finishWithResult
import com.jalbenex.core.extension.showToastText
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.impl.R
import com.jalbenex.feature.budgetcenter.ui.compose.screen.automaticsavings.EditRecurringTransactionScreen
import com.jalbenex.feature.budgetcenter.ui.model.event.EditRecurringTransactionEvent
import com.jalbenex.feature.budgetcenter.ui.viewmodel.EditRecurringTransactionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class EditRecurringTransactionActivity : Hilt_EditRecurringTransactionActivity() {
    private val viewModel: EditRecurringTransactionViewModel by viewModels()

    /**
     * Read from the "PARAMS" intent extra; a null id is passed through to
     * initializeRecurringTransaction unchanged.
     */
    @Parcelize
    data class Params(val recurringTransactionId: String? = null) : Parcelable

    /**
     * Returns null when the extra is absent, or when an older platform finds a Parcelable of
     * another type, because as? yields null instead of throwing.
     */
    private fun readParams(): Params? {
        // From API 33 the typed overload is used; earlier versions need the deprecated untyped
        // call plus a cast.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "PARAMS",
                Params::class.java,
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(
                "PARAMS",
            ) as? Params
        }
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen's own back button dispatches here too, so every back path returns a result
        // only when the view model reports an update.
        onBackPressedDispatcher.addCallback {
            if (viewModel.updated) {
                finishWithResult()
            } else {
                finish()
            }
        }

        setContent {
            ElectrumTheme {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                // Keyed on Unit, so initialization runs once per composition of this content and
                // again if the activity is recreated.
                LaunchedEffect(Unit) {
                    val params = readParams()
                    viewModel.initializeRecurringTransaction(params?.recurringTransactionId)
                }

                // Amount validation always submits the localized default name as the description.
                // Confirming the disable popup hides it before deletion is requested, and that
                // deletion's completion arrives as RecurringTransactionDeleted below.
                EditRecurringTransactionScreen(
                    uiState = uiState,
                    onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                    onAmountChanged = { amount ->
                        viewModel.updateAmount(amount)
                    },
                    onAmountValidated = {
                        val defaultRecurringTransactionName =
                            getString(R.string.edit_recurring_transaction_default_name)
                        viewModel.submitRecurringTransaction(
                            recurringTransactionDescription = defaultRecurringTransactionName,
                        )
                    },
                    onSelectedDayChanged = { selectedDay ->
                        viewModel.saveUpdatedDay(selectedDay)
                    },
                    onDisableButtonClicked = {
                        viewModel.updatePopupDisplayed(true)
                    },
                    onDisableRecurringTransactionPopupButtonClicked = {
                        viewModel.updatePopupDisplayed(false)
                        viewModel.deleteRecurringTransaction()
                    },
                    onDisableRecurringTransactionPopupDismissed = {
                        viewModel.updatePopupDisplayed(false)
                    },
                )
            }
        }

        collectOnStarted(viewModel.events) { event ->
            when (event) {
                // Deletion finishes with a result whatever the updated flag holds.
                EditRecurringTransactionEvent.RecurringTransactionDeleted ->
                    finishWithResult()

                EditRecurringTransactionEvent.DisplayConfirmationToast -> {
                    val message = getString(R.string.edit_recurring_transaction_toast_message)
                    showToastText(message, Toast.LENGTH_SHORT)
                }
            }
        }
    }
}
