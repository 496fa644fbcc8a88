package com.jalbenex.feature.investment.view.composable.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Shows only a full-width black box with no children and no height set, so its height comes from
 * the parent.
 */
val investVideoContent = @Composable {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.Black)
    )
}
