/*
 * Draws a divider of the given color as the content of one lazy list item.
 */
package com.jalbenex.feature.account.view.screen.createsubaccount

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.atoms.divider

@Composable
internal fun LazyItemScope.composeOtherAccountDivider(
    dividerColor: Color
) {
    divider(color = dividerColor)
}
