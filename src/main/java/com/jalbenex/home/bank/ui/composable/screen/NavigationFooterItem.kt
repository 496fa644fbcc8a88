package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.bank.R
import com.jalbenex.home.bank.ui.composable.widget.NavigationFooterWidget
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.bank.ui.model.CountersHomeUIState

/**
 * Represents a lazy item that renders navigation footer with action buttons.
 *
 * This class creates a footer widget containing navigation buttons for profile and settings,
 * help center and Sumeria Plus center, based on the user's Sumeria Plus access and unread
 * message count, managing padding and callback actions within lazy list layouts.
 *
 * @param startPadding Horizontal padding applied around the footer content
 * @param countersState Current state containing Sumeria Plus information
 * @param bankHomeState Current state containing unread message count
 * @param onFirstAction Callback invoked when first footer action is triggered
 * @param onSecondAction Callback invoked when second footer action is triggered
 * @param onThirdAction Callback invoked when third footer action is triggered
 */
internal class NavigationFooterItem(
    private val startPadding: Dp,
    private val countersState: CountersHomeUIState,
    private val bankHomeState: BankHomeUIState,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val onThirdAction: () -> Unit
) {

    /**
     * Renders the navigation footer widget with action buttons.
     *
     * Displays navigation buttons for profile, help and Sumeria Plus center
     * with Sumeria Plus access and unread message indicators.
     *
     * @param scope LazyItemScope for lazy layout composition
     */
    @Composable
    fun renderNavigationFooter(scope: LazyItemScope) {
        // All three labels are resolved during composition. The Sumeria Plus indicator comes from
        // the budget center state, not from a flag state as in CountersWidgetItem. As a result,
        // the two items can disagree when those sources differ. highlightedPosition is always 0
        // here.
        NavigationFooterWidget(
            modifier = scope.run {
                // zIndex is applied outside the run block because it does not need LazyItemScope.
                // A z-index of -1 draws the footer beneath overlapping siblings, in the same way
                // as PaddedContentItem.
                Modifier
                    .padding(horizontal = startPadding)
                    .padding(top = ElectrumTheme.spacers.ml)
            }.zIndex(-1F),
            profileButtonTitle = stringResource(R.string.home_button_open_profil_and_setting),
            helpButtonTitle = stringResource(R.string.home_button_open_help_center),
            budgetButtonTitle = stringResource(R.string.home_button_open_sumeria_plus_center),
            profileButtonIcon = com.jalbenex.home.bank.R.drawable.ic_user_account,
            helpButtonIcon = com.jalbenex.home.bank.R.drawable.ic_help_card,
            helpMessagesCount = bankHomeState.unreadHelpMessageCount,
            showBudgetCenterButton = countersState.budgetCenterWidgetState.hasAccessToSumeriaPlusFeature,
            onProfileButtonClick = onFirstAction,
            onHelpButtonClick = onSecondAction,
            onBudgetCenterClick = onThirdAction
        )
    }
}
