/*
 * Draws a divider with zero horizontal padding, and the LazyItemScope receiver limits calls to
 * inside lazy list items.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.atoms.divider

@Composable
private fun LazyItemScope.cardsPickerDividerItem() {
    divider(horizontalPadding = 0.dp)
}
