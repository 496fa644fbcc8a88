/*
 * Adapter composable that renders RecurringSubscriptionsDetailsScreen with the given state and
 * renames the caller's click callbacks onto the screen's slots, adding no logic of its own.
 */
package com.jalbenex.feature.history.view.activity

import androidx.compose.runtime.Composable
import com.jalbenex.feature.history.model.UpComingStats.UpComingDebit
import com.jalbenex.feature.history.viewmodel.RecurringSubscriptionsDetailsViewModel.RecurringSubscriptionsState
import com.jalbenex.feature.recurringtransaction.model.Program
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction

/**
 * Binds the activity's actions to the slots of [RecurringSubscriptionsDetailsScreen]: the title
 * icon opens the "+" sheet, the CREATE placeholder starts a recurring transaction, the mandates
 * callout opens the mandates, the subscription rows open the cards and the LOAD placeholder opens
 * the recurring history.
 */
@Composable
fun RecurringSubscriptionsDetailsScreenWrapper(
    recurringSubscriptionsState: RecurringSubscriptionsState,
    onViewCardsClicked: () -> Unit,
    onViewMandatesClicked: () -> Unit,
    onDisplayTransactionsClicked: () -> Unit,
    onCreateRecurringTransactionClicked: () -> Unit,
    onCreateRecurringTransactionCtaClicked: () -> Unit,
    onAddMoneyClicked: (UpComingDebit) -> Unit,
    onProgramClicked: (Program) -> Unit,
    onRecurringTransactionClicked: (RecurringTransaction) -> Unit,
    onCloseClicked: () -> Unit,
) {
    // Slot pairing set here: onRefresh gets onDisplayTransactionsClicked, onReload gets
    // onViewMandatesClicked, onUpload gets onViewCardsClicked, onSearch gets
    // onCreateRecurringTransactionCtaClicked and onHelp gets onCreateRecurringTransactionClicked.
    // The debit, program, transaction and back handlers go to their like-named slots. Moving a
    // callback to another slot changes which screen control triggers that action. Every callback
    // is passed on as is, none wrapped.
    RecurringSubscriptionsDetailsScreen(
        state = recurringSubscriptionsState,
        onRefresh = onDisplayTransactionsClicked,
        onReload = onViewMandatesClicked,
        onUpload = onViewCardsClicked,
        onBack = onCloseClicked,
        onSearch = onCreateRecurringTransactionCtaClicked,
        onDebitClicked = onAddMoneyClicked,
        onProgramClicked = onProgramClicked,
        onTransactionClicked = onRecurringTransactionClicked,
        onHelp = onCreateRecurringTransactionClicked,
    )
}
