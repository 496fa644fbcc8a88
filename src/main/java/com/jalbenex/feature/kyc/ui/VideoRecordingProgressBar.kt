/*
 * Draws a bar that fills linearly over the given duration while recording runs. It fades in when
 * the duration becomes nonzero and fades out when it returns to zero. A remembered target drives
 * an animated float: setting the target to 1 starts a tween lasting durationMillis, and the bar
 * shows the animated value.
 */
package com.jalbenex.feature.kyc.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import kotlinx.coroutines.delay

@Composable
fun VideoRecordingProgressBar(
    modifier: Modifier = Modifier,
    durationMillis: Long,
    barHeight: Dp = ElectrumTheme.spacers.m
) {
    val progress = remember { mutableStateOf(0f) }
    // The tween length is read again on each recomposition. With a duration of 0, the reset to 0
    // jumps at once instead of running backwards.
    val progressValue = animateFloatAsState(
        targetValue = progress.value,
        animationSpec = tween(
            durationMillis = durationMillis.toInt(),
            easing = LinearEasing
        )
    )
    // Keyed on the duration, so this reruns on every change. While the target is already 1, a new
    // nonzero duration leaves it unchanged.
    LaunchedEffect(key1 = durationMillis) {
        if (durationMillis != 0L) {
            progress.value = 1f
        } else {
            // Let the fade-out finish before resetting the bar
            delay(400)
            progress.value = 0f
        }
    }
    // Visibility uses the same nonzero test. Its 400 ms fades match the reset delay.
    AnimatedVisibility(
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(400)),
        exit = fadeOut(animationSpec = tween(400)),
        visible = durationMillis != 0L
    ) {
        LinearProgressIndicator(
            progress = progressValue.value,
            modifier = Modifier
                .height(barHeight)
                .fillMaxWidth()
                .clip(ElectrumTheme.radius.mlShape),
            color = ElectrumTheme.colors.brand.primary,
            backgroundColor = Color.White
        )
    }
}
