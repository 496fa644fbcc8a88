/*
 * Lets the user edit a savings envelope's objective amount and its recurring transaction, for the
 * SubAccount passed in the intent extras under "PARAMS". Objective changes go to AccountViewModel,
 * and recurring-transaction changes go to UpdateSavingsEnvelopViewModel. Results come back on two
 * paths. AccountViewModel's subAccountState is observed, which triggers tracking and a toast. The
 * update view model's one-shot events are collected inside the composition, shown as toasts, then
 * reset.
 */
package com.jalbenex.feature.account.impl.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.showToastText
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.impl.R
import com.jalbenex.feature.account.impl.view.model.state.SavingsEnvelopEvent
import com.jalbenex.feature.account.impl.view.model.state.UpdateSavingsEnvelopUiState
import com.jalbenex.feature.account.impl.view.screen.updatesavingsenvelop.UpdateSavingsEnvelopeScreen
import com.jalbenex.feature.account.impl.viewmodel.UpdateSavingsEnvelopViewModel
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.view.tracking.AccountTracker
import com.jalbenex.feature.account.viewmodel.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class UpdateSavingsEnvelopActivity : Hilt_UpdateSavingsEnvelopActivity() {

    companion object

    /**
     * Intent payload stored under the "PARAMS" key and read back by readParams; it carries the
     * envelope being edited.
     */
    @Parcelize
    data class Params(
        val subAccount: SubAccount,
    ) : Parcelable

    /**
     * Filled by Hilt during super.onCreate and used only when an objective is saved or deleted.
     */
    @Inject lateinit var accountTracker: AccountTracker

    private val accountViewModel: AccountViewModel by viewModels()
    private val updateViewModel: UpdateSavingsEnvelopViewModel by viewModels()
    /**
     * Re-reads the intent on every access instead of caching. It is null when the extra is absent,
     * and every screen callback below then does nothing.
     */
    private val subAccount: SubAccount?
        get() = readParams()?.subAccount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the content is set, so objective results are handled for the life of
        // the activity.
        observe(accountViewModel.subAccountState) { subAccountState ->
            onSubAccountState(subAccountState)
        }
        // A missing sub-account falls back to objective 0 and id 0L, so the view model is always
        // given an initial state.
        val objectiveAmount = subAccount?.objectiveAmount ?: 0
        val subAccountId = subAccount?.id ?: 0L
        updateViewModel.setInitialState(objectiveAmount, subAccountId)
        setContent {
            ElectrumTheme {
                val uiState by updateViewModel.uiState.collectAsStateWithLifecycle()
                // Resolved here because stringResource is composable and cannot be called from the
                // click lambdas below.
                val recurringTransactionLabel =
                    stringResource(id = R.string.savings_envelope_recurring_transaction_label)
                // Starts at null, so the effect's first run handles nothing; each newly emitted
                // event restarts the LaunchedEffect.
                val events by updateViewModel.events.collectAsStateWithLifecycle(null)
                LaunchedEffect(events) {
                    handleEvent(events)
                }

                UpdateSavingsEnvelopeScreen(
                    uiState = uiState,
                    subAccountName = subAccount?.name.orEmpty(),
                    setObjectiveAmount = { updateViewModel.setObjectiveAmount(it) },
                    onObjectiveConfirmed = {
                        val state = uiState as? UpdateSavingsEnvelopUiState.Loaded
                        if (state != null) {
                            // Acts only once the state is Loaded. An objective of 0 is sent as
                            // null, which is the same request the delete button makes:
                            // objectiveAmount 0 becomes saveObjective(it, null).
                            subAccount?.let {
                                accountViewModel.saveObjective(
                                    it,
                                    state.objectiveAmount.takeIf { amount -> amount != 0 },
                                )
                            }
                        }
                    },
                    onDeleteObjective = {
                        subAccount?.let { accountViewModel.saveObjective(it, null) }
                    },
                    onAddRecurring = {
                        subAccount?.let {
                            updateViewModel.createRecurringTransaction(
                                account = it,
                                recurringTransactionLabel = recurringTransactionLabel,
                            )
                        }
                    },
                    onDeleteRecurring = {
                        subAccount?.let { updateViewModel.deleteRecurringTransaction(it) }
                    },
                    onRecurringTransactionAmountChanged = {
                        updateViewModel.setRecurringTransactionAmount(it)
                    },
                    onValidateUpdate = {
                        updateViewModel.updateEnvelopeRecurringTransaction(
                            newDay = it
                        )
                    },
                    onEditRecurringClicked = {
                        val state = uiState as? UpdateSavingsEnvelopUiState.Loaded
                        if (state != null && (state.recurringTransactionAmount == null || state.recurringTransactionAmount != 0)) {
                            // Forwards the current amount when it is null or non-zero; a zero
                            // amount is ignored. For example, 0 makes no call, while 50 calls
                            // updateEnvelopeRecurringTransaction(50).
                            updateViewModel.updateEnvelopeRecurringTransaction(state.recurringTransactionAmount)
                        }
                    },
                    onFrequencyChanged = { frequency, emitterType ->
                        updateViewModel.updateEnvelopeRecurringTransaction(
                            newFrequency = frequency,
                            emitterType = emitterType
                        )
                    },
                    onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                )
            }
        }
    }

    /**
     * Turns one update event into user feedback. Error shows the error message, while the three
     * recurring-transaction results share one confirmation toast.
     */
    private fun handleEvent(
        event: SavingsEnvelopEvent?,
    ) {
        // A null or unlisted event falls through to the empty branch.
        when (event) {
            is SavingsEnvelopEvent.Error ->
                showError(
                    message = getString(R.string.update_savings_envelope_error),
                )
            is SavingsEnvelopEvent.RecurringTransactionCreated,
            is SavingsEnvelopEvent.RecurringTransactionUpdated,
            is SavingsEnvelopEvent.RecurringTransactionDeleted,
            ->
                showToastText(
                    context = this,
                    text = getString(R.string.update_savings_envelope_confirmation_toast),
                    duration = Toast.LENGTH_SHORT,
                )
            else -> {}
        }
        // The event is consumed even when there was none to handle
        updateViewModel.resetEvent()
    }

    /**
     * Only the ObjectiveSaved and ObjectiveDeleted states produce tracking and a toast; every
     * other state is ignored.
     */
    private fun onSubAccountState(
        subAccountState: AccountViewModel.SubAccountState,
    ) = when (subAccountState) {
        is AccountViewModel.SubAccountState.ObjectiveSaved -> {
            subAccount?.let {
                // Sends a copy carrying the new amount, because the SubAccount from the intent
                // still holds the old objective.
                accountTracker.trackSubAccountObjectiveUpdated(
                    subAccount = it.copy(
                        objectiveAmount = subAccountState.objectiveAmount,
                    ),
                )
            }
            showToastText(
                context = this,
                text = getString(R.string.update_savings_envelope_confirmation_toast),
                duration = Toast.LENGTH_SHORT,
            )
        }
        is AccountViewModel.SubAccountState.ObjectiveDeleted -> {
            subAccount?.let {
                // Sends the unchanged sub-account, with the objective amount from the state passed
                // separately.
                accountTracker.trackSubAccountObjectiveDeleted(
                    subAccount = it,
                    objectiveAmount = subAccountState.objectiveAmount,
                )
            }
            showToastText(
                context = this,
                text = getString(R.string.update_savings_envelope_confirmation_toast),
                duration = Toast.LENGTH_SHORT,
            )
        }
        else -> {}
    }

    /**
     * On API 33 and above, the type-checked overload is used. Older versions use the untyped call
     * with a safe cast, which yields null if the extra is missing or of another type.
     */
    private fun readParams(): Params? = if (Build.VERSION.SDK_INT >= 33) {
        intent.getParcelableExtra("PARAMS", Params::class.java)
    } else {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra("PARAMS") as? Params
    }

}
