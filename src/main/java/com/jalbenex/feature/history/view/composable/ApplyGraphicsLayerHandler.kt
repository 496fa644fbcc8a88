/*
 * A graphics-layer block that sets the layer's alpha to the value fixed at construction and leaves
 * every other layer property unchanged.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ApplyGraphicsLayerHandler(
    private val alpha: Float,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(scope: GraphicsLayerScope) {
        applyGraphicsLayer(scope)
    }

    private fun applyGraphicsLayer(scope: GraphicsLayerScope) {
        scope.alpha = this.alpha
    }
}
