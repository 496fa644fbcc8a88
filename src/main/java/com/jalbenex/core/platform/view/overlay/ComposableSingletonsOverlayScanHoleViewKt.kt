package com.jalbenex.core.platform.view.overlay

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.jalbenex.feature.kyc.model.VoucherOverflowResult

/**
 * Keeps the overflow lambda as one shared instance, so each use refers to the same object.
 */
internal object ComposableSingletonsOverlayScanHoleViewKt {

    // Animated content drawn for each overflow result of the scan hole
    val lambda1: @Composable AnimatedContentScope.(VoucherOverflowResult) -> Unit = { result ->
        OverlayScanOverflowCorners(overflow = result)
    }
}
