/*
 * Composable lambdas kept as top-level values so they can be passed as slot content; each ignores
 * its arguments and draws nothing or a single InteractiveLineShimmer.
 */
package com.jalbenex.feature.documents.ui.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.core.compose.components.InteractiveLineShimmer

/**
 * The tab positions go unused, and an empty Box with a bare Modifier shows nothing as the
 * indicator.
 */
internal val tabRowContent: @Composable (List<TabPosition>) -> Unit = {
    Box(Modifier) { }
}
internal val placeholderContent: @Composable () -> Unit = {
    // Intentionally draws nothing.
}
/**
 * The item index is ignored, so every row shows the same shimmer.
 */
internal val shimmerRowContent: @Composable LazyItemScope.(Int) -> Unit = {
    InteractiveLineShimmer()
}

internal val shimmerRowContentAlt: @Composable LazyItemScope.(Int) -> Unit = {
    InteractiveLineShimmer()
}

internal val shimmerItemContent: @Composable LazyItemScope.() -> Unit = {
    InteractiveLineShimmer()
}
