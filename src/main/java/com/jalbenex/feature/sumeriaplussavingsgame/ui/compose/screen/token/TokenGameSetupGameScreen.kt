/*
 * Lays out a token-selection step: four tokens start stacked at the centre of the screen, split
 * out one by one to the diagonals and then settle closer in, after which an hourglass with a
 * prompt fades in and the tokens become clickable. TokenGameSetupGameScreen owns a single flag,
 * isSplitAnimationFinished. The flag starts false, and Tokens flips it through its callback when
 * token 4 lands on its final spot. That flag feeds both the tokens' click gate and Hourglass's
 * fade-in, so nothing can be picked before the split ends.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.screen.token

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.R as DesignR
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.sumeriaplussavingsgame.impl.R
import com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.component.token.Token
import com.tbuonomo.viewpagerdotsindicator.dpToPx
import kotlinx.coroutines.delay

@Composable
fun TokenGameSetupGameScreen(
    modifier: Modifier = Modifier,
    onSplitTokenAnimationFinished: () -> Unit,
    onTokenChosen: (Int) -> Unit
) {
    // Survives recomposition but not leaving the composition, so re-entering the screen replays
    // the split and hides the hourglass again.
    val isSplitAnimationFinished = remember { mutableStateOf(false) }

    BoxWithConstraints(modifier.fillMaxSize()) {
        // Gives the centre in pixels as half the box width minus 50dp. It is passed as centerX,
        // and the next line derives centerY from the height in the same way.
        val centerTokenTopPadding = (maxWidth / 2).dpToPx() - 50.dp.dpToPx()
        val centerTokenStartPadding = (maxHeight / 2).dpToPx() - 50.dp.dpToPx()
        Tokens(
            centerX = centerTokenTopPadding,
            centerY = centerTokenStartPadding,
            visible = isSplitAnimationFinished.value,
            onSplitTokenAnimationFinished = remember(isSplitAnimationFinished, onSplitTokenAnimationFinished) {
                {
                    isSplitAnimationFinished.value = true
                    onSplitTokenAnimationFinished.invoke()
                }
            },
            onTokenChosen = onTokenChosen
        )
        Hourglass(
            visible = isSplitAnimationFinished.value
        )
    }
}

@Composable
private fun Tokens(
    modifier: Modifier = Modifier,
    centerX: Float,
    centerY: Float,
    visible: Boolean,
    /**
     * Called when the split animation ends, once token 4 reaches its final position.
     * */
    onSplitTokenAnimationFinished: () -> Unit,
    onTokenChosen: (Int) -> Unit
) {

    // Each target starts at the centre captured on first composition. A later change to centerX or
    // centerY does not reset these.
    var translationY1 by remember { mutableFloatStateOf(centerY) }
    var translationY2 by remember { mutableFloatStateOf(centerY) }
    var translationY3 by remember { mutableFloatStateOf(centerY) }
    var translationY4 by remember { mutableFloatStateOf(centerY) }
    var translationX1 by remember { mutableFloatStateOf(centerX) }
    var translationX2 by remember { mutableFloatStateOf(centerX) }
    var translationX3 by remember { mutableFloatStateOf(centerX) }
    var translationX4 by remember { mutableFloatStateOf(centerX) }

    val tokenSplitEndPaddingLarge = 80.dp.dpToPx()
    val tokenSplitEndPaddingSmall = 64.dp.dpToPx()
    // The first control point's y of 1.45 pushes the curve above 1, so each 300ms move overshoots
    // its target and settles back.
    val tokenEndingAnimSpec = tween<Float>(
        300,
        easing = CubicBezierEasing(0.45f, 1.45f, 0.8f, 1f),
    )
    val translationY1Animation = animateFloatAsState(translationY1, tokenEndingAnimSpec, label = "Translation Y token 1 animation")
    val translationY2Animation = animateFloatAsState(translationY2, tokenEndingAnimSpec, label = "Translation Y token 2 animation")
    val translationY3Animation = animateFloatAsState(translationY3, tokenEndingAnimSpec, label = "Translation Y token 3 animation")
    val translationY4Animation = animateFloatAsState(translationY4, tokenEndingAnimSpec, label = "Translation Y token 4 animation")
    val translationX1Animation = animateFloatAsState(translationX1, tokenEndingAnimSpec, label = "Translation X token 1 animation")
    val translationX2Animation = animateFloatAsState(translationX2, tokenEndingAnimSpec, label = "Translation X token 2 animation")
    val translationX3Animation = animateFloatAsState(translationX3, tokenEndingAnimSpec, label = "Translation X token 3 animation")
    val translationX4Animation = animateFloatAsState(
        translationX4,
        tokenEndingAnimSpec,
        label = "Translation X token 4 animation",
        finishedListener = { _ ->
            if (translationX4 == (centerX - tokenSplitEndPaddingSmall)) {
                onSplitTokenAnimationFinished()
            }
        }
    )

    // Runs once per entry into the composition. Tokens leave the centre at 600, 1200, 1800 and
    // 2400ms toward the large diagonal offsets: 1 up-left, 2 down-right, 3 up-right and 4
    // down-left. At 3000ms all four retarget to the small offset in the same directions.
    LaunchedEffect(Unit) {
        delay(600)
        translationX1 = centerX - tokenSplitEndPaddingLarge
        translationY1 = centerY - tokenSplitEndPaddingLarge
        delay(600)
        translationX2 = centerX + tokenSplitEndPaddingLarge
        translationY2 = centerY + tokenSplitEndPaddingLarge
        delay(600)
        translationX3 = centerX + tokenSplitEndPaddingLarge
        translationY3 = centerY - tokenSplitEndPaddingLarge
        delay(600)
        // Token 4's move to the large offset finishes at about 2700ms, before the 3000ms retarget,
        // so its listener sees the large value and does nothing. The final move ends at about
        // 3300ms and triggers the callback.
        translationX4 = centerX - tokenSplitEndPaddingLarge
        translationY4 = centerY + tokenSplitEndPaddingLarge
        delay(600)
        translationX1 = centerX - tokenSplitEndPaddingSmall
        translationY1 = centerY - tokenSplitEndPaddingSmall
        translationX2 = centerX + tokenSplitEndPaddingSmall
        translationY2 = centerY + tokenSplitEndPaddingSmall
        translationX3 = centerX + tokenSplitEndPaddingSmall
        translationY3 = centerY - tokenSplitEndPaddingSmall
        translationX4 = centerX - tokenSplitEndPaddingSmall
        translationY4 = centerY + tokenSplitEndPaddingSmall
    }

    repeat(4) { index ->
        Token(
            modifier = modifier.graphicsLayer {
                this.translationX = when (index) {
                    0 -> translationX1Animation.value
                    1 -> translationX2Animation.value
                    2 -> translationX3Animation.value
                    3 -> translationX4Animation.value
                    else -> 0f
                }
                this.translationY = when (index) {
                    0 -> translationY1Animation.value
                    1 -> translationY2Animation.value
                    2 -> translationY3Animation.value
                    3 -> translationY4Animation.value
                    else -> 0f
                }
            },
            onClick = {
                if (visible) {
                    onTokenChosen.invoke(index)
                }
            }
        )
    }
}

@Composable
private fun Hourglass(modifier: Modifier = Modifier, visible: Boolean) {
    // Becomes true only after the fade-in completes. Until then the icon is drawn without
    // rotation.
    val isAnimationFinished = remember { mutableStateOf(false) }
    val animationSpec = tween<Float>(
        durationMillis = 600,
        easing = FastOutSlowInEasing,
    )
    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = animationSpec,
        label = "Hourglass alpha animation",
        finishedListener = remember(isAnimationFinished) {
            {
                isAnimationFinished.value = true
            }
        }
    )
    // Starts ticking as soon as Hourglass is composed, independent of the fade.
    val infiniteTransition = rememberInfiniteTransition("")
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = -180f,
        animationSpec = infiniteRepeatable(
            animation = tween<Float>(
                durationMillis = 1300,
                delayMillis = 2200,
                easing = CubicBezierEasing(.7f, -.4f, .4f, 1.4f),
            ),
        ),
        label = "Hourglass rotation animation",
    )


    Column(
        modifier = modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .padding(
                top = ElectrumTheme.spacers.l
            )
            .graphicsLayer { this.alpha = alpha },
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(DesignR.drawable.ic_hourglass_size_32),
            contentDescription = null,
            modifier = Modifier.graphicsLayer {
                // rotationZ is left at its default until the fade-in completes.
                if (isAnimationFinished.value) {
                    rotationZ = rotation
                }
            },
            tint = ElectrumTheme.colors.text.primary
        )
        Text(
            text = stringResource(R.string.savings_game_pick_token_text),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.body.regular
        )
    }
}

@Preview
@Composable
private fun TokenGameSetupGameScreenPreview() {

    // Both callbacks are no-ops, so the preview shows the layout without wiring.
    TokenGameSetupGameScreen(
        onSplitTokenAnimationFinished = {},
        onTokenChosen = {}
    )

}
