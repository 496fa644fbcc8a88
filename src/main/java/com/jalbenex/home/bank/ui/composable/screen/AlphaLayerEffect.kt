/*
 * Applies the Float that readAlpha gives for a held State to a graphics layer's alpha whenever
 * invoked.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class AlphaLayerEffect(
    private val alpha: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = readAlpha(alpha)
    }
}
