/*
 * Shows the savings game's success screen: a title, a description that includes the balance, an
 * animated collected amount and a finish button at the bottom. Two remembered state values start
 * off and are switched on together by one timed effect. The amount component reads one of them,
 * and the button's alpha animation targets the other, so both reveals begin at the same moment.
 * Only the button's click is passed back to the caller.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui.compose.screen

import androidx.compose.animation.core.EaseInOutExpo
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.util.BalanceFormat
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.budgetcenter.sharedui.component.AnimatedCollectAmount
import com.jalbenex.feature.sumeriaplussavingsgame.impl.R

import kotlinx.coroutines.delay

/**
 * initialAmount and finalAmount go unchanged to the amount component, while balanceCents is used
 * only for the description text.
 */
@Composable
fun SavingsGameSuccessScreen(
    modifier: Modifier = Modifier,
    initialAmount: String,
    finalAmount: String,
    balanceCents: Int,
    onFinishButtonClicked: () -> Unit,
) {
    // Held across recompositions by remember, and false on first composition, so the amount
    // component first receives animated = false.
    var revealed by remember { mutableStateOf(false) }
    // Target of the button's alpha animation; starting at 0 keeps the button invisible until the
    // effect sets it to 1.
    var alphaTarget by remember { mutableFloatStateOf(0f) }

    // Reveal the collected amount and fade in the finish button after a short pause
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when the screen enters composition; if the screen
        // leaves within 600 ms, the coroutine is cancelled and neither value changes.
        delay(600)
        revealed = true
        alphaTarget = 1f
    }

    // The Box lets the text group stay centered while the button is aligned to the bottom edge
    // independently.
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.ml),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.savings_game_success_title),
                    style = ElectrumTheme.typography.largeTitle,
                    color = ElectrumTheme.colors.text.highlight.keyInfo,
                )

                // The balance in cents is converted to Float and formatted by BalanceFormat, and
                // the result fills the description's format argument.
                Text(
                    text = stringResource(
                        R.string.savings_game_success_description,
                        BalanceFormat(balanceCents.toFloat()).formatBalance(),
                    ),
                    style = ElectrumTheme.typography.body.semiBold,
                    color = ElectrumTheme.colors.text.tertiary,
                )
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The empty trailing lambda supplies nothing for that content slot.
                AnimatedCollectAmount(
                    initialAmount = initialAmount,
                    finalAmount = finalAmount,
                    highlighted = false,
                    animated = revealed,
                    topText = stringResource(R.string.savings_game_success_collected_amount_text),
                    topTextColor = ElectrumTheme.colors.text.tertiary,
                    amountColor = ElectrumTheme.colors.text.highlight.keyInfo,
                ) {}
            }
        }

        // Stays at 0 until alphaTarget changes, then goes from 0 to 1 over 500 ms with
        // EaseInOutExpo easing.
        val buttonAlpha by animateFloatAsState(
            targetValue = alphaTarget,
            animationSpec = tween(
                durationMillis = 500,
                easing = EaseInOutExpo,
            ),
            label = "Button alpha animation",
        )

        // Both paddings come before alpha in the chain, so the layout space is reserved from the
        // first frame and only the drawn button fades.
        ElectrumButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = ElectrumTheme.spacers.sm)
                .padding(horizontal = ElectrumTheme.spacers.sm)
                .alpha(buttonAlpha),
            text = stringResource(R.string.savings_game_success_primary_button),
            shape = ElectrumButtonShape.Floating,
            onClick = onFinishButtonClicked,
        )
    }
}

@Composable
@Preview
fun SavingsGameSuccessScreenPreview() {
    // Sample values for the preview: the amount component receives "2.00" and "6.00", and
    // balanceCents 4 is what BalanceFormat formats.
    SavingsGameSuccessScreen(
        initialAmount = "2.00",
        finalAmount = "6.00",
        balanceCents = 4,
        onFinishButtonClicked = {},
    )
}
