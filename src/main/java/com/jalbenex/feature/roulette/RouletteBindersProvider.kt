package com.jalbenex.feature.roulette

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.feature.roulette.model.RouletteItem

/**
 * Renders one roulette item. The modifier may be null, so implementations need their own default.
 */
interface RouletteBindersProvider {
    @Composable
    fun RenderItem(
        modifier: Modifier?,
        item: RouletteItem,
        userFirstColor: Boolean,
        delayTime: Long,
        firstTime: Boolean,
        doOnMust: (lastFrame: Boolean) -> Unit,
        doOnLastFrame: (value: Boolean) -> Unit
    )
}
