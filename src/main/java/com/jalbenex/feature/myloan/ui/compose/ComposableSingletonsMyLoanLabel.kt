/*
 * Holds composable lambdas: one calls MyLoanLabel with no arguments, the other draws the edit
 * icon.
 */
package com.jalbenex.feature.myloan.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal val labelPreview: @Composable () -> Unit = {
    MyLoanLabel()
}

/**
 * The AnimatedVisibilityScope receiver makes this AnimatedVisibility content; the null description
 * leaves the icon unlabeled for accessibility.
 */
internal val iconPreview: @Composable AnimatedVisibilityScope.() -> Unit = {
    Icon(
        painterResource(com.jalbenex.core.R.drawable.ic_edit),
        null,
        tint = ElectrumTheme.colors.text.primary
    )
}
