/*
 * Draws a loading placeholder for the loans list. MyLoansShimmerAnimation runs an endless float
 * animation and uses its value as the end point of a linear gradient brush. MyLoanItemShimmer
 * paints that brush onto two rounded placeholder bars. The value is read during composition, so
 * each animation frame recomposes with a new brush, and the faint middle of the gradient appears
 * to sweep across the bars.
 */
package com.jalbenex.feature.myloans.view.myloans

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
internal fun MyLoanItemShimmer(
    brush: Brush,
) {
    // Bars take 60% of the available width, inset from the start.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.6f)
            .padding(start = ElectrumTheme.spacers.m),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each bar is followed by a gap, so a trailing gap also comes after the last bar.
        repeat(2) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(ElectrumTheme.spacers.sm)
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(ElectrumTheme.spacers.xxxl)
                        .background(brush = brush)
                )
            }
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(ElectrumTheme.spacers.m))
        }

    }
}

@Composable
internal fun MyLoansShimmerAnimation() {
    // One colour at three alphas, strong at both ends and faint in the middle.
    val gradient = listOf(
        ElectrumTheme.colors.background.neutral.z0.copy(alpha = 0.9f),
        ElectrumTheme.colors.background.neutral.z0.copy(alpha = 0.2f),
        ElectrumTheme.colors.background.neutral.z0.copy(alpha = 0.9f),
    )
    val transition = rememberInfiniteTransition()
    // Runs 0 to 1000 over 1200 ms, then reverses, so one full back-and-forth cycle takes 2400 ms.
    val state = transition.animateFloat(
        initialValue = 0f, targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            tween(1200, easing = LinearEasing),
            RepeatMode.Reverse
        )
    )

    // The end point moves along the diagonal: at 600 ms, linear easing gives 500, so the gradient
    // spans (10,10) to (500,500).
    MyLoanItemShimmer(brush = Brush.linearGradient(
        colors = gradient, start = Offset(10f, 10f), end = Offset(state.animatedOffset, state.animatedOffset)
    ))

}

// Current value of the animated gradient end offset.
val State<Float>.animatedOffset get() = value
