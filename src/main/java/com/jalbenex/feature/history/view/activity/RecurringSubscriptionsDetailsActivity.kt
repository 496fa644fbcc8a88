package com.jalbenex.feature.history.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.filters.HistoryMovementScope
import com.jalbenex.feature.history.model.filters.HistoryMovementScopeFilter
import com.jalbenex.feature.history.model.filters.HistoryMovementType
import com.jalbenex.feature.history.model.filters.HistoryMovementTypeFilter
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingReason
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingSource
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsTracker
import com.jalbenex.feature.history.viewmodel.RecurringSubscriptionsDetailsViewModel
import com.jalbenex.feature.payment.paymentsource.model.PaymentSourceOpenMode
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@Suppress("unused")
@AndroidEntryPoint
class RecurringSubscriptionsDetailsActivity : Hilt_RecurringSubscriptionsDetailsActivity() {

    @Inject
    lateinit var tracker: RecurringSubscriptionsTracker

    /**
     * Scoped to this activity, so the state survives configuration changes while onCreate runs
     * again.
     */
    private val viewModel: RecurringSubscriptionsDetailsViewModel by viewModels()

    @Inject
    lateinit var synchronizer: FeatureSynchronizer

    private fun navigateToCards() {
        navigator.cardNavigator.navigateToAllCards(this)
    }

    private fun navigateToCreateRecurringTransaction() {
        navigator.historyNavigator.navigateToTransaction(
            this,
            TransactionType.RT
        ) {
            // Reloads programs and recurring transactions when the navigator invokes this
            // callback, so a newly created one can appear in the list.
            viewModel.loadProgramRecurringTransactions()
        }
    }

    private fun navigateToMandates() {
        navigator.mandateNavigator.navigateToMandates(this)
    }

    private val params: Params
        get() {
            // From API 33 the typed overload is used. Older versions fall back to the deprecated
            // call, where the safe cast turns a wrong type into null.
            val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PARAMS", Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
            }

            // Throws IllegalArgumentException when the "PARAMS" extra is missing or is not a
            // Params, so this activity must always be started with it. The getter reads the intent
            // again on every access.
            return requireNotNull(extra)
        }

    @Parcelize
    data class Params(
        val reason: RecurringSubscriptionsScreenTrackingReason,
        val source: RecurringSubscriptionsScreenTrackingSource,
        val recurringTransactionIdToOpen: String?,
        val programIdToOpen: String?,
    ) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // There is no savedInstanceState check, so this is tracked again whenever the activity is
        // recreated, for example after rotation.
        tracker.trackScreenOpened(
            reason = params.reason,
            source = params.source,
        )

        setContent {
            val recurringSubscriptionsState by viewModel.recurringSubscriptionsState.collectAsStateWithLifecycle()

            // Once loaded, opens the recurring transaction or program requested in the params
            LaunchedEffect(recurringSubscriptionsState) {
                // Copied into a local because a delegated property can't be smart-cast to Success.
                val state = recurringSubscriptionsState
                if (state is RecurringSubscriptionsDetailsViewModel.RecurringSubscriptionsState.Success) {
                    val openRecurringId = params.recurringTransactionIdToOpen
                    if (openRecurringId != null && state.recurringTransactions.isNotEmpty()) {
                        // Requires the requested id to be among the loaded transactions, since
                        // first throws NoSuchElementException when nothing matches. The isNotEmpty
                        // check above only covers the empty list.
                        val rt = state.recurringTransactions.first { it.id == params.recurringTransactionIdToOpen }
                        navigator.historyNavigator.navigateToRecurringTransactionReminder(
                            this@RecurringSubscriptionsDetailsActivity,
                            transaction = rt,
                        ) {
                            // Reloads after the reminder screen calls back, since it may have
                            // changed the transaction. The new state re-keys the LaunchedEffect
                            // above.
                            viewModel.loadProgramRecurringTransactions()
                        }
                        // A requested recurring transaction takes priority, and returning here
                        // keeps the program below from also being opened.
                        return@LaunchedEffect
                    }

                    val openFolderId = params.programIdToOpen
                    if (openFolderId != null && state.programs.isNotEmpty()) {
                        // Same rule as above: the program id must be present in the loaded
                        // programs, or first throws.
                        val program = state.programs.first { it.id == params.programIdToOpen }
                        navigator.historyNavigator.navigateToRecurringTransactionsFolderReminder(
                            this@RecurringSubscriptionsDetailsActivity,
                            program,
                        ) {
                            viewModel.loadProgramRecurringTransactions()
                        }
                    }
                }
            }

            ElectrumTheme {
                // The history shortcut opens payments and mandates in both directions, limited by
                // the recurring-only condition.
                RecurringSubscriptionsDetailsScreenWrapper(
                    recurringSubscriptionsState = recurringSubscriptionsState,
                    onViewCardsClicked = {
                        navigateToCards()
                    },
                    onViewMandatesClicked = {
                        navigateToMandates()
                    },
                    onDisplayTransactionsClicked = {
                        navigator.historyNavigator.navigateToHistory(
                            this,
                            HistoryParams(
                                historyUIType = HistoryParams.HistoryUIType.RecurringTransaction,
                                historyFilters = HistoryFilters(
                                    movementTypeFilter = HistoryMovementTypeFilter(
                                        excluded = false,
                                        filteredTypes = listOf(HistoryMovementType.PAYMENT, HistoryMovementType.MANDATE)
                                    ),
                                    movementScopeFilter = HistoryMovementScopeFilter(
                                        excluded = false,
                                        filteredTypes = listOf(HistoryMovementScope.DEBIT, HistoryMovementScope.CREDIT)
                                    ),
                                    additionalConditions = listOf(HistoryElasticSearchCondition.RecurringTransactionsOnly(test = true))
                                )
                            )
                        )
                    },
                    onCreateRecurringTransactionClicked = {
                        val more = ElectrumBottomSheetCustomBuilder(
                            this,
                            BottomSheetAlignment.CENTER,
                            true,
                            true,
                            false
                        )
                        more.addPrimaryButton(
                            text = getString(R.string.history_upcoming_transactions_plus_bottomsheet_see_mandates_title),
                            action = {
                                navigateToMandates()
                                more.dismiss()
                            }
                        )

                        more.addPrimaryButton(
                            text = getString(R.string.history_upcoming_transactions_plus_bottomsheet_see_cards_title),
                            action = {
                                navigateToCards()
                                more.dismiss()
                            }
                        )

                        more.addPrimaryButton(
                            text = getString(R.string.history_upcoming_transactions_plus_bottomsheet_create_recurring_transaction_title),
                            action = {
                                navigateToCreateRecurringTransaction()
                                more.dismiss()
                            }
                        )

                        more.addCancelButton(
                            text = getString(R.string.history_upcoming_transactions_plus_bottomsheet_cancel_title),
                            action = { more.dismiss() }
                        )

                        more.show()
                    },
                    onCreateRecurringTransactionCtaClicked = {
                        navigateToCreateRecurringTransaction()
                    },
                    onAddMoneyClicked = { upcomingTransactionDebit ->
                        val sourceAccountId = upcomingTransactionDebit.sourceAccountId
                        if (sourceAccountId != null) {
                            // The explicit == true comparison sends a null isLydiaAccount down the
                            // payment-source branch, not the top-up one.
                            if (upcomingTransactionDebit.isLydiaAccount == true) {
                                navigator.topUpNavigator.navigateToTopUpLydiaAccountById(
                                    context = this@RecurringSubscriptionsDetailsActivity,
                                    accountId = sourceAccountId,
                                    canCollectFromBankAccount = false,
                                    openSource = "recurring_transaction",
                                ) {
                                    // Refreshes cards and account data so the balance reflects the
                                    // top-up before the bottom sheet is dismissed.
                                    synchronizer.requestSync(SyncFeature.LYDIA_CARDS, SyncFeature.ACCOUNT)
                                    viewModel.dismissBottomSheet()
                                }
                            } else {
                                navigator.accountNavigator.openPaymentSource(
                                    context = this@RecurringSubscriptionsDetailsActivity,
                                    paymentSourceId = sourceAccountId,
                                    openMode = PaymentSourceOpenMode.AFTER_AMOUNT,
                                ) {
                                    // Same refresh as the top-up branch, so both ways of adding
                                    // money leave the synced data and the bottom sheet in the same
                                    // state.
                                    synchronizer.requestSync(SyncFeature.LYDIA_CARDS, SyncFeature.ACCOUNT)
                                    viewModel.dismissBottomSheet()
                                }
                            }
                        }
                    },
                    onProgramClicked = { program ->
                        navigator.historyNavigator.navigateToRecurringTransactionsFolderReminder(
                            this@RecurringSubscriptionsDetailsActivity,
                            program,
                        ) {
                            // Reloads after the program reminder calls back, so any changes to the
                            // program are shown.
                            viewModel.loadProgramRecurringTransactions()
                        }
                    },
                    onRecurringTransactionClicked = { recurringTransaction ->
                        navigator.historyNavigator.navigateToRecurringTransactionReminder(
                            this@RecurringSubscriptionsDetailsActivity,
                            transaction = recurringTransaction,
                        ) {
                            // Reloads after the reminder calls back, so any changes to the
                            // transaction are shown.
                            viewModel.loadProgramRecurringTransactions()
                        }
                    },
                    onCloseClicked = {
                        finish()
                    }
                )
            }
        }
    }

    companion object
}
