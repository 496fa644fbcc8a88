/*
 * Builds a two-action bottom sheet from the old_kyc strings. ProfileNotUpdatedBottomSheet gives
 * SavingsBottomSheet a primary, normal-size update button followed by a small, underlined,
 * text-only close button. The preview is declared above the composable, which Kotlin allows for
 * top-level functions, and renders it in ElectrumTheme with no-op callbacks.
 */
package com.jalbenex.feature.savings.ui.composable.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.impl.R

// region Preview
@Preview
@Composable
private fun SavingsProfileNotUpdatedBottomSheetPreview() {
    ElectrumTheme {
        // Both click callbacks are required parameters, so the preview must supply both even
        // though they do nothing.
        ProfileNotUpdatedBottomSheet(
            onUpdateButtonClick = {},
            onCloseButtonClick = {},
            content = {}
        )

    }
}
// endregion

@Composable
fun ProfileNotUpdatedBottomSheet(
    state: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
    onUpdateButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // List order sets button order: the update action first, the close action second. Each
    // callback is bound to exactly one button, and nothing in this function dismisses the sheet.
    // Closing on either click has to happen in the caller's callback, for example through a state
    // it passes in. The default state again starts Expanded.
    SavingsBottomSheet(
        state = state,
        title = stringResource(R.string.savings_signup_old_kyc_title),
        description = stringResource(R.string.savings_signup_old_kyc_description),
        buttonItems = listOf(
            ElectrumBottomSheetButtonItem(
                text = stringResource(R.string.savings_signup_old_kyc_action_cta),
                type = ElectrumButtonType.Primary,
                size = ElectrumButtonSize.Normal,
                shape = ElectrumButtonShape.Stacked,
                onClick = onUpdateButtonClick
            ),
            ElectrumBottomSheetButtonItem(
                text = stringResource(R.string.savings_signup_old_kyc_close_cta),
                type = ElectrumButtonType.TextOnly(),
                size = ElectrumButtonSize.Small,
                shape = ElectrumButtonShape.Stacked,
                textDecoration = TextDecoration.Underline,
                onClick = onCloseButtonClick
            )
        ),
        content = content
    )
}
