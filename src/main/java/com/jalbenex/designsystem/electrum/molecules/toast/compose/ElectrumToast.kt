/*
 * Shows a short message with a tinted check icon in a popup centered on the screen while the
 * caller's visible flag is true. The caller owns that MutableState, but the toast also writes to
 * it. Once the chosen duration has passed, it sets the flag to false and then calls onDismiss.
 */
package com.jalbenex.designsystem.electrum.molecules.toast.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import kotlinx.coroutines.delay

@Composable
fun ElectrumToast(
    modifier: Modifier = Modifier,
    visible: MutableState<Boolean>,
    duration: ElectrumToastDuration = ElectrumToastDuration.Short,
    text: String,
    onDismiss: () -> Unit = {},
) {
    // While the flag is false, nothing is composed and no timer runs. Setting it back to true
    // creates the popup again and starts a fresh timer.
    if (visible.value) {
        Popup(alignment = Alignment.Center) {
            // The caller's modifier applies to this rounded background box, not to the Popup
            // itself.
            Box(
                modifier = modifier
                    .background(
                        color = ElectrumTheme.colors.background.neutral.z0,
                        shape = RoundedCornerShape(ElectrumTheme.spacers.m)
                    )
            ) {
                ToastContent(text = text)
            }
        }

        // Hides the toast once its duration has elapsed
        LaunchedEffect(visible.value) {
            delay(duration.duration)
            // The flag is cleared before onDismiss runs, so the callback already sees the toast
            // hidden. With Short, this happens 2000 ms after the toast appears.
            visible.value = false
            onDismiss()
        }
    }
}

@Preview
@Composable
private fun ElectrumToastPreview() {
    // The state is remembered, so after two seconds the preview clears it and shows nothing.
    val visible = remember { mutableStateOf(true) }
    ElectrumToast(
        visible = visible,
        text = "Filtres réinitialisés"
    )
}

@Composable
private fun ToastContent(
    text: String
) {
    // The width follows the text up to 200 dp, and longer text wraps onto centered lines.
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .widthIn(max = 200.dp)
            .padding(
                horizontal = ElectrumTheme.spacers.m,
                vertical = ElectrumTheme.spacers.s
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative with no content description, so screen readers get the message
        // only from the text.
        Image(
            imageVector = ImageVector.vectorResource(com.jalbenex.designsystem.R.drawable.ic_check),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = ElectrumTheme.colors.text.opposite.primary)
        )

        Spacer(modifier = Modifier.height(ElectrumTheme.spacers.xs))

        Text(
            text = text,
            color = ElectrumTheme.colors.text.opposite.primary,
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.body.regular
        )
    }
}
