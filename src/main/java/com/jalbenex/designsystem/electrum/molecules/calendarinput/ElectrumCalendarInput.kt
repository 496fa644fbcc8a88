/*
 * Shows a seven-column grid of the day numbers 1 to 31 for choosing a day of the month.
 * ElectrumCalendarInput keeps the selected day in local state, starting from its parameter, and
 * passes it to each ElectrumCalendarInputItem. A click on an item updates that state and then
 * reports the day through onSelect. Each item compares its own day with the selected one to pick a
 * circular highlight and a contrasting text colour.
 */
package com.jalbenex.designsystem.electrum.molecules.calendarinput

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import kotlin.math.ceil

@Composable
fun ElectrumCalendarInput(
    modifier: Modifier = Modifier,
    selectedDay: Int = 31,
    onSelect: (Int) -> Unit
) {
    // Keyed on selectedDay, so a new value passed by the caller replaces the local selection.
    val selectedDayState = remember(selectedDay) { mutableIntStateOf(selectedDay) }

    // There are always 31 cells, whatever the month, and both daysList and the grid height are
    // derived from this value.
    val maxDays = 31
    val numberOfColumns = 7  // days in a week
    // This must match the 32.dp that ElectrumCalendarInputItem gives itself, because the grid
    // height is calculated from it.
    val cellSize = 32.dp
    val spacing = 8.dp

    val daysList = (1..maxDays).toList()
    val gridState = rememberLazyGridState()

    // For 31 days in 7 columns, ceil gives 5 rows, so the height is 5 × 32dp + 4 × 8dp = 192dp.
    // Scrolling is disabled, so any cells below that height could not be brought into view.
    LazyVerticalGrid(
        columns = GridCells.Fixed(numberOfColumns),
        state = gridState,
        // Height fits all rows of cells plus the spacing between them
        modifier = modifier
            .height(
                ceil(maxDays.toFloat() / numberOfColumns)
                    .let { rows -> cellSize * rows + spacing * (rows - 1) }
            )
            .background(ElectrumTheme.colors.background.neutral.z0),
        verticalArrangement = Arrangement.spacedBy(spacing),
        userScrollEnabled = false,
    ) {
        items(daysList) { day ->
            ElectrumCalendarInputItem(
                day = day,
                selectedDay = selectedDayState.intValue
            ) {
                // The local state is set before the callback, so the highlight moves even if the
                // caller never passes the new day back as selectedDay.
                selectedDayState.intValue = day
                onSelect(day)
            }
        }
    }
}

@Composable
fun ElectrumCalendarInputItem(
    modifier: Modifier = Modifier,

    day: Int,
    selectedDay: Int,
    onClick: () -> Unit,
) {
    // Only the cell matching selectedDay is highlighted, so a selectedDay outside 1..31 highlights
    // none.
    val isDaySelected = day == selectedDay
    val selectedBackgroundColor = ElectrumTheme.colors.background.highlight.z0

    Box(
        modifier = modifier
            .size(32.dp)
            .modifierIf(isDaySelected) {
                background(
                    color = selectedBackgroundColor,
                    shape = CircleShape
                )
            }
            .noRippleClickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = day.toString(),
            style = ElectrumTheme.typography.body.regular,
            color = if (isDaySelected)
                ElectrumTheme.colors.text.opposite.primary
            else
                ElectrumTheme.colors.text.primary
        )
    }
}

@Preview
@Composable
fun ElectrumCalendarInputPreview() {
    // With the default selectedDay of 31, the last cell appears highlighted.
    ElectrumCalendarInput(onSelect = {})
}
