package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.home.bank.ui.composable.widget.RefreshHeader
import com.jalbenex.home.bank.ui.model.BankHomeUIState

/**
 * Represents a lazy item that renders the refresh header widget.
 *
 * This class creates a header widget displaying the refresh state,
 * managing padding and item placement animation within lazy list layouts.
 *
 * @param startPadding Horizontal padding applied around the header content
 * @param bankHomeState Current state containing refresh data information
 */
internal class RefreshHeaderItem(
    private val startPadding: Dp,
    private val bankHomeState: BankHomeUIState
) {

    /**
     * Renders the refresh header widget with the refresh state.
     *
     * @param scope LazyItemScope for lazy layout composition
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun renderRefreshHeader(scope: LazyItemScope) {
        // The scope is passed as a parameter rather than used as a receiver. scope.run brings it
        // into scope because animateItemPlacement is only available on LazyItemScope.
        RefreshHeader(
            modifier = scope.run {
                // The header uses headerSpacing instead of the sectionSpacing used by the other
                // items.
                Modifier
                    .padding(horizontal = startPadding)
                    .padding(top = ElectrumTheme.spacers.ml)
                    .animateItem(fadeInSpec = null, fadeOutSpec = null)
            },
            state = bankHomeState.refreshDataState
        )
    }
}
