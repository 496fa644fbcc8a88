/*
 * Hosts the budget center screen, building its Compose UI from the view model's state and turning
 * each UI callback into navigation, an opened URL or a history query. The view model drives the
 * screen two ways: a state flow rendered on every change and an events flow of one-off
 * redirections handled here. Data is reloaded on every resume, passing along any deeplink
 * redirection read from the intent's Parcelable Params extra.
 */
package com.jalbenex.feature.budgetcenter.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.ceilToMaximumVariant
import com.jalbenex.core.extension.floorToMinimumVariant
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.analysis.ui.AnalysisNavigator
import com.jalbenex.feature.budgetcenter.api.domain.model.BudgetCenterDeeplinkRedirection
import com.jalbenex.feature.budgetcenter.impl.R
import com.jalbenex.feature.budgetcenter.ui.BudgetCenterInternalNavigator
import com.jalbenex.feature.budgetcenter.ui.compose.screen.BudgetCenterScreen
import com.jalbenex.feature.budgetcenter.ui.model.event.BudgetCenterEvent
import com.jalbenex.feature.budgetcenter.ui.viewmodel.BudgetCenterViewModel
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.model.filters.HistoryAccountFilter
import com.jalbenex.feature.history.model.filters.HistoryDateFilter
import com.jalbenex.feature.history.model.filters.HistoryFilters
import com.jalbenex.feature.history.model.filters.HistoryMovementScope
import com.jalbenex.feature.history.model.filters.HistoryMovementScopeFilter
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingReason
import com.jalbenex.feature.humanbanking.api.model.SumeriaPlusBookCallReason
import com.jalbenex.feature.onboardingsumeriaplus.api.OnboardingSumeriaPlusNavigator
import com.jalbenex.feature.onboardingsumeriaplus.api.tracking.model.SumeriaPlusOnboardingReason
import com.jalbenex.feature.spendingssummary.SpendingsSummaryTracker
import com.jalbenex.feature.spendingssummary.api.domain.ui.binder.SpendingsSummaryWidgetProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

@AndroidEntryPoint
class BudgetCenterActivity : Hilt_BudgetCenterActivity() {

    companion object {
        /**
         * Intent extra key under which Params is stored; the `params` getter reads the extra with
         * this same key.
         */
        private const val PARAMS = "PARAMS"
    }

    /**
     * Hilt fills these injected fields during super.onCreate, so they are usable from the
     * setContent block and the click handlers onward.
     */
    @Inject
    lateinit var onboardingSumeriaPlusNavigator: OnboardingSumeriaPlusNavigator

    @Inject
    lateinit var budgetCenterInternalNavigator: BudgetCenterInternalNavigator

    @Inject
    lateinit var spendingsSummaryWidgetProvider: SpendingsSummaryWidgetProvider

    @Inject
    lateinit var spendingsSummaryTracker: SpendingsSummaryTracker

    @Inject
    lateinit var analysisNavigator: AnalysisNavigator

    /**
     * Scoped to this activity through the viewModels delegate, so state survives configuration
     * changes.
     */
    private val viewModel by viewModels<BudgetCenterViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                // Collects only while the lifecycle is at least STARTED, and recomposes
                // BudgetCenterScreen with each new state.
                val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
                // The spendings widget's own add click and the screen's onSpendingWidgetAddClicked
                // both lead to onAddSpendingsSummaryClicked, so the add action is tracked the same
                // way from either entry.
                BudgetCenterScreen(
                    state = state,
                    spendingsSummaryView = { modifier ->
                        spendingsSummaryWidgetProvider.RenderWidgetWithFlag(
                            modifier = modifier,
                            states = state.spendingsSummaryState,
                            flag = state.isSpendingsEmptyStateVisible,
                            onClick = { onAddSpendingsSummaryClicked() },
                            onItemClick = { onSpendingsSummaryClicked(it) },
                        )
                    },
                    onBackPressed = { onBackPressedClicked() },
                    onTopCardClicked = { onStartProjectClicked() },
                    openAutomaticSavings = { onAutomaticSavingsClicked() },
                    openRecurringSubscriptions = { onHandleFixedExpensesClicked() },
                    onSavingsCardInteractiveLineClicked1 = { onDefineBudgetClicked() },
                    onSavingsCardInteractiveLineClicked2 = { onEnvelopeMethodClicked() },
                    onSavingsCardLearnMoreClicked = { onCommunityTipsClicked() },
                    onSumeriaCardCtaClicked = { onOnboardingResumeClicked() },
                    onSpendingWidgetAddClicked = { onAddSpendingsSummaryClicked() },
                    onAccountClick = { onAccountClicked(it) },
                    onAddAccountClick = { onProjectAccountsClicked() },
                    onSavingsChartHelpClicked = { onCollectedAmountsHelpButtonClicked() },
                    onThisMonthAmountClicked = { onCollectedAmountClicked(it) },
                    onSumeriaCardSecondButtonClicked = { onSumeriaPlusAdvisorActionCardClicked() },
                    onEnergySupplierClicked = { onTopDebitSectionClicked() },
                    onAnalysisOverviewClicked = { onTopMerchantsSectionClicked() },
                )
            }
        }
        // One-off events from the view model, such as deeplink redirections, are dispatched to
        // onBudgetCenterEvent.
        collectOnStarted(viewModel.events) { onBudgetCenterEvent(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so data is refreshed after returning from any screen opened here.
        // The redirection is re-read from the same intent each time, so the identical value is
        // passed on every call.
        viewModel.loadData(deeplinkRedirection)
    }

    private fun onHandleFixedExpensesClicked() =
        navigator.historyNavigator.navigateToRecurringSubscriptionDetails(
            context = this,
            reason = RecurringSubscriptionsScreenTrackingReason.BUDGET_CENTER,
        )

    /**
     * Both advice lines open a URL kept in string resources rather than in code.
     */
    private fun onDefineBudgetClicked() =
        openUrl(url = getString(R.string.budget_center_advice_method_section_interactive_line_1_url))

    private fun onEnvelopeMethodClicked() =
        openUrl(url = getString(R.string.budget_center_advice_method_section_interactive_line_2_url))

    private fun onCommunityTipsClicked() =
        budgetCenterInternalNavigator.navigateToCommunity(this)

    /**
     * Opens the same onboarding with the same reason as onStartProjectClicked.
     */
    private fun onOnboardingResumeClicked() =
        onboardingSumeriaPlusNavigator.openOnboarding(
            activity = this,
            trackingReason = SumeriaPlusOnboardingReason.SUMERIA_PLUS_CENTER,
        )

    private fun onProjectAccountsClicked() = navigator.accountNavigator.navigateToAccountHome(context = this)

    private fun onSpendingsSummaryClicked(configId: Int) = navigator.spendingsSummaryNavigator.openFilters(this, configId)

    private fun onStartProjectClicked() =
        onboardingSumeriaPlusNavigator.openOnboarding(
            activity = this,
            trackingReason = SumeriaPlusOnboardingReason.SUMERIA_PLUS_CENTER,
        )

    private fun onSumeriaPlusAdvisorActionCardClicked() =
        navigator.humanBankingNavigator.bookCall(
            activity = this,
            bookCallReason = SumeriaPlusBookCallReason.SUMERIA_PLUS_CENTER,
        )

    /**
     * Both the energy supplier section and the analysis overview open the same analysis screen.
     */
    private fun onTopDebitSectionClicked() = analysisNavigator.openAnalysis(this)

    private fun onTopMerchantsSectionClicked() = analysisNavigator.openAnalysis(this)

    private fun onAccountClicked(accountId: Long) = navigator.accountNavigator
        .navigateToAccountById(context = this, accountId)

    /**
     * The tracker is called before navigating, so the event is recorded even if the summary screen
     * fails to open.
     */
    private fun onAddSpendingsSummaryClicked() {
        spendingsSummaryTracker.trackNewViewAdded()
        navigator.spendingsSummaryNavigator.openSummary(this)
    }

    private fun onAutomaticSavingsClicked() =
        budgetCenterInternalNavigator.navigateToAutomaticSavings(this)

    private fun onBackPressedClicked() = onBackPressedDispatcher.onBackPressed()

    /**
     * Deeplink-driven onboarding uses the DEEPLINK reason, unlike the click paths that use
     * SUMERIA_PLUS_CENTER.
     */
    private fun onBudgetCenterEvent(budgetCenterEvent: BudgetCenterEvent) {
        when (budgetCenterEvent) {
            is BudgetCenterEvent.RedirectToOnboarding -> {
                onboardingSumeriaPlusNavigator.openOnboarding(
                    this,
                    SumeriaPlusOnboardingReason.DEEPLINK,
                )
            }

            is BudgetCenterEvent.RedirectToAutomaticSavingsTools -> {
                // Forwards the tool named by the event so the automatic savings screen can act on
                // it.
                budgetCenterInternalNavigator.navigateToAutomaticSavings(
                    this,
                    budgetCenterEvent.toolToEnable,
                )
            }
        }
    }

    /**
     * Opens history filtered to the credits on all project accounts plus the reserve account,
     * within a window around the clicked chart date.
     */
    private fun onCollectedAmountClicked(dateTime: LocalDateTime) {
        // Reads the current snapshot directly, so the filter reflects the state at click time.
        val currState = viewModel.uiStateFlow.value

        // The reserve account is appended even when null, and any null entry becomes a
        // HistoryAccount with empty label and means code. For example, two project accounts and no
        // reserve give three entries, the last with empty strings.
        val accounts = (currState.projectAccounts.orEmpty() + listOf(currState.reserveAccount))
            .map {
                HistoryAccount(it?.label.orEmpty(), it?.meansCode.orEmpty())
            }

        navigator.historyNavigator.navigateToHistoryParams(
            context = this,
            historyParams = HistoryParams(
                historyFilters = HistoryFilters(
                    dateFilter = HistoryDateFilter(
                        before = dateTime.ceilToMaximumVariant(),
                        after = dateTime.floorToMinimumVariant(),
                    ),
                    accountFilter = HistoryAccountFilter(accounts = accounts),
                    movementScopeFilter = HistoryMovementScopeFilter(
                        false,
                        movementScopes = listOf(HistoryMovementScope.CREDIT),
                    ),
                ),
            ),
        )
    }

    private fun onCollectedAmountsHelpButtonClicked() = openUrl(getString(R.string.budget_center_collected_amount_graph_help_url))

    /**
     * Null when the intent carries no Params or the Params has no redirection.
     */
    private val deeplinkRedirection: BudgetCenterDeeplinkRedirection?
        get() = params?.deeplinkRedirection

    // The typed getParcelableExtra overload only exists from API 33 on.
    private val params
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Typed overload; returns null when the extra is absent.
            intent.getParcelableExtra(PARAMS, Params::class.java)
        } else {
            // The safe cast yields null both when the extra is missing and when it holds another
            // type.
            intent.getParcelableExtra(PARAMS) as? Params
        }

    /**
     * Parcelized so it can travel in the intent under PARAMS; with the default, an instance
     * carries no redirection.
     */
    @Parcelize
    data class Params(
        val deeplinkRedirection: BudgetCenterDeeplinkRedirection? = null,
    ) : Parcelable
}
