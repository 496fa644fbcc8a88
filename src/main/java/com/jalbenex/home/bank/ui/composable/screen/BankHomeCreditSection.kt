/*
 * Builds the credit section header for a lazy list item: a test-tagged, horizontally padded title
 * whose taps go to the supplied callback, with themed spacing above it.
 */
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
 * Renders the credit section header.
 *
 * @param sectionPadding Horizontal padding applied to the section.
 * @param onHeaderClick Callback invoked when tapping the header.
 */
internal class BankHomeCreditSection(
    private val sectionPadding: Dp,
    private val onHeaderClick: () -> Unit,
) {
    @Composable
    fun renderCreditSection(scope: LazyItemScope) {
        with(scope) {
        // Because the click modifier sits between the two paddings, the horizontal padding lies
        // outside the tappable area while the top spacing lies inside it.
        val headerModifier = Modifier
            .testTag("home_section_credit")
            .padding(horizontal = sectionPadding)
            .noRippleClickable(onHeaderClick)
            .padding(top = ElectrumTheme.spacers.ml)

        // The title comes from stringResource, so it is resolved during composition and follows
        // the current configuration.
        AccountSectionHeader(
            title = stringResource(R.string.home_section_credit),
            modifier = headerModifier,
        )
        }
    }
}
