/*
 * Composable lambda that draws a drawable resource as a tinted icon.
 */
package com.jalbenex.designsystem.electrum.organism.navigationbar

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

internal class ElectrumBaseNavigationBarTrailingIcon(
    @param:DrawableRes private val iconRes: Int,
    private val tint: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The tint replaces the drawable's own colours, and with no content description, screen
        // readers skip the icon.
        Icon(
            painter = painterResource(iconRes),
            tint = tint,
            contentDescription = null,
        )
    }
}
