/*
 * Shows a modal sheet telling the user they are already signed up for the savings waiting list.
 * The sheet has a success-check animation, a title, a description and two stacked buttons. The
 * function resolves the strings and builds the animation and button list, then hands all layout
 * and sheet behaviour to SavingsBottomSheet. The caller supplies both click handlers and the
 * content drawn behind the sheet.
 */
package com.jalbenex.feature.savings.ui.composable.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.R as CoreUiR
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetAnimation
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.impl.R

import kotlin.collections.listOf

/**
 * The state defaults to a sheet remembered as Expanded, so it is open on first composition without
 * the caller calling show; a caller that wants to choose when it appears passes its own hidden
 * state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SavingsAlreadyWaitingListBottomSheet(
    state: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
    onPrimaryCTAButtonClick: () -> Unit,
    onSecondCTAButtonClick: () -> Unit,
    content: @Composable () -> Unit
) {
    val title = stringResource(R.string.savings_account_waiting_list_already_signedup_title)
    val description = stringResource(R.string.savings_account_waiting_list_already_signedup_description)

    // The animation resource comes from the design-system R, not this feature's R, and the 40.dp
    // width and height size its box.
    val animation = ElectrumBottomSheetAnimation(
        animationRes = CoreUiR.raw.success_check,
        width = 40.dp,
        height = 40.dp
    )

    // isDismissible false becomes showCloseIndicator false, and no onDismissRequest is passed, so
    // the dismiss callback becomes an empty lambda. Closing the sheet is therefore left to the
    // caller through the two button handlers. The secondary button is text-only with an underlined
    // label.
    SavingsBottomSheet(
        state = state,
        animation = animation,
        buttonItems = listOf(
            ElectrumBottomSheetButtonItem(
                label = stringResource(R.string.savings_account_waiting_list_already_signedup_cta_primary),
                buttonType = ElectrumButtonType.Primary,
                buttonSize = ElectrumButtonSize.Normal,
                buttonLayout = ElectrumButtonShape.Stacked,
                onClick = onPrimaryCTAButtonClick
            ),
            ElectrumBottomSheetButtonItem(
                label = stringResource(R.string.savings_account_waiting_list_already_signedup_cta_secondary),
                buttonType = ElectrumButtonType.TextOnly(),
                buttonSize = ElectrumButtonSize.Normal,
                buttonLayout = ElectrumButtonShape.Stacked,
                labelDecoration = TextDecoration.Underline,
                onClick = onSecondCTAButtonClick
            )
        ),
        title = title,
        description = description,
        isDismissible = false,
        content = content
    )
}

@Composable
@Preview
private fun SavingsAlreadyWaitingListBottomSheetPreview() {
    // The preview wraps the sheet in ElectrumTheme because SavingsBottomSheet reads theme colours
    // and spacers. With the default Expanded state, the sheet renders open over empty content.
    ElectrumTheme {
        SavingsAlreadyWaitingListBottomSheet(
            onPrimaryCTAButtonClick = {},
            onSecondCTAButtonClick = {},
            content = {
            }
        )
    }
}
