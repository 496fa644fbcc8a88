/*
 * Builds a diagonal shimmer gradient whose position follows an infinite animation.
 */
package com.jalbenex.core.compose

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun shimmerBrush(
    duration: Int = 800,
    delay: Int = duration,
    repeatMode: RepeatMode = RepeatMode.Restart,
    color: Color = ElectrumTheme.colors.background.neutral.z1,
): Brush {
    // The 0.2 alpha middle forms a fainter band between 0.6 alpha edges.
    val objectColors = listOf(
        color.copy(alpha = .6f),
        color.copy(alpha = .2f),
        color.copy(alpha = .6f),
    )

    val transition = rememberInfiniteTransition(label = "")
    // Each iteration waits delay ms, then runs 0 to 1000 over duration ms; by default that is an
    // 800 ms wait and an 800 ms sweep.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(duration, delay),
            repeatMode = repeatMode,
        ),
        label = "",
    )
    // The gradient spans from 200 left and 50 above the animated point to that point; at 500 it
    // runs from (300, 450) to (500, 500).
    return Brush.linearGradient(
        colors = objectColors,
        start = Offset(x = translateAnimation.value - 200f, y = translateAnimation.value - 50f),
        end = Offset(translateAnimation.value, translateAnimation.value),
    )
}
