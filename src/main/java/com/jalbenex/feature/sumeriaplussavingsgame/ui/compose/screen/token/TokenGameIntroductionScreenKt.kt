/*
 * Shows the savings game introduction: four tokens spring into an overlapping column over a
 * gradient veil, with the amount, multiplier, risk text and participate and skip buttons below.
 * One TokensAnimationState held by the screen drives both Tokens and GameActions. It is EXPAND on
 * first composition and becomes GROUP when participate is tapped. Participating fades the veil and
 * the explanations out, and 200 ms later Tokens pulls all four tokens onto one position and fades
 * a generic token in over them. When that fade settles, Tokens calls onAnimationEnd, which is
 * onStartGameClicked, so the game starts only after the grouping animation.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.screen.token

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.component.token.Token
import com.jalbenex.feature.sumeriaplussavingsgame.ui.model.TokensAnimationState
import com.tbuonomo.viewpagerdotsindicator.dpToPx
import kotlinx.coroutines.delay

/**
 * Introduction screen of the tokens game: animated tokens above the game explanations and actions.
 */
@Composable
internal fun TokenGameIntroductionScreen(
    modifier: Modifier = Modifier,
    amountInCents: Int,
    multiplier: Int,
    onStartGameClicked: () -> Unit,
    onSkipGameClicked: () -> Unit,
) {
    // Starts in EXPAND and is only ever set to GROUP, by the participate click; nothing here sets
    // it back.
    var tokensState by remember { mutableStateOf(TokensAnimationState.EXPAND) }
    val backgroundColor = ElectrumTheme.colors.background.neutral.z1

    BoxWithConstraints(
        modifier = modifier.fillMaxSize(),
    ) {

        // Height of the whole screen area, read before the Column splits it. The inner box below
        // is shorter because GameActions takes the bottom, so the two heights give different
        // centres.
        val boxHeight = maxHeight

        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Target opacity of the gradient veil. It stays 1 until participate sets it to 0, and
            // then the 200 ms tween fades the veil out while the tokens wait out their own 200 ms
            // delay.
            var backgroundAlpha by remember { mutableFloatStateOf(1f) }
            val backgroundAlphaAnimationValue by animateFloatAsState(
                targetValue = backgroundAlpha,
                animationSpec = tween(
                    durationMillis = 200,
                    delayMillis = 0,
                    easing = EaseIn,
                ),
                label = "Background gradient alpha animation",
            )

            // Takes whatever height GameActions leaves. The tokens and the gradient are direct
            // children here, so every token is anchored at the top centre and moved only by
            // translation.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopCenter,
            ) {

                // Positions in pixels, shifted up by half a token height.
                Tokens(
                    amountInCents = amountInCents,
                    multiplier = multiplier,
                    tokensCenterPosition = (maxHeight / 2f).dpToPx() - 50.dp.dpToPx(),
                    groupedPosition = (boxHeight / 2f).dpToPx() - 50.dp.dpToPx(),
                    animationState = tokensState,
                    onAnimationEnd = onStartGameClicked,
                )

                // Drawn after the tokens, so it lies over them and shades them from the opaque
                // background colour at the gradient start down to 20% opacity at its end. Alpha 0
                // after participate removes the veil entirely.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.linearGradient(
                                0f to backgroundColor,
                                0.5f to backgroundColor.copy(alpha = 0.7f),
                                1f to backgroundColor.copy(alpha = 0.2f),
                            ),
                        )
                        .alpha(backgroundAlphaAnimationValue),
                )
            }

            // Participate does not start the game directly. It hides the veil and switches to
            // GROUP, and the start callback fires later, from the end of the Tokens animation.
            GameActions(
                amountInCents = amountInCents,
                multiplier = multiplier,
                animationState = tokensState,
                onParticipateClick = {
                    backgroundAlpha = 0f
                    tokensState = TokensAnimationState.GROUP
                },
                onSkipClick = onSkipGameClicked,
            )
        }
    }
}

/**
 * Draws four stacked tokens plus a hidden generic token and animates their vertical offsets. In
 * EXPAND the tokens spread into an overlapping column around tokensCenterPosition. In GROUP they
 * collapse onto groupedPosition and the generic token fades in over them, after which
 * onAnimationEnd runs.
 */
@Composable
private fun Tokens(
    modifier: Modifier = Modifier,
    amountInCents: Int,
    multiplier: Int,
    tokensCenterPosition: Float,
    groupedPosition: Float,
    animationState: TokensAnimationState,
    onAnimationEnd: () -> Unit,
) {

    // Every token starts 275 pixels above its top-centre slot, so the first EXPAND targets make
    // the tokens spring from that raised start.
    var token1AnimationOffset by remember { mutableFloatStateOf(-275f) }
    var token2AnimationOffset by remember { mutableFloatStateOf(-275f) }
    var token3AnimationOffset by remember { mutableFloatStateOf(-275f) }
    var token4AnimationOffset by remember { mutableFloatStateOf(-275f) }

    // The duplicated token starts hidden and fades in once the tokens are grouped.
    var tokenAlpha by remember { mutableFloatStateOf(0f) }

    // Spring with damping below 1, so it overshoots and bounces; used for the EXPAND spread.
    val shapeAnimation = spring<Float>(
        dampingRatio = 0.75f,
        stiffness = 200f,
    )

    // Critically damped, stiff spring for GROUP, so the tokens settle quickly without overshooting
    // the grouped position.
    val groupingAnimation = spring<Float>(
        dampingRatio = 1f,
        stiffness = 1500f,
    )

    // The spec is picked from animationState on each recomposition. Because the state flips before
    // the delayed target change in the effect below, the GROUP move already runs with
    // groupingAnimation.
    val token1AnimationValue by animateFloatAsState(
        targetValue = token1AnimationOffset,
        animationSpec = if (animationState == TokensAnimationState.EXPAND) shapeAnimation else groupingAnimation,
        label = "Translation Y token 1 animation",
    )
    val token2AnimationValue by animateFloatAsState(
        targetValue = token2AnimationOffset,
        animationSpec = if (animationState == TokensAnimationState.EXPAND) shapeAnimation else groupingAnimation,
        label = "Translation Y token 2 animation",
    )
    val token3AnimationValue by animateFloatAsState(
        targetValue = token3AnimationOffset,
        animationSpec = if (animationState == TokensAnimationState.EXPAND) shapeAnimation else groupingAnimation,
        label = "Translation Y token 3 animation",
    )
    val token4AnimationValue by animateFloatAsState(
        targetValue = token4AnimationOffset,
        animationSpec = if (animationState == TokensAnimationState.EXPAND) shapeAnimation else groupingAnimation,
        label = "Translation Y token 4 animation",
    )

    // finishedListener does not fire on first composition, because the value already equals its
    // target of 0. It fires once the GROUP change to 1 settles, and that is what triggers the game
    // start.
    val duplicatedTokenAlphaAnimationValue by animateFloatAsState(
        targetValue = tokenAlpha,
        animationSpec = spring(
            dampingRatio = 1f,
            stiffness = 1500f,
        ),
        label = "Generic token alpha animation",
        finishedListener = {
            onAnimationEnd()
        },
    )

    // Sizes in pixels, as the offsets are applied as translations.
    val tokenHeight = 100.dp.dpToPx()
    // Spacing in pixels; in EXPAND, neighbouring tokens overlap by this amount.
    val tokenSpaceBetween = ElectrumTheme.spacers.m.dpToPx()
    // Restarts on every animationState change. The 200 ms delay lets the 200 ms veil and
    // explanation fades finish before the tokens move.
    LaunchedEffect(animationState) {
        delay(200)
        when (animationState) {
            TokensAnimationState.EXPAND -> {
                // Tokens spread vertically around the center position.
                token1AnimationOffset = tokensCenterPosition - tokenHeight
                token2AnimationOffset = tokensCenterPosition - tokenSpaceBetween
                token3AnimationOffset = tokensCenterPosition + tokenHeight - tokenSpaceBetween * 2
                // Each token sits tokenHeight minus tokenSpaceBetween below the previous one. With
                // tokenHeight 300 and spacing 40, the offsets are C-300, C-40, C+220 and C+480,
                // each 260 apart, so neighbours overlap by 40 pixels.
                token4AnimationOffset = tokensCenterPosition + 2 * tokenHeight - 3 * tokenSpaceBetween
            }

            TokensAnimationState.GROUP -> {
                // All tokens move to the grouped position and the duplicated token fades in.
                token1AnimationOffset = groupedPosition
                token2AnimationOffset = groupedPosition
                token3AnimationOffset = groupedPosition
                token4AnimationOffset = groupedPosition

                // This is the only change to tokenAlpha, and its settling is what calls
                // onAnimationEnd.
                tokenAlpha = 1f
            }
        }
    }

    // Index 3 is drawn last of the four, so the highlighted token shows the multiplied balance on
    // top. For example, amount 2 and multiplier 5 give 10.
    repeat(4) { index ->
        Token(
            modifier = modifier
                .graphicsLayer {
                    // The animated values are read inside the graphicsLayer block, so each frame
                    // only updates the layer and does not recompose Token. The else branch is
                    // never reached with repeat(4).
                    translationY = when (index) {
                        0 -> token1AnimationValue
                        1 -> token2AnimationValue
                        2 -> token3AnimationValue
                        3 -> token4AnimationValue
                        else -> 0f
                    }
                },
            highlighted = index == 3,
            balance = if (index == 3) multiplier * amountInCents else amountInCents,
        )
    }

    // Emitted after the four tokens, so it draws over them. It stays fixed at groupedPosition and
    // only its alpha animates, so it appears exactly where the four tokens converge.
    Token(
        modifier = Modifier
            .graphicsLayer {
                translationY = groupedPosition
                alpha = duplicatedTokenAlphaAnimationValue
            },
        generic = true,
    )
}

/**
 * Shows the amount, the multiplier, the losing-chance text and the two buttons. In EXPAND the
 * explanations fade in late; in GROUP they fade out quickly.
 */
@Composable
private fun GameActions(
    modifier: Modifier = Modifier,
    amountInCents: Int,
    multiplier: Int,
    animationState: TokensAnimationState,
    onParticipateClick: () -> Unit,
    onSkipClick: () -> Unit,
) {
    // Starts at 0, so the explanations stay invisible until the effect below raises the target.
    var explanationsAlpha by remember { mutableFloatStateOf(0f) }
    val explanationsAlphaAnimationValue by animateFloatAsState(
        targetValue = explanationsAlpha,
        animationSpec = if (animationState == TokensAnimationState.EXPAND) {
            // EXPAND waits 1000 ms, then fades in over 500 ms, so the explanations are fully
            // visible 1.5 s after the change.
            tween(
                durationMillis = 500,
                delayMillis = 1000,
                easing = EaseOut,
            )
        } else {
            // GROUP fades out over 200 ms with no delay, in step with the veil fade and the
            // tokens' 200 ms wait.
            tween(
                durationMillis = 200,
                delayMillis = 0,
                easing = EaseOut,
            )
        },
        label = "Explanations alpha animation",
    )

    // Sets the target after composition, so the first change to 1 runs through the delayed tween
    // instead of starting at full opacity.
    LaunchedEffect(animationState) {
        explanationsAlpha = if (animationState == TokensAnimationState.EXPAND) 1f else 0f
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = ElectrumTheme.spacers.m)
            .padding(bottom = ElectrumTheme.spacers.l),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {

        // This line switches opacity instantly instead of animating, so it disappears as soon as
        // GROUP is set.
        Text(
            text = stringResource(
                com.jalbenex.feature.sumeriaplussavingsgame.impl.R.string.savings_game_token_amount_text,
                BalanceFormat(amountInCents.toFloat()).formatBalance(),
            ),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .alpha(
                    if (animationState == TokensAnimationState.EXPAND) 1f else 0f,
                ),
            color = ElectrumTheme.colors.text.secondary,
            style = ElectrumTheme.typography.body.regular,
        )

        // Both buttons sit inside this column, so they fade along with the explanations.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.alpha(explanationsAlphaAnimationValue),
        ) {

            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.l),
                verticalAlignment = Alignment.Top,
            ) {

                Text(
                    text = stringResource(com.jalbenex.feature.sumeriaplussavingsgame.impl.R.string.savings_game_token_multiplier_text),
                    modifier = Modifier.alignByBaseline(),
                    color = ElectrumTheme.colors.text.tertiary,
                    style = ElectrumTheme.typography.headLine2,
                )

                // Shows, for example, x5 for multiplier 5, baseline-aligned with the label beside
                // it.
                Text(
                    text = "x$multiplier",
                    modifier = Modifier.alignByBaseline(),
                    color = ElectrumTheme.colors.text.highlight.action,
                    style = ElectrumTheme.typography.headLine2,
                )
            }

            Text(
                text = stringResource(com.jalbenex.feature.sumeriaplussavingsgame.impl.R.string.savings_game_token_chance_of_losing_text),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = ElectrumTheme.spacers.l),
                color = ElectrumTheme.colors.text.secondary,
                style = ElectrumTheme.typography.body.regular,
            )

            // Calls onParticipateClick, which switches the screen to GROUP and hides the veil.
            ElectrumButton(
                text = stringResource(com.jalbenex.feature.sumeriaplussavingsgame.impl.R.string.savings_game_token_participate_button),
                shape = ElectrumButtonShape.Floating,
                modifier = Modifier
                    .padding(
                        top = ElectrumTheme.spacers.s,
                    ),
                onClick = onParticipateClick,
            )

            // Small, underlined, text-only button that calls onSkipClick directly, with no
            // animation.
            ElectrumButton(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = ElectrumTheme.spacers.l),
                text = stringResource(com.jalbenex.feature.sumeriaplussavingsgame.impl.R.string.savings_game_token_skip_button),
                size = ElectrumButtonSize.Small,
                type = ElectrumButtonType.TextOnly(),
                decoration = TextDecoration.Underline,
                onClick = onSkipClick,
            )
        }
    }
}

@Composable
@Preview
private fun TokenGameIntroductionScreenPreview() {
    // Sample values: amount 2 and multiplier 5, so the highlighted token shows 10.
    TokenGameIntroductionScreen(
        amountInCents = 2,
        multiplier = 5,
        onSkipGameClicked = {},
        onStartGameClicked = {},
    )
}
