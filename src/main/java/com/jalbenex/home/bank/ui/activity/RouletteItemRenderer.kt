/*
 * Shows a roulette item that animates in and out according to the item's own isVisible flag. Its
 * background is darkened by the shared glow alpha, and a per-item graphics layer is applied. The
 * body is delegated to RouletteItemContentBlock, which receives the activity and both mutable
 * states.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.jalbenex.designsystem.core.darkenBackground
import com.jalbenex.feature.roulette.model.RouletteItemViewItem

internal class RouletteItemRenderer(
    private val glowAlpha: State<Float>,
    private val activityRef: BankHomeActivity,
    private val expandedState: MutableState<Boolean>,
    private val visibleState: MutableState<Boolean>,
) {
    @Composable
    fun RenderRouletteItem(modifier: Modifier, rouletteItemViewItem: RouletteItemViewItem) {
        // Visibility comes from the item itself, not from visibleState, which is only passed on to
        // the content block.
        val visible = rouletteItemViewItem.isVisible
        AnimatedVisibility(
            visible = visible,
            modifier = modifier
                .darkenBackground(glowAlpha.value, BankHomeActivity.backgroundColor)
                .graphicsLayer(
                    RouletteItemLayer(rouletteItemViewItem)
                ),
            content = {
                with(RouletteItemContentBlock(activityRef, rouletteItemViewItem, expandedState, visibleState)) { RouletteItemContent() }
            },
        )
    }
}
