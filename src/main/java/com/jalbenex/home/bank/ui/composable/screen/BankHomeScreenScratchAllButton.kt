/*
 * Renders a small text-only button at the end edge of a full-width row that runs onClick to
 * scratch all tickets; Content must be called inside a LazyItemScope.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Lazy section with scratch-all button.
 */
internal class BankHomeScreenScratchAllButton(
    private val horizontalPadding: Dp,
    private val onClick: () -> Unit,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LazyItemScope.Content() {
        // Side padding comes from the caller and top spacing from the theme's ml spacer; zIndex -1
        // draws the row below siblings left at the default zero.
        val modifier = Modifier
            .padding(horizontal = horizontalPadding)
            .padding(top = ElectrumTheme.spacers.ml)
            .fillMaxWidth()
            .zIndex(-1f)

        // Fades are turned off with null specs, so only placement moves animate.
        Box(modifier = modifier.animateItem(fadeInSpec = null, fadeOutSpec = null), contentAlignment = Alignment.TopStart) {
            // Modifier.align(CenterEnd) overrides the Box's TopStart content alignment for this
            // child, placing the button at the end edge and centred vertically.
            ElectrumButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                size = ElectrumButtonSize.Small,
                type = ElectrumButtonType.TextOnly(
                    false,
                    ElectrumTheme.colors.text.highlight.action,
                ),
                text = stringResource(
                    com.jalbenex.feature.home.bank.R.string.home_button_scratch_all_tickets,
                ),
                onClick = {
                    onClick()
                },
            )
        }
    }
}
