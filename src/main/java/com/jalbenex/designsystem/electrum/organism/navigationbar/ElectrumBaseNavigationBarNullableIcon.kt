/*
 * Composable lambda that draws an optional drawable resource as a tinted, decorative icon.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

internal class ElectrumBaseNavigationBarNullableIcon(
    @param:DrawableRes private val iconRes: Int?,
    private val tint: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // iconRes must be non-null whenever this runs, because the !! throws a
        // NullPointerException for a null id.
        Icon(
            painter = painterResource(iconRes!!),
            tint = tint,
            contentDescription = null,
        )
    }
}
