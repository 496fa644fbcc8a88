/*
 * Draws the logo vector as a full-width Image, inset by the given horizontal padding and the
 * theme's large top spacer. The tint ColorFilter redraws the vector in the brand primary color,
 * replacing the drawable's own colors. invoke needs a LazyItemScope, so it is called from inside a
 * lazy list item.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.bank.R

/** Simple logo item for the header list. */
internal class SumeriaHeaderLogoItem(
    private val horizontalPadding: Dp,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Padding is applied before fillMaxWidth, so the horizontal inset is taken out of the
        // width the image fills.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.sumeria_logo),
            contentDescription = "sumeria header logo",
            modifier =
                Modifier
                    .padding(horizontal = horizontalPadding)
                    .padding(top = ElectrumTheme.spacers.l)
                    .fillMaxWidth(),
            colorFilter = ColorFilter.tint(ElectrumTheme.colors.brand.primary),
        )
    }
}
