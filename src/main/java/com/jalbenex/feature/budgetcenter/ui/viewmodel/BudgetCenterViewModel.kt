/*
 * Backs the budget center screen by merging several use-case results into one BudgetCenterUiState
 * flow and sending one-off navigation events through a shared flow. The constructor starts the
 * history stats, spending summary and account streams, and seeds a twelve-month empty graph. The
 * screen must call loadData, which observes onboarding steps and, once none is left to do, starts
 * the total-saved requests that fill the graph. Two flags make sure the tracking reason and the
 * deeplink redirection happen at most once per ViewModel, however often the steps emit.
 */
package com.jalbenex.feature.budgetcenter.ui.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.createSharedFlow
import com.jalbenex.core.extension.floorToMinimumVariant
import com.jalbenex.core.featureflipping.budgetcenter.SumeriaPlusCenterCollectedAmountGraphRedirectToHistory
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.budgetcenter.api.domain.model.BudgetCenterDeeplinkRedirection
import com.jalbenex.feature.budgetcenter.ui.model.CollectedAmountGraphData
import com.jalbenex.feature.budgetcenter.ui.model.event.BudgetCenterEvent
import com.jalbenex.feature.budgetcenter.ui.model.uistate.BudgetCenterUiState
import com.jalbenex.feature.history.domain.usecase.GetHistoryTopStats
import com.jalbenex.feature.history.domain.usecase.GetTotalSaved
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStep
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepNumber
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.OnboardingStepStatus
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.model.extension.toOnboardingStatus
import com.jalbenex.feature.onboardingsumeriaplus.api.domain.usecase.GetOnboardingSteps
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.OnboardingSumeriaPlusTracker
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.SumeriaPlusCenterReason
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.SumeriaPlusOnboardingStatus
import com.jalbenex.feature.spendingssummary.api.domain.usecase.ObserveSpendingWidgetGraphData
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.lifecycle.HiltViewModel
import app.strings.O
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.LocalDateTime

/**
 * Every use-case callback writes only its own fields through update, so results from the different
 * streams can arrive in any order without overwriting each other.
 */
@HiltViewModel
class BudgetCenterViewModel @Inject constructor(
    private val observeOnboardingSteps: GetOnboardingSteps,
    private val onboardingSumeriaPlusTracker: OnboardingSumeriaPlusTracker,
    observeSpendingWidgetGraphData: ObserveSpendingWidgetGraphData,
    getHistoryTopStats: GetHistoryTopStats,
    observeAccountsV2: ObserveAccountsV2,
    private val getTotalSaved: GetTotalSaved,
    private val flippingState: FlippingState,
) : BaseViewModel() {
    private val _uiState = MutableStateFlow(BudgetCenterUiState())
    val uiStateFlow: StateFlow<BudgetCenterUiState> = _uiState.asStateFlow()

    private val _eventFlow = createSharedFlow<BudgetCenterEvent>()
    val events = _eventFlow.asSharedFlow()

    /**
     * Set by trackReasonOnce on its first call, so later onboarding emissions are not tracked
     * again.
     */
    private var reasonSent = false
    /**
     * Set on the first non-null redirection, so a later emission of steps cannot repeat the
     * navigation.
     */
    private var deeplinkHandled = false

    /**
     * Fixed when the ViewModel is created, so the graph months and the stats window do not shift
     * while it lives.
     */
    private val currentDate = LocalDateTime.now()
    /**
     * The first and oldest month of the graph, eleven months before currentDate, so the graph
     * covers twelve months including the current one.
     */
    private val startDate = currentDate.minusMonths(11).floorToMinimumVariant()

    init {
        // Seeds the graph with zeroed bars so it has its twelve entries before any total-saved
        // result arrives.
        _uiState.update { it.copy(
            collectedAmounts = createGraphList(),
            isUserCanAccessHistory = flippingState.isFeatureEnabled(SumeriaPlusCenterCollectedAmountGraphRedirectToHistory)
        ) }

        // Top stats cover the month ending at currentDate.
        getHistoryTopStats(
            GetHistoryTopStats.Params(
                currentDate.minusMonths(1),
                currentDate
            ),
            { stats ->
                _uiState.update { it.copy(historyTopStats = stats) }
            },
            coroutineScope = viewModelScope
        )

        observeSpendingWidgetGraphData(
            Unit,
            { summaryStates ->
                _uiState.update {
                    // With one or three summary states the empty state is shown. The title action
                    // is shown only below four states, so four or more hide it.
                    it.copy(
                        spendingsSummaryState = summaryStates,
                        isSpendingsEmptyStateVisible = summaryStates.size == 1 || summaryStates.size == 3,
                        isSpendingsSectionTitleActionVisible = summaryStates.size < 4
                    )
                }
            },
            coroutineScope = viewModelScope
        )

        // Only SubAccount entries count: all PROJECT ones become projectAccounts, and only the
        // first SAFETY_MATTRESS one becomes reserveAccount, or null if there is none.
        observeAccountsV2.executeWithHandlers(Unit, { accounts ->
            val subAccounts = accounts.filterIsInstance<SubAccount>()

            _uiState.update {
                it.copy(
                    projectAccounts = subAccounts.filter { account ->
                        account.accountType == SubAccount.AccountType.PROJECT
                    },
                    reserveAccount = subAccounts.firstOrNull { account ->
                        account.accountType == SubAccount.AccountType.SAFETY_MATTRESS
                    },
                )
            }
        })
    }

    /**
     * The bars run from startDate to startDate plus eleven months. After the reverse, index 0
     * holds the newest month and index 11 holds startDate.
     */
    private fun createGraphList(): SnapshotStateList<CollectedAmountGraphData> {
        val graphList = mutableStateListOf<CollectedAmountGraphData>()

        repeat(12) {
            graphList.add(
                CollectedAmountGraphData(
                    collectedAmount = 0f,
                    maxCollectedAmount = 0f,
                    month = startDate.plusMonths(it)
                )
            )
        }

        graphList.reverse()

        return graphList
    }

    // Requests the total saved three times, one second apart.
    private fun fetchTotalSaved() {
        // Each run uses a new endDate of now, while startDate stays fixed.
        viewModelScope.launch {
            repeat(3) {
                getTotalSaved(
                    GetTotalSaved.Params(
                        startDate = startDate,
                        endDate = LocalDateTime.now()
                    ),
                    { historyTotalSaved ->
                        var graphList = _uiState.value.collectedAmounts

                        // Rebuilds the zeroed bars if the state's list was emptied, so the lookup
                        // by month below still has entries to match.
                        if (graphList.isEmpty()) {
                            graphList = createGraphList()
                        }

                        // The largest monthly total across all returned months, where a month's
                        // total is the sum of its purposes. For example, totals of 120 and 80 give
                        // 120 for every bar.
                        val maxCollectedAmount = historyTotalSaved?.months
                            ?.maxOfOrNull { month -> month.purposes.sumOf { it.sum.toDouble() } }

                        // A returned month that parses to a date not in the graph is skipped, and
                        // bars with no returned month keep their previous values. When the result
                        // is null nothing changes, but the list is still written back.
                        historyTotalSaved?.months?.forEach { month ->
                            val index = graphList
                                .indexOfFirst { it.month == LocalDateTime.parse(month.month.replace(O.a(8030), "")) }

                            if (index != -1) {
                                // Each matched bar gets the shared maximum, so bar heights can be
                                // scaled against the same value, plus its own month total.
                                graphList[index] = graphList[index].copy(
                                    maxCollectedAmount = (maxCollectedAmount ?: 0.0).toFloat(),
                                    collectedAmount = month.purposes.sumOf { it.sum.toDouble() }.toFloat()
                                )
                            }
                        }

                        _uiState.update { it.copy(collectedAmounts = graphList) }
                    },
                    coroutineScope = viewModelScope
                )

                delay(1000L)
            }
        }
    }

    fun loadData(redirection: BudgetCenterDeeplinkRedirection?) {
        observeOnboardingSteps(
            Unit,
            { steps ->
                val step = steps.firstOrNull { it.status == OnboardingStepStatus.TODO }

                if (step != null) {
                    trackReasonOnce(redirection != null, step.toOnboardingStatus())
                } else {
                    fetchTotalSaved()
                    trackReasonOnce(redirection != null, SumeriaPlusOnboardingStatus.ONBOARDING_COMPLETED.status)
                }

                // Runs before the steps are stored, with the same list the tracking used.
                handleDeeplink(steps, redirection)

                _uiState.update {
                    it.copy(onboardingSteps = steps)
                }
            },
            coroutineScope = viewModelScope
        )
    }

    private fun handleDeeplink(
        onboardingSteps: List<OnboardingStep>,
        redirection: BudgetCenterDeeplinkRedirection?
    ) {
        // A null redirection returns without setting the flag, so a later call with a redirection
        // can still navigate.
        if (deeplinkHandled || redirection == null) return
        deeplinkHandled = true

        when (redirection) {
            is BudgetCenterDeeplinkRedirection.SumeriaPlusOnboarding -> {
                val firstStepToDo = onboardingSteps.find { it.status == OnboardingStepStatus.TODO }

                if (firstStepToDo != null) {
                    _eventFlow.tryEmit(BudgetCenterEvent.RedirectToOnboarding)
                }

            }
            is BudgetCenterDeeplinkRedirection.AutomaticSavingsTools -> {
                // The step is looked up by STEP_3's number. With no such step, or any other
                // status, nothing is emitted.
                val secondStep = onboardingSteps.find { it.stepNumber == OnboardingStepNumber.STEP_3.stepNumber }

                when (secondStep?.status) {
                    OnboardingStepStatus.DONE -> {
                        _eventFlow.tryEmit(BudgetCenterEvent.RedirectToAutomaticSavingsTools(redirection.tool))
                    }

                    OnboardingStepStatus.TODO, OnboardingStepStatus.LATER -> {
                        _eventFlow.tryEmit(BudgetCenterEvent.RedirectToOnboarding)
                    }

                    else -> { }
                }
            }
        }
    }

    /**
     * Tracks only the first call. Later calls return even if their status differs.
     */
    private fun trackReasonOnce(isFromDeepLink: Boolean, status: String) {
        if (reasonSent) return
        reasonSent = true

        val reason = if(isFromDeepLink) SumeriaPlusCenterReason.DEEPLINK.reason else SumeriaPlusCenterReason.HOME_ENTRYPOINT.reason

        onboardingSumeriaPlusTracker.trackStatusChanged(reason, status)
    }

}
