package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.sharedui.accountContainerDropShadow
import com.jalbenex.home.bank.ui.composable.widget.AccountWidgetItem
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.bank.ui.model.CountersHomeUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState

/**
 * Renders the expanded account list section.
 *
 * Paints each account widget with the computed animation state.
 *
 * @param itemScope Lazy item scope used to animate the item placement.
 * @param sectionPadding Horizontal padding applied to the section.
 * @param animationState Current height/state animation values for account sections.
 * @param uiState Current UI state used to pass account widget data.
 * @param countersState Counters state providing the bonus flags.
 * @param onAccountSelected Callback invoked when selecting an account.
 * @param onHeaderClick Callback invoked when tapping an account header.
 * @param onToggle Callback invoked when toggling account sections.
 * @param onCardClick Callback invoked with LydiaCard, account, and selection state.
 * @param isOpenState Mutable state controlling open/close of other accounts.
 */
internal class BankHomeAccountList(
    private val itemScope: LazyItemScope,
    private val sectionPadding: Dp,
    private val animationState: AccountWidgetAnimationState,
    private val uiState: BankHomeUIState,
    private val countersState: CountersHomeUIState,
    private val onAccountSelected: (AccountV2) -> Unit,
    private val onHeaderClick: () -> Unit,
    private val onToggle: () -> Unit,
    private val isOpenState: MutableState<Boolean>,
    private val onCardClick: (LydiaCardV2?, AccountV2, Boolean) -> Unit,
) {
    /**
     * animateItemPlacement is an experimental foundation API and needs this opt-in.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderAccountList(animatedScope: AnimatedVisibilityScope) {
        with(animatedScope) {
        Column(
            modifier = with(itemScope) {
                // animateItemPlacement is a LazyItemScope member, hence the with(itemScope). It is
                // applied to the whole Column, so all account widgets move as one lazy item when
                // neighbouring items shift.
                Modifier
                    .padding(horizontal = sectionPadding)
                    .animateItem(fadeInSpec = null, fadeOutSpec = null)
            },
        ) {
            // An empty sectionItems list leaves only the padded Column. The height is set before
            // the paddings, so the paddings eat into the animated height instead of adding to it:
            // a 120.dp item stays 120.dp overall, and its content gets 120.dp minus the top
            // spacer.
            animationState.sectionItems.forEach { item ->
                val modifier = Modifier
                    .height(item.height)
                    .padding(horizontal = ElectrumTheme.spacers.m)
                    .padding(top = ElectrumTheme.spacers.m)
                    .accountContainerDropShadow()

                // Each widget gets a fresh BankHomeAccountClick bound to the uiState of this
                // composition. isOpen follows isOpenState, so toggling recomposes every widget,
                // while isTemporary and showTutorialOverlay are always false in this list.
                AccountWidgetItem(
                    item = item,
                    modifier = modifier,
                    shouldDisplayCents = uiState.shouldDisplayCents,
                    onClick = BankHomeAccountClick(onCardClick, uiState, item)::runAccountClick,
                )
            }
        }
        }
    }
}
