/*
 * Shows a bottom sheet with a title, a primary button and an underlined close button, and delays
 * one callback until the sheet has faded out. Two remembered floats hold the shared state: a
 * target alpha for the whole column and a bottom padding under the close button. Tapping the
 * primary button changes both values and calls onPrimaryButtonClicked at once. The 800 ms fade
 * then runs, and its finish listener calls onAllocateProjectButtonClicked. The close button calls
 * its own callback directly, with no animation.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.ui.compose.component

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.sumeriaplusendofmonth.impl.R

@Composable
fun ReserveBottomSheetAllocation(
    modifier: Modifier = Modifier,
    onPrimaryButtonClicked: () -> Unit,
    onAllocateProjectButtonClicked: () -> Unit,
    onUserDoesNotWantToAllocateButtonClicked: () -> Unit
) {
    // Bottom padding in dp under the close button; it starts at 0 and only the primary button
    // changes it.
    val spacing = remember { mutableFloatStateOf(0f) }
    // Target opacity for the whole sheet; it stays at 1 until the primary button sets it to 0.
    val alpha = remember { mutableFloatStateOf(1f) }

    val currentAlpha by alpha
    // Start and target are both 1 at first composition, so nothing animates and the listener does
    // not fire then; it fires once the 1-to-0 fade started by the primary button ends.
    val contentAlpha = animateFloatAsState(
        targetValue = currentAlpha,
        animationSpec = tween(
            durationMillis = 800,
            easing = EaseInOut
        ),
        label = "Content alpha animation",
        // Called once the content has faded out
        finishedListener = {
            onAllocateProjectButtonClicked()
        }
    )

    // Alpha is applied to the whole column, so the title and both buttons fade together;
    // animateContentSize animates height changes over 800 ms on a custom cubic curve.
    Column(
        modifier = modifier
            .alpha(contentAlpha.value)
            .fillMaxWidth()
            .padding(vertical = ElectrumTheme.spacers.m)
            .padding(horizontal = ElectrumTheme.spacers.m)
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 800,
                    easing = CubicBezierEasing(0.32f, -0.06f, 0.68f, -0.22f)
                )
            ),
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.l),
            text = stringResource(R.string.sumeria_plus_end_of_month_bottom_sheet_title),
            color = ElectrumTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.headLine2
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
            horizontalAlignment = Alignment.Start
        ) {
            // State changes and onPrimaryButtonClicked happen right away;
            // onAllocateProjectButtonClicked follows only when the fade listener fires.
            ElectrumButton(
                text = stringResource(R.string.sumeria_plus_end_of_month_bottom_sheet_primary_button),
                type = ElectrumButtonType.Tertiary,
                shape = ElectrumButtonShape.Floating,
                onClick = {
                    spacing.value = Float.MAX_VALUE
                    alpha.value = 0f
                    onPrimaryButtonClicked()
                }
            )

            ElectrumButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = spacing.value.dp),
                type = ElectrumButtonType.TextOnly(
                    padding = false,
                    color = ElectrumTheme.colors.text.primary,
                ),
                decoration = TextDecoration.Underline,
                text = stringResource(R.string.sumeria_plus_end_of_month_bottom_sheet_close_button),
                onClick = onUserDoesNotWantToAllocateButtonClicked
            )
        }
    }

}

@Preview
@Composable
private fun ReserveBottomSheetAllocationPreview() {
    // Uses no-op callbacks, so taps in the preview only change local state.
    ReserveBottomSheetAllocation(
        onPrimaryButtonClicked = {},
        onAllocateProjectButtonClicked = {},
        onUserDoesNotWantToAllocateButtonClicked = {},
    )
}
