/*
 * Shows the token savings game as one full-screen Box with three layers: an animated two-image
 * background, a body chosen by the TokenGameUiState variant, and a close button. Most caller
 * callbacks are passed straight to the body screens. In SetupGame, the split-animation and
 * token-choice callbacks also set a local achievedResult flag. Background reads that flag: while
 * it is true, a loop cross-fades to a highlight image and back. While it is false, only the
 * neutral image shows.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.screen.token

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.sumeriaplussavingsgame.api.tracking.model.SavingsGameExitStep
import com.jalbenex.feature.sumeriaplussavingsgame.ui.model.uistate.TokenGameUiState

import kotlinx.coroutines.delay

/**
 * Draws the neutral image with the highlight image on top of it. When achievedResult is false,
 * both alpha modifiers use fixed values (1 and 0), so the animated states have no visible effect.
 */
@Composable
private fun Background(
    modifier: Modifier = Modifier,
    achievedResult: Boolean = false
) {
    // Target alpha for the neutral layer. The effect below changes it, and animateFloatAsState
    // eases each change linearly over 300 ms.
    val neutralAlpha = remember { mutableFloatStateOf(1f) }
    val animatedNeutralAlpha by animateFloatAsState(
        targetValue = neutralAlpha.floatValue,
        animationSpec = tween(300, easing = LinearEasing),
        label = "Background neutral alpha animation"
    )
    // Target alpha for the highlight layer. Its 1000 ms curve has control-point y values of -0.4
    // and 1.4, so the eased value overshoots past the target before it settles.
    val highlightAlpha = remember { mutableFloatStateOf(0f) }
    val animatedHighlightAlpha by animateFloatAsState(
        targetValue = highlightAlpha.floatValue,
        animationSpec = tween(1000, easing = CubicBezierEasing(0.7f, -0.4f, 0.4f, 1.4f)),
        label = "Background highlight alpha animation"
    )

    // The effect is keyed on achievedResult, so any change cancels the running loop. A false value
    // starts nothing new. The two target states are not reset here, and a later true value
    // continues from whatever targets they last held.
    LaunchedEffect(key1 = achievedResult) {
        if (achievedResult) {
            // Wait before the first highlight cycle
            delay(1800L)

            // Runs until the effect is cancelled, either by a key change or by leaving
            // composition. One cycle lasts 400 + 1300 + 1800 = 3500 ms. Example from when the flag
            // turns true: the neutral layer dims at 1.8 s, the highlight fades in at 2.2 s, both
            // revert at 3.5 s, and the next cycle starts at 5.3 s.
            while (true) {
                neutralAlpha.floatValue = 0.5f
                // Give a delay before replacing the background with the highlighted one
                delay(400)
                highlightAlpha.floatValue = 1f
                // Keep the highlight shown before fading it out
                delay(1300)
                // Returning the neutral layer to 1 takes 300 ms, while the highlight fade-out
                // takes 1000 ms. The neutral image is therefore fully opaque again long before the
                // highlight has gone.
                highlightAlpha.floatValue = 0f
                // immediately turn the opaque neutral background so that it becomes visible before the highlight one fade out
                neutralAlpha.floatValue = 1f
                // Wait before starting the next cycle
                delay(1800L)
            }
        }
    }

    // Both images receive the same modifier and fill the whole Box, so the highlight lies exactly
    // over the neutral image.
    Image(
        modifier = modifier
            .fillMaxSize()
            .alpha(if (achievedResult) animatedNeutralAlpha else 1f),
        imageVector = ImageVector.vectorResource(com.jalbenex.feature.sumeriaplussavingsgame.impl.R.drawable.token_game_background),
        contentDescription = null,
        contentScale = ContentScale.FillBounds
    )
    Image(
        modifier = modifier
            .fillMaxSize()
            .alpha(if (achievedResult) animatedHighlightAlpha else 0f),
        imageVector = ImageVector.vectorResource(com.jalbenex.feature.sumeriaplussavingsgame.impl.R.drawable.token_game_background_highlight),
        contentDescription = null,
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Chooses the body from uiState and routes user actions to the given callbacks. amountPlayed and
 * multiplier are only used in the Introduction state.
 */
@Composable
fun TokenGameScreen(
    modifier: Modifier = Modifier,
    uiState: TokenGameUiState,
    amountPlayed: Int,
    multiplier: Int,
    onBackPressedClicked: (SavingsGameExitStep) -> Unit,
    onInfoButtonClicked: () -> Unit,
    onStartGameClicked: () -> Unit,
    onSkipGameClicked: () -> Unit,
    onTokenChosen: (Int) -> Unit,
    onTokenRevealed: () -> Unit,
    onTransactionBottomSheetDismissed: () -> Unit,
    onTransactionBottomSheetReopened: () -> Unit,
    onAccountSelected: (PaymentSource) -> Unit,
    onTransactionConfirmButtonClicked: () -> Unit,
    onUserNeedsToTopUp: () -> Unit,
    onInsufficientFundsPopupDismissed: () -> Unit,
    onTopUpClicked: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Plain remember keeps the flag across changes of uiState, but it is not saved when the
        // composition is recreated.
        var achievedResult by remember {
            mutableStateOf(false)
        }

        Background(
            achievedResult = achievedResult
        )

        when (uiState) {
            is TokenGameUiState.Introduction -> {
                // amountPlayed is passed on as an amount in cents.
                TokenGameIntroductionScreen(
                    amountInCents = amountPlayed,
                    multiplier = multiplier,
                    onStartGameClicked = onStartGameClicked,
                    onSkipGameClicked = onSkipGameClicked
                )

                // This button is declared after the introduction body, so it is drawn above it, in
                // the top-end corner.
                IconButton(
                    modifier = Modifier.align(Alignment.TopEnd),
                    onClick = onInfoButtonClicked,
                    content = {
                        Icon(
                            imageVector = ImageVector.vectorResource(com.jalbenex.feature.sumeriaplussavingsgame.impl.R.drawable.token_info_icon),
                            contentDescription = null
                        )
                    }
                )
            }

            is TokenGameUiState.SetupGame -> {
                // The flag turns true when the split-token animation ends, which starts the
                // highlight loop. It turns false before the chosen token is forwarded, which
                // cancels the loop as the game moves on.
                TokenGameSetupGameScreen(
                    onSplitTokenAnimationFinished = {
                        achievedResult = true
                    },
                    onTokenChosen = { chosenToken ->
                        achievedResult = false
                        onTokenChosen(chosenToken)
                    }
                )
            }

            is TokenGameUiState.RevealGame -> {
                // uiState is smart-cast here, so the reveal screen gets the RevealGame instance
                // itself.
                TokenGameRevealGameScreen(
                    game = uiState,
                    onTokenRevealed = onTokenRevealed,
                    onTransactionBottomSheetDismissed = onTransactionBottomSheetDismissed,
                    onTransactionBottomSheetReopened = onTransactionBottomSheetReopened,
                    onAccountSelected = onAccountSelected,
                    onTransactionConfirmButtonClicked = onTransactionConfirmButtonClicked,
                    onUserNeedsToTopUp = onUserNeedsToTopUp,
                    onInsufficientFundsPopupDismissed = onInsufficientFundsPopupDismissed,
                    onTopUpClicked = onTopUpClicked
                )
            }
        }

        // Declared last, so it is drawn above every body. It reports which stage the user left
        // from.
        IconButton(
            onClick = {
                onBackPressedClicked(
                    when (uiState) {
                        is TokenGameUiState.Introduction -> SavingsGameExitStep.INTRODUCTION
                        is TokenGameUiState.SetupGame -> SavingsGameExitStep.GAME
                        is TokenGameUiState.RevealGame -> SavingsGameExitStep.ANSWER
                    }
                )
            },
            content = {
                Icon(
                    modifier = Modifier
                        .safeDrawingPadding()
                        .align(Alignment.TopStart)
                        .padding(
                            top = ElectrumTheme.spacers.s
                        ),
                    imageVector = ImageVector.vectorResource(com.jalbenex.designsystem.R.drawable.ic_close_size_default),
                    contentDescription = null
                )
            }
        )
    }
}

/**
 * Studio preview of the Introduction state, with every callback set to a no-op.
 */
@Composable
@Preview
private fun TokenGameScreenPreview() {
    TokenGameScreen(
        amountPlayed = 2,
        multiplier = 5,
        uiState = TokenGameUiState.Introduction,
        onBackPressedClicked = {},
        onInfoButtonClicked = {},
        onStartGameClicked = {},
        onSkipGameClicked = {},
        onTokenChosen = {},
        onTokenRevealed = {},
        onTransactionBottomSheetDismissed = {},
        onTransactionBottomSheetReopened = {},
        onAccountSelected = {},
        onTransactionConfirmButtonClicked = {},
        onUserNeedsToTopUp = {},
        onInsufficientFundsPopupDismissed = {},
        onTopUpClicked = {}
    )
}
