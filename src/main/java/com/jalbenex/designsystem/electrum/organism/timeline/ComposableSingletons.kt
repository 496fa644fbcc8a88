/*
 * Defines four composable lambdas that each render ElectrumTimeline over previewItems(); three of
 * them pass the Highlight, Black or Warning style.
 */
package com.jalbenex.designsystem.electrum.organism.timeline

import androidx.compose.runtime.Composable

/**
 * Omits the style argument, so ElectrumTimeline's own default parameter value decides the look.
 */
internal val defaultTimelineLambda: @Composable () -> Unit = { ElectrumTimeline(items = previewItems()) }
internal val highlightTimelineLambda: @Composable () -> Unit = {
    ElectrumTimeline(
        items = previewItems(),
        style = TimelineStyle.Highlight
    )
}
internal val blackTimelineLambda: @Composable () -> Unit = {
    ElectrumTimeline(
        items = previewItems(),
        style = TimelineStyle.Black
    )
}
internal val warningTimelineLambda: @Composable () -> Unit = {
    ElectrumTimeline(
        items = previewItems(),
        style = TimelineStyle.Warning
    )
}
