/*
 * Shows a modal bottom sheet that offers three actions from fixed string resources: discover,
 * later and close account. Each button calls its own callback with no arguments. The sheet uses
 * the same shared size and stacked shape for all buttons, but gives each one a different style. It
 * passes the buttons and the caller's content to SavingsBottomSheet.
 */
package com.jalbenex.feature.savings.ui.composable.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.impl.R

/**
 * With no state given, the sheet starts Expanded. Each callback is stored directly in its button
 * item, because there is no argument to capture.
 */
@Composable
internal fun SavingsTransferToCFCALBottomSheet(
    state: ModalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded),
    onDiscoverButtonClick: () -> Unit,
    onSecondCTAButtonClick: () -> Unit,
    onThirdCTAButtonClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Title and subtitle do not depend on any input, so this sheet always shows the same text.
    val title = stringResource(id = R.string.savings_flow_popup_title)
    val subtitle = stringResource(id = R.string.savings_flow_popup_subtitle)
    // These shared values keep all three buttons the same size and shape, so only their type sets
    // them apart.
    val buttonSize = ElectrumButtonSize.Normal
    val buttonShape = ElectrumButtonShape.Stacked
    // Buttons appear in order of emphasis: primary discover, tertiary later, then a text-only
    // underlined close-account action.
    val items = listOf(
        ElectrumBottomSheetButtonItem(
            text = stringResource(id = R.string.savings_cta_discover),
            type = ElectrumButtonType.Primary,
            size = buttonSize,
            shape = buttonShape,
            onClick = onDiscoverButtonClick,
        ),
        ElectrumBottomSheetButtonItem(
            text = stringResource(id = R.string.savings_cta_later),
            type = ElectrumButtonType.Tertiary,
            size = buttonSize,
            shape = buttonShape,
            onClick = onSecondCTAButtonClick,
        ),
        ElectrumBottomSheetButtonItem(
            text = stringResource(id = R.string.savings_cta_close_account),
            type = ElectrumButtonType.TextOnly(),
            size = buttonSize,
            shape = buttonShape,
            onClick = onThirdCTAButtonClick,
            textDecoration = TextDecoration.Underline,
        ),
    )
    // Same sheet as the proof-of-residency one.
    com.jalbenex.feature.savings.ui.composable.bottomsheet.SavingsBottomSheet(
        state = state,
        title = title,
        description = subtitle,
        buttonItems = items,
        content = content,
    )
}

/**
 * The preview shows the fixed texts and the three buttons over a 200 dp cyan box, with empty
 * callbacks.
 */
@Preview
@Composable
private fun SavingsTransferToCFCALBottomSheetPreview() {
    ElectrumTheme {
        SavingsTransferToCFCALBottomSheet(
            onDiscoverButtonClick = {},
            onSecondCTAButtonClick = {},
            onThirdCTAButtonClick = {},
            content = {
                Box(
                    modifier = Modifier
                        .height(200.dp)
                        .fillMaxWidth()
                        .background(color = Color.Cyan),
                )
            }
        )
    }
}
