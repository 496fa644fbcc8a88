/*
 * Builds the savings waiting-list bottom sheet from two stacked buttons, a localized title and a
 * localized description, then hands them with the caller's content to SavingsBottomSheet. Callers
 * supply both click handlers, and a themed preview renders it with empty content.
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
 * The state defaults to a remembered sheet that starts Expanded, so a caller that omits it sees
 * the sheet open at once; pass a hoisted state to control hiding and showing.
 */
@Composable
fun SavingsWaitingListBottomSheet(
    state: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
    onPrimaryCTAClick: () -> Unit,
    onSecondCTAButtonClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The list is rebuilt on every recomposition, and the order of the adds is the order the items
    // reach SavingsBottomSheet: primary first, then secondary.
    val items = mutableListOf<ElectrumBottomSheetButtonItem>()
    items.add(
        ElectrumBottomSheetButtonItem(
            text = stringResource(id = R.string.savings_account_waiting_list_bs_cta_primary),
            type = ElectrumButtonType.Primary,
            size = ElectrumButtonSize.Normal,
            shape = ElectrumButtonShape.Stacked,
            onClick = onPrimaryCTAClick
        )
    )
    // Unlike the primary item, this one is text-only and sets an underline decoration.
    items.add(
        ElectrumBottomSheetButtonItem(
            text = stringResource(id = R.string.savings_account_waiting_list_bs_cta_secondary),
            type = ElectrumButtonType.TextOnly(),
            size = ElectrumButtonSize.Normal,
            shape = ElectrumButtonShape.Stacked,
            textDecoration = TextDecoration.Underline,
            onClick = onSecondCTAButtonClick
        )
    )
    // Title and description are resolved with stringResource here, so they follow the current
    // locale.
    SavingsBottomSheet(
        state = state,
        buttonItems = items,
        title = stringResource(id = R.string.savings_account_waiting_list_bs_title),
        description = stringResource(id = R.string.savings_account_waiting_list_bs_description),
        content = content
    )
}

@Composable
@Preview
private fun SavingsWaitingListBottomSheetPreview() {
    // The ElectrumTheme wrapper gives the design-system components their theme values in the
    // preview.
    ElectrumTheme {
        // The default state is used, so the preview shows the expanded sheet with no-op handlers.
        SavingsWaitingListBottomSheet(
            onPrimaryCTAClick = {},
            onSecondCTAButtonClick = {},
            content = {}
        )
    }
}
