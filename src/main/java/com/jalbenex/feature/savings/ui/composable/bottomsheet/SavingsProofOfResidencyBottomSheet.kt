/*
 * Shows a modal bottom sheet that lets the user supply a proof of residency by taking a photo,
 * importing a photo or importing a file. The optional residency supplies the title and subtitle
 * resource ids, and it is handed back unchanged to whichever button callback fires. The three
 * buttons are built as stacked design-system items in primary, secondary and tertiary styles. They
 * are passed with the caller's content to the shared SavingsBottomSheet, which does the actual
 * rendering.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.domain.model.ProofOfResidency
import com.jalbenex.feature.savings.impl.R

/**
 * With no state given, the sheet starts Expanded. The caller owns showing it, hiding it and
 * handling each choice.
 */
@Composable
internal fun SavingsProofOfResidencyBottomSheet(
    state: ModalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Expanded),
    residency: ProofOfResidency? = null,
    onTakePictureButtonClick: (ProofOfResidency?) -> Unit,
    onImportPictureButtonClick: (ProofOfResidency?) -> Unit,
    onImportDocumentButtonClick: (ProofOfResidency?) -> Unit,
    content: @Composable () -> Unit,
) {
    // Title and subtitle are null when residency is null or its id is null, and stringResource is
    // only called when an id exists.
    val title = residency?.title?.let { stringResource(id = it) }
    val subtitle = residency?.subtitle?.let { stringResource(id = it) }
    // Each onClick is remembered, keyed on its callback and on residency, so the same lambda
    // instance is kept across recompositions until one of them changes, and each click reports the
    // residency current at that time.
    val items = listOf(
        ElectrumBottomSheetButtonItem(
            text = stringResource(id = R.string.savings_justificatif_domicile_choice_screen_bills_bottom_sheet_take_photo),
            type = ElectrumButtonType.Primary,
            size = ElectrumButtonSize.Normal,
            shape = ElectrumButtonShape.Stacked,
            onClick = remember(onTakePictureButtonClick, residency) {
                { onTakePictureButtonClick(residency) }
            }
        ),
        ElectrumBottomSheetButtonItem(
            text = stringResource(id = R.string.savings_justificatif_domicile_choice_screen_bills_bottom_sheet_import_photo),
            type = ElectrumButtonType.Secondary,
            size = ElectrumButtonSize.Normal,
            shape = ElectrumButtonShape.Stacked,
            onClick = remember(onImportPictureButtonClick, residency) {
                { onImportPictureButtonClick(residency) }
            }
        ),
        ElectrumBottomSheetButtonItem(
            text = stringResource(id = R.string.savings_justificatif_domicile_choice_screen_bills_bottom_sheet_import_file),
            type = ElectrumButtonType.Tertiary,
            size = ElectrumButtonSize.Normal,
            shape = ElectrumButtonShape.Stacked,
            onClick = remember(onImportDocumentButtonClick, residency) {
                { onImportDocumentButtonClick(residency) }
            }
        ),
    )
    // The subtitle goes in as the sheet's description, and the buttons keep the order of items.
    com.jalbenex.feature.savings.ui.composable.bottomsheet.SavingsBottomSheet(
        state = state,
        title = title,
        description = subtitle,
        buttonItems = items,
        content = content,
    )
}

/**
 * With residency left null, the preview shows no title or description, just the three buttons over
 * a 200 dp cyan box.
 */
@Preview
@Composable
private fun SavingsProofOfResidencyBottomSheetPreview() {
    ElectrumTheme {
        SavingsProofOfResidencyBottomSheet(
            onTakePictureButtonClick = {},
            onImportPictureButtonClick = {},
            onImportDocumentButtonClick = {},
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
