/*
 * Renders a list of checkpoints as a full-width column of checkbox lines, one per item in list
 * order, each showing its title and duration strings and a checked or default state. A change on a
 * line's checkbox ignores the new checked value and reports that line's CheckPoint through
 * onPointClicked. The widget keeps no state of its own, so a line's look changes only when the
 * caller passes a new list.
 */
package com.jalbenex.home.bank.ui.composable.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckboxLine
import com.jalbenex.designsystem.electrum.molecules.checkbox.ElectrumCheckboxState
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.home.bank.domain.model.CheckPoint

@Suppress("MagicNumber")
@Composable
fun CheckpointsWidget(
    checkpoints: List<CheckPoint>,
    modifier: Modifier = Modifier,
    onPointClicked: (CheckPoint) -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // An empty list yields an empty column, and each item is drawn once, so duplicates appear
        // twice.
        checkpoints.forEach { point ->
            CheckPoint(point = point) { onPointClicked(it) }
        }
    }
}

/**
 * The row modifier keeps its default here because CheckpointsWidget never passes one, which leaves
 * each row at full width only.
 */
@Suppress("MagicNumber")
@Composable
private fun CheckPoint(
    modifier: Modifier = Modifier,
    point: CheckPoint,
    onPointClicked: (CheckPoint) -> Unit = {}
) {

    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Height is applied before padding, so the padding sits inside the fixed xxl height and
        // the checkbox gets xxl minus two s spacers vertically.
        ElectrumCheckboxLine(
            modifier = Modifier
                .height(ElectrumTheme.spacers.xxl)
                .padding(
                    start = ElectrumTheme.spacers.m,
                    top = ElectrumTheme.spacers.s,
                    end = ElectrumTheme.spacers.l,
                    bottom = ElectrumTheme.spacers.s
                ),
            state =
            if (point.isChecked) ElectrumCheckboxState.CHECKED else ElectrumCheckboxState.DEFAULT,
            name = stringResource(point.titleId),
            supportingText = stringResource(point.getDurationId()),
            onCheckedChange = { onPointClicked(point) }
        )
    }

}

@Preview
@Composable
private fun CheckPointPreview() {
    ElectrumTheme {
        CheckPoint(
            point = CheckPoint.HasSetPassword(true)
        )
    }
}

@Preview
@Composable
private fun HomeThemeCheckPointPreview() {
    ElectrumTheme {
        CheckPoint(
            point = CheckPoint.HasSetPassword(true)
        )
    }
}

@Preview
@Composable
private fun HomeThemeCheckPointNotCheckecPreview() {
    ElectrumTheme {
        // With false, the line is drawn in the DEFAULT state, not CHECKED.
        CheckPoint(
            point = CheckPoint.KycStep(false)
        )
    }
}
