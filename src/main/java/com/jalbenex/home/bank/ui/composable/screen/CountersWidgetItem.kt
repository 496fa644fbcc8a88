package com.jalbenex.home.bank.ui.composable.screen

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.jalbenex.core.extension.openWebView
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.bank.R
import com.jalbenex.home.bank.ui.composable.widget.CountersHomeWidget
import com.jalbenex.home.bank.ui.model.CountersHomeUIState

/**
 * Represents a lazy item that renders the counters widget for interest and budget center.
 *
 * This class creates a widget displaying the interest widget and the budget center widget
 * with a remuneration documentation link, managing padding and action callbacks
 * within lazy list layouts.
 *
 * @param startPadding Horizontal padding applied around the widget content
 * @param countersState Current state containing counter UI data
 * @param onFirstAction Callback invoked when first widget action is triggered
 * @param onSecondAction Callback invoked when second widget action is triggered
 * @param onThirdAction Callback invoked when third widget action is triggered
 * @param flagState Boolean state passed through to the counters widget
 * @param context Android context for opening the remuneration documentation
 */
internal class CountersWidgetItem(
    private val startPadding: Dp,
    private val countersState: CountersHomeUIState,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val onThirdAction: () -> Unit,
    private val flagState: State<Boolean>,
    private val context: Context
) {

    /**
     * Renders the counters widget for interest and budget center.
     *
     * Displays counters widget with interest information, budget center details,
     * and remuneration documentation link.
     *
     * @receiver LazyItemScope for lazy layout composition
     */
    @Composable
    fun LazyItemScope.renderCountersWidget() {
        // The string is resolved here, during composition, and captured by the help lambda. The
        // lambda runs later from a click, where stringResource cannot be called.
        val remunerationDoc = stringResource(R.string.home_counters_remuneration_doc)
        // Reading flagState.value during composition makes this item recompose whenever the flag
        // changes. The two paddings add independently, so swapping their order changes neither
        // size nor position.
        CountersHomeWidget(
            modifier = Modifier
                .padding(top = ElectrumTheme.spacers.ml)
                .padding(horizontal = startPadding),
            interestWidgetUIState = countersState.interestWidgetUIState,
            budgetCenterWidgetState = countersState.budgetCenterWidgetState,
            hasAccess = flagState.value,
            onInfoIconClick = { context.openWebView(remunerationDoc) },
            onBudgetCenterClicked = onFirstAction,
            onBudgetCenterAnimationFinished = onSecondAction,
            onBonusInterestAnimationFinished = onThirdAction
        )
    }
}
