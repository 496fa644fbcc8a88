/*
 * Supplies bottom-only padding as a function object that extends whatever modifier chain it is
 * given.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class BottomPaddingModifier(
    private val bottom: Dp
) : (Modifier) -> Modifier {
    /**
     * The padding is appended after the incoming modifiers, not placed before them.
     */
    override fun invoke(modifier: Modifier): Modifier =
        modifier.padding(bottom = bottom)
}
