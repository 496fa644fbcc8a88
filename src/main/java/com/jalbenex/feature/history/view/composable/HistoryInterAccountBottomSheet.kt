/*
 * Shows a bottom sheet saying inter-account filtering is unavailable, with a centred title, a
 * description and one tertiary button. The public composable passes HistoryBottomSheet three
 * things: the sheet state, this title-and-button body as customView, and the caller's content. The
 * body is kept private and stateless, so the preview can draw it alone with a no-op callback.
 */
package com.jalbenex.feature.history.view.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R

@Composable
internal fun HistoryInterAccountBottomSheet(
    state: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
    onButtonClick: () -> Unit,
    content: @Composable () -> Unit
) {
    HistoryBottomSheet(
        sheetState = state,
        customView = { HistoryInterAccountBottomSheetContent { onButtonClick() } },
        content = content
    )
}

@Composable
private fun HistoryInterAccountBottomSheetContent(
    onButtonClick: () -> Unit
) {
    Column(modifier = Modifier) {
        Text(
            text = stringResource(id = R.string.history_adv_search_advanced_filters_inter_acccounts_unavailable_title),
            modifier = Modifier
                .padding(
                    top = ElectrumTheme.spacers.l,
                    bottom = ElectrumTheme.spacers.m
                )
                .padding(horizontal = ElectrumTheme.spacers.m)
                .fillMaxWidth(),
            color = ElectrumTheme.colors.text.primary,
            style = ElectrumTheme.typography.headLine2,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(id = R.string.history_adv_search_advanced_filters_inter_acccounts_unavailable_description),
            modifier = Modifier
                .padding(horizontal = ElectrumTheme.spacers.m)
                .fillMaxWidth(),
            color = ElectrumTheme.colors.text.secondary,
            style = ElectrumTheme.typography.body.regular,
            textAlign = TextAlign.Center
        )

        // Unlike both texts, the button has no fillMaxWidth or horizontal padding, only vertical
        // spacing of l above and m below.
        ElectrumButton(
            text = stringResource(id = R.string.history_adv_search_advanced_filters_inter_acccounts_unavailable_CTA),
            onClick = { onButtonClick() },
            modifier = Modifier
                .padding(
                    top = ElectrumTheme.spacers.l,
                    bottom = ElectrumTheme.spacers.m
                ),
            type = ElectrumButtonType.Tertiary,
            shape = ElectrumButtonShape.Stacked
        )
    }
}

@Preview
@Composable
private fun HistoryInterAccountBottomSheetPreview() {
    ElectrumTheme {
        // Only the body is rendered here; no sheet or sheet state is created.
        HistoryInterAccountBottomSheetContent {}
    }
}
