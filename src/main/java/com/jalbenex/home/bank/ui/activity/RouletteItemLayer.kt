/*
 * A graphics-layer block that applies the roulette item's rotationZ to the layer each time it
 * runs, leaving every other layer property untouched.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.jalbenex.feature.roulette.model.RouletteItemViewItem

internal class RouletteItemLayer(
    private val itemViewItem: RouletteItemViewItem,
): (GraphicsLayerScope) -> Unit
{
    override fun invoke(p1: GraphicsLayerScope)
    {
        p1.rotationZ = itemViewItem.rotationZ
    }
}
