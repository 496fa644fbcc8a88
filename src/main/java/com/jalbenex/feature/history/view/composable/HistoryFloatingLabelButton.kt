/*
 * Shows a full-width button that fades in above the soft keyboard and tells the caller when it
 * appears or disappears. HistoryFloatingLabelButton keeps the remembered state and reads the
 * keyboard position. It passes both to AnimatedFloatingLabelButton, which works out visibility and
 * writes the keyboard top back through a callback. Because that write happens during composition,
 * a changed value triggers another pass that compares against it.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.platform.view.keyboard.keyboardTopPositionAsState
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R

/**
 * Holds no state of its own: the caller must store labelHeight and isKeyboardOpen through the two
 * callbacks, or visibility never changes.
 */
@Composable
private fun AnimatedFloatingLabelButton(
    modifier: Modifier = Modifier,
    keyboardTop: Int,
    labelHeight: Int,
    isKeyboardOpen: Boolean,
    forceVisible: Boolean,
    onLabelHeightChanged: (labelHeight: Int) -> Unit,
    onValidateLabelClicked: () -> Unit,
    onKeyboardStateChanged: (isKeyboardOpen: Boolean) -> Unit
) {
    // Shown once the keyboard top reaches the recorded label height, or when forced
    val visible = (labelHeight != 0 && labelHeight <= keyboardTop) || forceVisible
    // Reports only changes, so the caller gets one call per show or hide rather than one per
    // recomposition.
    if (visible != isKeyboardOpen) {
        onKeyboardStateChanged(visible)
    }
    // Saves this pass's keyboard top for the next comparison. Trace: stored 0, now 300 gives
    // hidden and stores 300; the next pass has 300 <= 300 and shows. When the top drops to 0, 300
    // <= 0 fails and the button hides.
    onLabelHeightChanged(keyboardTop)
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut()
    ) {
        ElectrumButton(
            modifier = Modifier
                .graphicsLayer {
                    // Lifts the button by the keyboard top, in pixels, so it sits above the
                    // keyboard.
                    translationY = -keyboardTop.toFloat()
                }
                .fillMaxWidth(),
            type = ElectrumButtonType.Secondary,
            shape = ElectrumButtonShape.StackedWithRoundedTop,
            text = stringResource(R.string.receipt_label_validation_cta),
            onClick = { onValidateLabelClicked() }
        )
    }
}

@Composable
fun HistoryFloatingLabelButton(
    modifier: Modifier = Modifier,
    forceVisible: Boolean,
    onValidateLabelClicked: () -> Unit,
    onKeyboardStateChanged: (isKeyboardOpen: Boolean) -> Unit
) {
    // Holds the keyboard top from the last pass; 0 means none is stored yet, and then the button
    // stays hidden unless forced.
    var labelHeight by remember { mutableIntStateOf(0) }
    val keyboardTop = keyboardTopPositionAsState()
    // Holds the last visibility sent to the caller, which the inner check uses to skip repeats.
    var isKeyboardOpen by remember { mutableStateOf(false) }

    AnimatedFloatingLabelButton(
        modifier = modifier,
        keyboardTop = keyboardTop.value,
        labelHeight = labelHeight,
        isKeyboardOpen = isKeyboardOpen,
        forceVisible = forceVisible,
        onLabelHeightChanged = { labelHeight = it },
        onValidateLabelClicked = onValidateLabelClicked,
        onKeyboardStateChanged = {
            isKeyboardOpen = it
            onKeyboardStateChanged(it)
        }
    )
}

/**
 * With every input 0 or false, visible is false, so the preview shows no button.
 */
@Composable
@Preview
private fun FloatingLabelButtonPreview() {
    ElectrumTheme {
        AnimatedFloatingLabelButton(
            modifier = Modifier,
            keyboardTop = 0,
            labelHeight = 0,
            isKeyboardOpen = false,
            forceVisible = false,
            onLabelHeightChanged = { /* no-op */ },
            onValidateLabelClicked = { /* no-op */ },
            onKeyboardStateChanged = { /* no-op */ }
        )
    }
}
