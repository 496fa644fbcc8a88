/*
 * Draws a divider of the caller's color as lazy list item content, just as
 * composeOtherAccountDivider does.
 */
package com.jalbenex.feature.account.view.screen.createsubaccount

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.atoms.divider

@Composable
fun LazyItemScope.composeDivider(dividerColor: Color) {
    divider(color = dividerColor)
}
