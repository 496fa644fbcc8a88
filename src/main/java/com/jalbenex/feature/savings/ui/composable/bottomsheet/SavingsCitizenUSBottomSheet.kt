/*
 * Builds a bottom sheet from the usperson eligibility strings. The public composable passes
 * SavingsBottomSheet a localized title, a description and a single primary stacked button. The
 * preview renders it inside ElectrumTheme with no-op callbacks.
 */
package com.jalbenex.feature.savings.ui.composable.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.savings.impl.R

/**
 * If the caller passes no state, one is remembered across recompositions and starts Expanded, so
 * the sheet opens already expanded. Passing a state held by the caller lets it drive or observe
 * the sheet from outside.
 */
@Composable
fun SavingsCitizenUSBottomSheet(
    state: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
    onButtonClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // All three texts are resolved with stringResource at composition, so they follow the current
    // locale. The list holds one button, so onButtonClick fires only from it. Content is forwarded
    // unchanged.
    SavingsBottomSheet(
        state = state,
        title = stringResource(R.string.savings_signup_eligibility_questions_usperson_title),
        description = stringResource(R.string.savings_signup_eligibility_questions_usperson_description),
        buttonItems = listOf(
            ElectrumBottomSheetButtonItem(
                text = stringResource(R.string.savings_signup_eligibility_questions_usperson_cta),
                type = ElectrumButtonType.Primary,
                size = ElectrumButtonSize.Normal,
                shape = ElectrumButtonShape.Stacked,
                onClick = onButtonClick
            )
        ),
        content = content
    )
}

// region Preview
@Preview
@Composable
private fun SavingsCitizenUSBottomSheetPreview() {
    ElectrumTheme {
        // Only the required lambdas are given, so the preview relies on the default Expanded
        // state.
        SavingsCitizenUSBottomSheet(
            onButtonClick = {},
            content = {}
        )

    }
}
// endregion
