/*
 * Builds a bottom sheet from the in_progress_bs strings. A single composable hands
 * SavingsBottomSheet a title, a description and one primary stacked button, and a preview draws it
 * in ElectrumTheme. Compared with the usperson sheet, only the strings and the underlined button
 * text differ.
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

/**
 * With no state argument, a remembered state starting Expanded is used, so the sheet appears open.
 * A caller needing to hide or check the sheet must pass its own state.
 */
@Composable
fun SavingsDocumentPendingBottomSheet(
    state: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
    onButtonClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Arguments are named, so passing state after buttonItems changes nothing. The list has
    // exactly one item, so onButtonClick is reached only through that button, and nothing here
    // hides the sheet when it is pressed.
    SavingsBottomSheet(
        title = stringResource(R.string.savings_account_view_in_progress_bs_title),
        description = stringResource(R.string.savings_account_view_in_progress_bs_description),
        buttonItems = listOf(
            ElectrumBottomSheetButtonItem(
                text = stringResource(R.string.savings_account_view_in_progress_bs_CTA),
                type = ElectrumButtonType.Primary,
                size = ElectrumButtonSize.Normal,
                shape = ElectrumButtonShape.Stacked,
                textDecoration = TextDecoration.Underline,
                onClick = onButtonClick
            )
        ),
        state = state,
        content = content
    )
}

// region Preview
@Preview
@Composable
private fun SavingsDocumentPendingBottomSheetPreview() {
    ElectrumTheme {
        // Empty callbacks and content keep the preview free of navigation. The default state shows
        // the sheet expanded.
        SavingsDocumentPendingBottomSheet(
            onButtonClick = {},
            content = {}
        )
    }
}
// endregion
