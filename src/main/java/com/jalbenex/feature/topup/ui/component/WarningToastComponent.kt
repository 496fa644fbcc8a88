/*
 * Shows a warning label once, after a delay, and then hides it again. A one-shot coroutine sets
 * local visibility state, AnimatedVisibility animates that state, and the label text depends on
 * whether the amount is zero.
 */
package com.jalbenex.feature.topup.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalbenex.core.R
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.designsystem.electrum.molecules.label.compose.ElectrumLabel
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelSize
import com.jalbenex.designsystem.electrum.molecules.label.compose.style.ElectrumLabelType
import kotlinx.coroutines.delay

@Composable
fun WarningToast(
    modifier: Modifier = Modifier,
    visible: Boolean,
    amount: Float
) {
    // Starts hidden whatever visible is, so the toast is never on screen in the first frame and
    // the enter animation can run.
    var isVisible by remember { mutableStateOf(false) }

    // Show the toast after a short delay, then hide it automatically.
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, so the effect runs once when the toast enters composition and uses the
        // visible value from that composition; the toast shows at 0.8 s and starts to exit at 4.8
        // s.
        delay(800)
        isVisible = visible
        // When visible was false, the toast stays hidden and no hide timer runs.
        if (isVisible) {
            delay(4000)
            isVisible = false
        }
    }

    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn() + slideInVertically(),
        exit = fadeOut() + slideOutVertically()
    ) {
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            ElectrumLabel(
                text = (if (amount == 0f) {
                    stringResource(R.string.top_up_warning_toast_component_text_without_amount)
                } else {
                    stringResource(
                        R.string.top_up_warning_toast_component_text,
                        MappingManager.formatWithCurrency(amount)
                    )
                }),
                icon = R.drawable.ic_warning,
                size = ElectrumLabelSize.Small,
                type = ElectrumLabelType.Warning,
            )
        }
    }
}
