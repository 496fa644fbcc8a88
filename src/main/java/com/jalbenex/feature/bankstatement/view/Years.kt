/*
 * Shows a vertical list of years that can each be tapped, and tints the selected one with
 * highlight colors. Years takes a snapshot of the caller's list and hands each entry to the
 * private Year row. Each row reports its SelectableYear through the click callback. Selection is
 * read only from isSelected, so the caller must supply a new list for the highlight to move.
 */
package com.jalbenex.feature.bankstatement.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.bankstatement.model.SelectableYear

/**
 * The onClick overload of Material Surface is experimental, which is why the opt-in is needed.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
private fun Year(
    modifier: Modifier = Modifier,
    year: SelectableYear,
    onClick: () -> Unit
) {
    val shapes = RoundedCornerShape(ElectrumTheme.spacers.sm)

    Surface(
        onClick,
        modifier,
        shape = shapes,
        color = if (year.isSelected) {
            // Selected years get the highlight background, paired with opposite-primary text below
            // so the text stays readable.
            ElectrumTheme.colors.background.highlight.z0
        } else {
            ElectrumTheme.colors.background.neutral.z1
        },
        interactionSource = remember { MutableInteractionSource() }
    ) {
        Text(
            text = year.year.toString(),
            modifier = Modifier.padding(
                horizontal = ElectrumTheme.spacers.m,
                vertical = ElectrumTheme.spacers.m
            ),
            style = ElectrumTheme.typography.body.regular,
            color = if (year.isSelected) {
                ElectrumTheme.colors.text.opposite.primary
            } else {
                ElectrumTheme.colors.text.secondary
            }
        )
    }
}

@Composable
fun Years(
    modifier: Modifier = Modifier,
    selectableYears: List<SelectableYear>,
    onSelectableYearClick: (SelectableYear) -> Unit,
) {
    // toList makes a new list, so the index-based lambdas below read a fixed snapshot.
    val selectableYearsCopy = selectableYears.toList()
    // With reverseLayout the first item sits at the bottom, so the preview shows 2023 lowest and
    // 2020 on top.
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
        reverseLayout = true
    ) {
        // Items are keyed only by position, so row i always maps to selectableYearsCopy[i].
        items(
            selectableYearsCopy.size,
            itemContent = { i ->
                Year(
                    year = selectableYearsCopy[i],
                    onClick = { onSelectableYearClick(selectableYearsCopy[i]) }
                )
            }
        )
    }
}

/**
 * The preview uses four years with only 2023 selected.
 */
@Preview
@Composable
private fun YearsPreview() {
    ElectrumTheme {
        Years(Modifier, listOf(
            SelectableYear(2023, true),
            SelectableYear(2022, false),
            SelectableYear(2021, false),
            SelectableYear(2020, false)
        ), onSelectableYearClick = {})
    }
}
