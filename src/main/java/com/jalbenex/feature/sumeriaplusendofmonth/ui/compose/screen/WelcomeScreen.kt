/*
 * Shows a welcome screen that waits, then plays a bundled Lottie animation once behind a close
 * button and a centred title, and reports when playback reaches its end. A remembered flag starts
 * false and holds the animation at its first frame, and a one-time effect flips it after a delay.
 * The screen handles neither navigation nor closing itself; both go through the two callbacks.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.sumeriaplusendofmonth.impl.R
import kotlinx.coroutines.delay

@Composable
fun WelcomeScreen(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    onAnimationFinished: () -> Unit
) {
    Box(
        modifier = modifier
    ) {
        // Lottie animation (background)
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.welcome_anim)
        )
        // Starting false keeps progress at 0 until the delayed effect below sets it, so nothing
        // plays during the first 1200 ms.
        var isAnimationVisible by remember { mutableStateOf(false) }
        val progress by animateLottieCompositionAsState(
            composition = composition,
            isPlaying = isAnimationVisible,
        )
        // By the library's default of a single iteration, progress stops at 1f and stays there.
        // The check runs during composition, not inside an effect, so the callback runs on each
        // recomposition that reads progress as 1f.
        if (progress == 1f) {
            onAnimationFinished()
        }
        // Keyed on Unit, this runs once each time the screen enters composition, and it is
        // cancelled if the screen leaves before the delay ends.
        LaunchedEffect(Unit) {
            // Start playing the animation after a short delay
            delay(1200)
            isAnimationVisible = true
        }
        // Passing progress as a lambda lets the animation read it per frame. FillBounds stretches
        // the animation to the box on both axes, which can change its aspect ratio.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // Close button (top start)
        IconButton(onClick = onClose) {
            // statusBarsPadding keeps the icon clear of the system status bar, and the start
            // spacer then insets it further from the edge.
            Icon(
                imageVector = ImageVector.vectorResource(id = com.jalbenex.designsystem.R.drawable.ic_close_size_default),
                contentDescription = null,
                modifier = Modifier
                    .statusBarsPadding()
                    .align(Alignment.TopStart)
                    .padding(start = ElectrumTheme.spacers.m),
            )
        }

        // Title (center)
        Text(
            text = stringResource(R.string.sumeria_plus_end_of_month_welcome_title),
            modifier = Modifier
                .size(190.dp)
                .align(Alignment.Center),
            color = ElectrumTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.headLine2
        )
    }
}

/**
 * The preview supplies no-op callbacks, so neither finishing nor closing has any effect there.
 */
@Preview
@Composable
fun WelcomeScreenPreview() {
    WelcomeScreen(
        onClose = {},
        onAnimationFinished = {}
    )
}
