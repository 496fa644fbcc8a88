/*
 * A month-and-year picker in a modal bottom sheet, built from two Android NumberPicker views
 * hosted in Compose. BottomSheetDatePicker holds the selected month and year as remembered state
 * and passes them to BottomSheetDatePickerContent. The content limits the choice to the span from
 * the given time up to the current month. Each picker wrapper pushes range changes into its view
 * through an update lambda and reports scrolling back through callbacks that write the state.
 * Confirm turns the state into a LocalDateTime on the first day of the chosen month at midnight.
 */
package com.jalbenex.core.platform.view.compose

import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalbenex.core.extension.capitalize
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonSize
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.template.bottomsheet.ElectrumBottomSheet
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetButtonItem
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import java.text.DateFormatSymbols
import org.joda.time.LocalDateTime

@Composable
fun BottomSheetDatePicker(
    modifier: Modifier = Modifier,
    time: LocalDateTime,
    @StringRes confirmTextRes: Int,
    @StringRes cancelTextRes: Int,
    onDateChanged: (LocalDateTime) -> Unit = {},
    onCancel: () -> Unit = {},
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    content: @Composable () -> Unit,
) {
    // The state starts at the current month and year, not at time; time only sets the lower bound
    // of the range.
    var month by remember { mutableStateOf(nowInDefaultZone().monthOfYear) }
    var year by remember { mutableStateOf(nowInDefaultZone().year) }

    val backgroundModifier = modifier.background(ElectrumTheme.colors.background.neutral.z0)
    // The click reads year and month when it fires, so it sends whatever the pickers last
    // reported; year 2023 and month 4 give 2023-04-01T00:00.
    val confirmButton = ElectrumBottomSheetButtonItem(
        text = stringResource(id = confirmTextRes),
        type = ElectrumButtonType.Primary,
        size = ElectrumButtonSize.Normal,
        shape = ElectrumButtonShape.Stacked,
        onClick = { onDateChanged(createDateTime(year, month)) }
    )
    val cancelButton = ElectrumBottomSheetButtonItem(
        text = stringResource(id = cancelTextRes),
        type = ElectrumButtonType.TextOnly(
            color = ElectrumTheme.colors.text.highlight.action
        ),
        size = ElectrumButtonSize.Small,
        shape = ElectrumButtonShape.Stacked,
        textDecoration = TextDecoration.Underline,
        onClick = onCancel
    )
    val buttonItemList = listOf(confirmButton, cancelButton)
    val shape = RoundedCornerShape(
        topStart = ElectrumTheme.spacers.m,
        topEnd = ElectrumTheme.spacers.m
    )
    // Keeps the default scrim colour and sets its alpha to 0.55.
    val scrimColor = ModalBottomSheetDefaults.scrimColor.copy(alpha = 0.55f)

    ElectrumBottomSheet(
        modifier = backgroundModifier,
        shape = shape,
        sheetState = sheetState,
        sheetElevation = 0.dp,
        items = buttonItemList,
        scrimColor = scrimColor,
        primaryContent = {
            BottomSheetDatePickerContent(
                time = time,
                month = month,
                year = year,
                onMonthChanged = { month = it },
                onYearChanged = { year = it }
            )
        },
        content = content
    )
}

/**
 * Shows the two pickers side by side; it keeps no state of its own and reports every change
 * upward.
 */
@Composable
private fun BottomSheetDatePickerContent(
    modifier: Modifier = Modifier,
    time: LocalDateTime,
    month: Int,
    year: Int,
    onMonthChanged: (Int) -> Unit,
    onYearChanged: (Int) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The limits are recomputed on each recomposition. With time in March 2021 and now in June
        // 2024: year 2021 allows months 3..12, 2024 allows 1..6, and the years between allow
        // 1..12. When both fall in one year, the minimum comes from time and the maximum from now.
        val currentTime = nowInDefaultZone()
        val maxYear = currentTime.year
        val maxMonth = currentTime.monthOfYear
        val minYear = time.year
        val minMonth = if (year == minYear) time.monthOfYear else 1
        val lastSelectableMonth = if (year == maxYear) maxMonth else 12
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            MonthNumberPickerView(
                modifier = Modifier.wrapContentWidth(),
                minValue = minMonth,
                maxValue = lastSelectableMonth,
                value = month,
                displayedValues = getMonthNames(),
                onValueChanged = onMonthChanged
            )
            YearNumberPickerView(
                modifier = Modifier.wrapContentWidth(),
                minValue = minYear,
                maxValue = maxYear,
                value = year
            ) { newYear ->
                onYearChanged(newYear)
                // Moves the month into the new year's bounds; month 11 moved to a maximum year
                // ending at 6 becomes 6. If minYear equals maxYear, only this branch runs.
                if (newYear == maxYear) {
                    onMonthChanged(month.coerceAtMost(maxMonth))
                } else if (newYear == minYear) {
                    onMonthChanged(month.coerceAtLeast(time.monthOfYear))
                } else {
                    // Reports the unchanged month, so every year change also produces a month
                    // callback.
                    onMonthChanged(month)
                }
            }
        }
    }
}

@Preview
@Composable
private fun BottomSheetDatePickerPreview() {
    ElectrumTheme {
        BottomSheetDatePicker(
            time = nowInDefaultZone(),
            confirmTextRes = android.R.string.ok,
            cancelTextRes = android.R.string.cancel,
            content = {}
        )
    }
}

@Preview
@Composable
private fun BottomSheetDatePickerContentPreview() {
    ElectrumTheme {
        BottomSheetDatePickerContent(
            time = nowInDefaultZone(),
            month = nowInDefaultZone().monthOfYear,
            year = nowInDefaultZone().year,
            onMonthChanged = {},
            onYearChanged = {}
        )
    }
}

/**
 * Receives all twelve names; NumberPickerView's factory slices them to the starting range, and the
 * update lambda re-slices them whenever the view's range no longer matches.
 */
@Composable
private fun MonthNumberPickerView(
    modifier: Modifier = Modifier,
    minValue: Int,
    maxValue: Int,
    value: Int,
    displayedValues: Array<String>,
    onValueChanged: (Int) -> Unit,
) {
    NumberPickerView(
        modifier = modifier,
        minValue = minValue,
        maxValue = maxValue,
        value = value,
        displayedValues = displayedValues,
        update = remember(
            key1 = minValue,
            key2 = maxValue,
            key3 = onValueChanged
        ) {
            { picker ->
                (picker.parent as? ViewGroup)?.clipChildren = false
                if (picker.minValue != minValue || picker.maxValue != maxValue) {
                    try {
                        // Clears the labels so the old array, sized for the old range, is not used
                        // while min, max and value change.
                        picker.displayedValues = null
                        // Clamps the current value into the new range before it is applied; a
                        // value of 2 with a new range of 3..12 becomes 3.
                        picker.value = when {
                            picker.value < minValue -> minValue
                            picker.value > maxValue -> maxValue
                            else -> picker.value
                        }
                        picker.minValue = minValue
                        picker.maxValue = maxValue
                        // Month 1 is array index 0, so range 3..12 takes indexes 2..11 (March to
                        // December), giving one label per selectable value.
                        picker.displayedValues = DateFormatSymbols().months.let {
                            it.sliceArray((minValue - 1)..(maxValue - 1))
                        }.map { it.capitalize() }.toTypedArray()
                        // Sends the clamped value back so the Compose state matches what the view
                        // shows.
                        onValueChanged(picker.value)
                    } catch (e: Exception) {
                        // On any failure, falls back to the full 1..12 range with all names and
                        // syncs the state to whatever value the picker then holds.
                        setupMonthPicker(picker)
                        onValueChanged(picker.value)
                        e.printStackTrace()
                    }
                }
            }
        },
        onValueChanged = onValueChanged
    )
}

/**
 * Shows plain year numbers. The update lambda only resets the bounds, and NumberPicker keeps its
 * value inside them.
 */
@Composable
private fun YearNumberPickerView(
    modifier: Modifier = Modifier,
    minValue: Int,
    maxValue: Int,
    value: Int,
    onValueChanged: (Int) -> Unit,
) {
    NumberPickerView(
        modifier = modifier,
        minValue = minValue,
        maxValue = maxValue,
        value = value,
        update = remember(
            key1 = minValue,
            key2 = maxValue
        ) {
            { picker ->
                (picker.parent as? ViewGroup)?.clipChildren = false
                if (picker.minValue != minValue || picker.maxValue != maxValue) {
                    picker.minValue = minValue
                    picker.maxValue = maxValue
                }
            }
        },
        onValueChanged = onValueChanged
    )
}

/**
 * The factory runs once, so value and displayedValues take effect only at creation; later changes
 * reach the view only through update.
 */
@Composable
private fun NumberPickerView(
    modifier: Modifier = Modifier,
    minValue: Int,
    maxValue: Int,
    value: Int,
    displayedValues: Array<String> = emptyArray(),
    update: ((NumberPicker) -> Unit)? = null,
    onValueChanged: (Int) -> Unit,
) {
    AndroidView(
        factory = { context ->
            NumberPicker(context).apply {
                clipToOutline = true
                // Stops the picker's inner text field from taking focus, so values change only by
                // scrolling.
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                // Scrolling stops at the ends instead of wrapping from the last value to the
                // first.
                wrapSelectorWheel = false
                setOnValueChangedListener { _, _, newVal -> onValueChanged(newVal) }
                this.minValue = minValue
                this.maxValue = maxValue
                // Set after min and max so the value falls inside the range just configured.
                this.value = value
                // Only the labels of the selectable range are shown
                this.displayedValues = displayedValues
                    .takeIf { it.isNotEmpty() }
                    ?.sliceArray((minValue - 1)..(maxValue - 1))
                    ?.map { it.capitalize() }
                    ?.toTypedArray()
            }
        },
        modifier = modifier,
        update = remember(update) { { picker: NumberPicker -> update?.invoke(picker) } }
    )
}

//region Utils
private fun createDateTime(year: Int, month: Int): LocalDateTime {
    // The day is always 1 and the time 00:00, so only year and month carry information.
    return LocalDateTime(year, month, 1, 0, 0)
}

private fun getMonthNames(): Array<String> {
    // In Java, months has 13 entries; take(12) keeps January to December.
    return DateFormatSymbols().months.take(12).map { it.capitalize() }.toTypedArray()
}

/**
 * Restores the picker to the full year with every month name.
 */
private fun setupMonthPicker(picker: NumberPicker) {
    picker.minValue = 1
    picker.maxValue = 12
    picker.displayedValues = getMonthNames()
}
//endregion
