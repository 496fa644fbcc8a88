/*
 * Renders the checkpoints widget as one item of the bank home lazy list, using the bank home
 * colour palette. The caller builds the section with padding, UI state and a click handler, then
 * calls Content inside a LazyItemScope.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.designsystem.electrum.theme.LocalElectrumColors
import com.jalbenex.home.bank.domain.model.CheckPoint
import com.jalbenex.home.bank.domain.model.CheckpointsState
import com.jalbenex.home.bank.ui.composable.widget.CheckpointsWidget
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.shared_ui.bankHomeColors

/**
 * Lazy section that provides checkpoints widget.
 */
internal class BankHomeScreenCheckpointsSection(
    private val horizontalPadding: Dp,
    private val state: BankHomeUIState,
    private val onCheckpointClick: (CheckPoint) -> Unit,
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LazyItemScope.Content() {
        // Everything inside reads LocalElectrumColors as bankHomeColors() instead of the
        // surrounding palette.
        CompositionLocalProvider(LocalElectrumColors provides bankHomeColors()) {
            val modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .padding(top = ElectrumTheme.spacers.ml)
                .zIndex(-1f)

            // Precondition: checkpointsState must be Loaded when this item is emitted, since any
            // other state makes the cast throw ClassCastException.
            val checkpoints = (state.checkpointsState as CheckpointsState.Loaded).checkpoints

            // animateItem keeps the default placement animation but turns off fade in and fade
            // out.
            CheckpointsWidget(
                checkpoints = checkpoints,
                modifier = modifier.animateItem(fadeInSpec = null, fadeOutSpec = null),
                onPointClicked = onCheckpointClick,
            )
        }
    }
}
