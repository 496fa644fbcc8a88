/*
 * Merges four streams into one screen state for recurring subscriptions and standing orders.
 * Construction starts the program request at once. The state then combines upcoming debits,
 * observed subscription summaries, the program request's results and the feature flags. Calling
 * loadProgramRecurringTransactions again runs the request again, and its next Success or Error
 * result passes through programActions and recomputes the state.
 */
package com.jalbenex.feature.history.viewmodel

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.featureflipping.model.UpcomingTransactionsFeatureFlipping
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.interactor.coroutine.asFlow
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.history.model.RecurringSubscriptionSummary
import com.jalbenex.feature.history.model.UpComingStats
import com.jalbenex.feature.history.usecase.GetProgramRecurringTransactions
import com.jalbenex.feature.history.usecase.ObserveRecurringTransactions
import com.jalbenex.feature.home.history.viewmodel.HistoryListViewModel
import com.jalbenex.feature.recurringtransaction.model.Program
import com.jalbenex.feature.recurringtransaction.model.ProgramActionList
import com.jalbenex.feature.recurringtransaction.model.RecurringTransaction
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Members of HistoryListViewModel are forwarded to the injected historyViewModel instead of being
 * implemented here.
 */
@HiltViewModel
class RecurringSubscriptionsDetailsViewModel @Inject constructor(
    private val historyViewModel: HistoryListViewModel,
    flippingState: FlippingState,
    private val getProgramRecurringTransactions: GetProgramRecurringTransactions,
    observeRecurringTransactions: ObserveRecurringTransactions
) : BaseViewModel(),
    HistoryListViewModel by historyViewModel {

    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this runs
        // before the flows below exist. It reads only the constructor property
        // getProgramRecurringTransactions, which is already set.
        loadProgramRecurringTransactions()
    }

    /**
     * A StateFlow always holds a value, so this source gives combine an empty list until the use
     * case emits.
     */
    val recurringSubscriptions: StateFlow<List<RecurringSubscriptionSummary>> = observeRecurringTransactions
        .asFlow(Unit, viewModelScope)
        .toStateFlow(viewModelScope, emptyList())

    /**
     * Idle and Loading are dropped; a failed program request gives null, which combine turns into
     * Error.
     */
    private val programActions: Flow<ProgramActionList?> = getProgramRecurringTransactions.state
        .filter { it is SingleUseCase.SingleUseCaseState.Success || it is SingleUseCase.SingleUseCaseState.Error }
        .map { state ->
            (state as? SingleUseCase.SingleUseCaseState.Success<ProgramActionList>)?.data
        }

    /**
     * combine waits for a first value from all four sources, so the state stays Loading until
     * debits, subscriptions, programs and flags have each emitted, and is Error while the last
     * program request has failed.
     */
    val recurringSubscriptionsState: StateFlow<RecurringSubscriptionsState> = combine(
        upcomingDebits.asFlow(),
        recurringSubscriptions,
        programActions,
        flippingState.observeFlipping()
    )
    { upcomingDebits, recurringSubscriptions, programActions, allFlipping ->
        programActions ?: return@combine RecurringSubscriptionsState.Error

        // Add all the recurring transactions in an array list and sort them alphabetically, according to transaction's name if not empty,
        // message if name is empty, recipient name if both name and message are empty.
        val upcomingStandingOrders = ArrayList<RecurringTransaction>()
        // A null list is skipped, and the action list goes in before the recipient list. The same
        // transaction can appear twice if both lists contain it.
        programActions.recurringTransactionsFromActionList?.let { upcomingStandingOrders.addAll(it) }
        programActions.recurringTransactionsFromRecipientList?.let{ upcomingStandingOrders.addAll(it) }
        // Lists with zero or one entry are already in order, so the sort is skipped.
        if (upcomingStandingOrders.size > 1) {
            // sortBy is stable and case-sensitive, and it puts null keys first. For example, keys
            // "Rent", "Gym" (a message used because the name is empty) and a null recipient name
            // sort as null, "Gym", "Rent", and "b" sorts after "Z".
            upcomingStandingOrders.sortBy {transaction ->

                if (!transaction.name.isNullOrEmpty())
                  transaction.name
                else if (!transaction.message.isNullOrEmpty())
                    transaction.message
                else
                    transaction.recipientName
            }
        }

        // A null program list becomes an empty list. A flag missing from the map counts as false.
        RecurringSubscriptionsState.Success(
            upComingDebits = upcomingDebits,
            recurringTransactions = recurringSubscriptions?: listOf(),
            programList = programActions.programList ?: listOf(),
            recurringTransactionsReminder = upcomingStandingOrders,
            upcomingTransactionsFeatureFlipping = allFlipping.map[UpcomingTransactionsFeatureFlipping.key] ?: false
        )
    }.toStateFlow(viewModelScope, RecurringSubscriptionsState.Loading)

    /**
     * Each call starts execute in viewModelScope. The result is not returned here; it arrives
     * through getProgramRecurringTransactions.state.
     */
    fun loadProgramRecurringTransactions(){
        getProgramRecurringTransactions.execute(
            params = Unit,
            scope = viewModelScope)
    }

    /**
     * Loading is the initial value of recurringSubscriptionsState. Error is only produced when the
     * latest program result carried no data.
     */
    sealed interface RecurringSubscriptionsState {
        data class Success(
            val upComingDebits: List<UpComingStats.UpComingDebit>,
            val recurringTransactions: List<RecurringSubscriptionSummary>,
            val programList: List<Program>,
            val recurringTransactionsReminder: List<RecurringTransaction>,
            val upcomingTransactionsFeatureFlipping: Boolean,
        ) : RecurringSubscriptionsState
        object Loading : RecurringSubscriptionsState
        object Error : RecurringSubscriptionsState
    }
}
