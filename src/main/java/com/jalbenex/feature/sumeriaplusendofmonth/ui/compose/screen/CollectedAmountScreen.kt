/*
 * Shows the end-of-month collected amount screen: a close button at the top, a graph and text in
 * the centre, and a continue button at the bottom, all inside one Box. Pressing continue flips a
 * local flag that starts the exit animations of both animated blocks. A launched effect then waits
 * for those exits before calling the collect callback, so the caller moves on only after the
 * content has left. The close button calls the back callback at once, with no animation.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.component.CollectedAmountContinueButton
import com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.component.CollectedAmountGraph
import com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.component.CollectedAmountText
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.previewHistory
import com.jalbenex.feature.sumeriaplusendofmonth.ui.model.uistate.EndOfMonthUiState
import kotlinx.coroutines.delay

@Composable
fun CollectedAmountScreen(
    modifier: Modifier = Modifier,
    amount: EndOfMonthUiState.CollectedAmount,
    onBackPressedClicked: () -> Unit,
    onCollectAmountButtonClicked: () -> Unit
) {
    Box(modifier = modifier.fillMaxSize()) {
        // Back navigation is left entirely to the caller; nothing on this screen changes when the
        // close button is pressed.
        IconButton(
            onClick = { onBackPressedClicked() }
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_size_default),
                contentDescription = null,
                modifier = Modifier
                    .statusBarsPadding()
                    .align(Alignment.TopStart)
                    .padding(
                        start = ElectrumTheme.spacers.xs
                    )
            )
        }
        // False means the content is shown and true means the exit has begun; nothing here sets it
        // back to false, and remember keeps it across recompositions.
        val visibleState = remember { mutableStateOf(false) }
        // Let the exit animations play before moving on
        LaunchedEffect(visibleState.value) {
            // The effect also runs on first composition with false, so this check stops the
            // callback from firing before the user presses continue.
            if (visibleState.value) {
                // The 500 ms matches the tween length of both exit animations, so the callback
                // runs once they have finished.
                delay(500)
                onCollectAmountButtonClicked()
            }
        }
        // On exit the centre block slides up by 40 pixels and fades out over the same 500 ms.
        AnimatedVisibility(
            visible = !visibleState.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ElectrumTheme.spacers.m)
                .align(Alignment.Center),
            exit = slideOutVertically(
                animationSpec = tween(500, easing = FastOutSlowInEasing),
                targetOffsetY = { -40 }
            ) + fadeOut(animationSpec = tween(500, easing = FastOutSlowInEasing))
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The graph and the text get the same two values from the UI state.
                CollectedAmountGraph(
                    collectedAmount = amount.collectedAmount, saved = amount.historyTotalSaved
                )
                CollectedAmountText(
                    modifier = Modifier
                        .padding(horizontal = ElectrumTheme.spacers.xs),
                    collectedAmount = amount.collectedAmount,
                    history = amount.historyTotalSaved
                )
            }
        }

        // The button only fades out, without sliding, and it uses the same flag so it leaves
        // together with the centre block.
        AnimatedVisibility(
            visible = !visibleState.value,
            modifier = Modifier
                .padding(horizontal = ElectrumTheme.spacers.m)
                .align(Alignment.BottomCenter),
            exit = fadeOut(animationSpec = tween(500, easing = FastOutSlowInEasing))
        ) {
            // A second tap during the exit sets the same value true again, which does not change
            // the effect's key, so the callback still runs only once.
            CollectedAmountContinueButton(
                onClick = { visibleState.value = true }
            )
        }
    }
}

@Preview
@Composable
fun CollectedAmountScreenPreview() {
    // Sample history and amount with no-op callbacks are enough to render the screen in the
    // preview.
    CollectedAmountScreen(
        amount = EndOfMonthUiState.CollectedAmount(previewHistory, 3f),
        onBackPressedClicked = {},
        onCollectAmountButtonClicked = {}
    )
}
