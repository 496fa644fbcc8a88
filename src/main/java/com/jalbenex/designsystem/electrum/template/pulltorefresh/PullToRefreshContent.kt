/*
 * Wraps caller content in a white column that reacts to a downward pull by showing a circular
 * indicator above it. The Material pull-refresh state turns the drag into a progress fraction.
 * That fraction drives the indicator's visibility, offset, arc sweep and size together. Releasing
 * past the threshold calls onRefresh through a coroutine that first vibrates.
 */
package com.jalbenex.designsystem.electrum.template.pulltorefresh

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.core.vibrate
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PullToRefreshContent(
    onRefresh: () -> Unit,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Only ever set to false here, so this component never holds the pull state in its refreshing
    // position.
    var refreshing by remember { mutableStateOf(false) }
    val strokeWidth = 2.dp

    // Launched on the composition-bound scope, so the work is cancelled if this composable leaves
    // the composition.
    fun refresh() = scope.launch {
        context.vibrate(20)
        refreshing = false
        onRefresh.invoke()
    }

    // Progress is the pull distance divided by refreshThreshold, so it reaches 1 at 100dp and can
    // exceed 1 when pulled further.
    val state = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = { refresh() },
        refreshThreshold = 100.dp
    )

    // While idle the indicator is kept above the visible area
    val offset by animateDpAsState(
        targetValue = if (state.progress > 0f) state.progress.dp
        else -56.dp,
        animationSpec = tween(
            durationMillis = 100,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        )
    )

    Column(
        modifier = Modifier.background(color = Color.White).pullRefresh(state = state),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AnimatedVisibility(
            visible = state.progress > 0f,
        ) {
            // While pulling, the offset is the progress value in dp, so progress 0.5 shifts the
            // indicator down only 0.5dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(0.dp, offset),
                contentAlignment = Alignment.Center,
            ) {
                val borderColor = ElectrumTheme.colors.background.neutral.z2
                // Size is spacers.s plus spacers.s times progress, with the added part capped at
                // spacers.l; at progress 0.5 it is 1.5 times spacers.s.
                CircularProgressIndicator(
                    progress = state.progress,
                    modifier = Modifier
                        .padding(0.dp, ElectrumTheme.spacers.l)
                        .size(
                            size = ElectrumTheme.spacers.s +
                                (ElectrumTheme.spacers.s * state.progress).coerceAtMost(ElectrumTheme.spacers.l)
                        )
                        .drawBehind {
                            // Subtracting the stroke width before halving keeps the 2dp ring's
                            // outer edge inside the box; this draws a full ring behind the arc.
                            drawCircle(
                                color = borderColor,
                                radius = (size.width - strokeWidth.toPx()) / 2,
                                style = Stroke(width = strokeWidth.toPx())
                            )
                        },
                    color = ElectrumTheme.colors.background.neutral.z2,
                    strokeWidth = strokeWidth
                )
            }
        }
        // Laid out below the indicator, so the content is pushed down while the indicator is
        // visible.
        content()
    }
}
