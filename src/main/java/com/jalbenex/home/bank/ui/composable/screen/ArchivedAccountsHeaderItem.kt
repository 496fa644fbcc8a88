package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.bank.R
import com.jalbenex.home.bank.ui.composable.widget.AccountSectionHeader

/**
 * A lazy item that renders the archived accounts section header. Clicking the header forwards to
 * onArchivedAccountsClick.
 */
internal class ArchivedAccountsHeaderItem(
    private val startPadding: Dp,
    private val onArchivedAccountsClick: () -> Unit
) {

    /**
     * Renders the Archived Accounts header widget with clickable action and title.
     *
     * Displays the archived accounts header with clickable behavior and padding.
     *
     * @param scope LazyItemScope for lazy layout composition
     */
    @Composable
    fun renderArchivedAccountsHeader(scope: LazyItemScope) {
        AccountSectionHeader(
            title = stringResource(R.string.home_section_archived_accounts),
            modifier = scope.run {
                // The test tag is a fixed string that UI tests look up. The click handler sits
                // inside the horizontal padding but outside the top padding. So the top spacing is
                // tappable, while the side margins are not. The click shows no ripple.
                Modifier
                    .testTag("home_section_archived_accounts")
                    .padding(horizontal = startPadding)
                    .noRippleClickable { onArchivedAccountsClick() }
                    .padding(top = ElectrumTheme.spacers.ml)
            }
        )
    }
}
