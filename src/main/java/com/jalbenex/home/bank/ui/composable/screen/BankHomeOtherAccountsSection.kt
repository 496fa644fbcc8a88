package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.bank.R
import com.jalbenex.home.bank.ui.composable.widget.AccountSectionHeader
import com.jalbenex.home.bank.ui.composable.widget.AccountSectionStatus

/**
 * Renders the collapsible "other accounts" section header.
 *
 * The header toggles section visibility and reports global position changes.
 *
 * @param sectionPadding Horizontal padding applied to the section.
 * @param onHeaderClick Callback invoked when tapping the header.
 * @param onToggle Callback invoked when toggling the section visibility.
 * @param isOpenState Mutable state controlling section open/close state.
 * @param listState Lazy list state used to track section position.
 * @param indexState Mutable state holding the section's list index.
 */
internal class BankHomeOtherAccountsSection(
    private val sectionPadding: Dp,
    private val onHeaderClick: () -> Unit,
    private val onToggle: () -> Unit,
    private val isOpenState: MutableState<Boolean>,
    private val listState: LazyListState,
    private val indexState: MutableIntState,
) {
    @Composable
    fun renderOtherAccountsSection(scope: LazyItemScope) {
        with(scope) {
        val headerModifier = Modifier
            .testTag("home_section_other_accounts")
            .padding(horizontal = sectionPadding)
        // Rebuilt on each recomposition, so it always holds the callbacks and state this section
        // currently has.
        val toggleClick = BankHomeOtherAccountsToggleClick(
            onHeaderClick = onHeaderClick,
            onToggle = onToggle,
            isOpenState = isOpenState,
        )
        val indexUpdater = BankHomeOtherAccountsIndexUpdater(listState, indexState)
        // The click modifier comes before the top padding, so the top spacer is tappable too.
        // onGloballyPositioned only triggers the update on each placement; the index is read from
        // listState, not from the coordinates.
        val modifier = headerModifier
            .noRippleClickable(toggleClick::runToggleClick)
            .padding(top = ElectrumTheme.spacers.ml)
            .onGloballyPositioned(indexUpdater::updateOtherAccountsIndex)

        // Reading isOpenState during composition means a toggle recomposes the header with the
        // matching OPENED or CLOSED status.
        AccountSectionHeader(
            title = stringResource(R.string.home_section_default_second),
            modifier = modifier,
            status = if (isOpenState.isOpen()) AccountSectionStatus.OPENED else AccountSectionStatus.CLOSED,
        )
        }
    }
}
