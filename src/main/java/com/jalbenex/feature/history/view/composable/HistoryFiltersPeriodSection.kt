/*
 * Renders the period part of the history filters: a collapsible card with start and end date
 * fields side by side, each opening a platform date picker. Chosen dates are not stored here. They
 * go out through the two callbacks, and the caller passes them back as startDate and endDate,
 * which set both the field text and the picker bounds. The start picker is capped at the current
 * end date or today, and the end picker cannot go below the current start date or minDate, so the
 * two dates stay in order. The card is highlighted once either date is set.
 */
package com.jalbenex.feature.history.view.composable

import android.app.DatePickerDialog
import android.content.Context

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.extension.printDateSlash
import com.jalbenex.designsystem.electrum.organism.expandablecard.compose.ElectrumExpandableCard
import com.jalbenex.designsystem.electrum.organism.expandablecard.compose.ElectrumExpandableCardType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.history.impl.R

import org.joda.time.LocalDateTime

@Composable
fun HistoryFiltersPeriodSection(
    modifier: Modifier = Modifier,
    minDate: LocalDateTime,
    startDate: LocalDateTime? = null,
    endDate: LocalDateTime? = null,
    onStartDateSelected: (LocalDateTime) -> Unit = { },
    onEndDateSelected: (LocalDateTime) -> Unit = { },
) {
    val context = LocalContext.current
    // Kept across recompositions and handed to the card, which flips it; the date fields are only
    // composed while it is true, and it starts expanded.
    val isExpandedState = remember { mutableStateOf(true) }
    // Highlighted as soon as either bound is set, so a half-filled period still shows as active.
    val expandableCardType = if (startDate == null && endDate == null) {
        ElectrumExpandableCardType.None
    } else {
        ElectrumExpandableCardType.Highlighted
    }

    ElectrumExpandableCard(
        modifier = modifier,
        title = stringResource(R.string.history_adv_search_advanced_filters_period_title),
        type = expandableCardType,
        state = isExpandedState,
        content = {
            if (isExpandedState.value) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ElectrumTheme.spacers.m)
                ) {
                    HistoryFiltersScreenDateInput(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        labelRes = R.string.history_adv_search_advanced_filters_period_start_date_title,
                        placeholderRes = R.string.history_adv_search_advanced_filters_period_start_date_placeholder,
                        text = startDate.formatDateText(),
                        onClick = {
                            context.openDatePicker(
                                minDate = minDate,
                                maxDate = endDate ?: nowInDefaultZone(),
                                onDateSelected = onStartDateSelected
                            )
                        },
                    )

                    Spacer(modifier = Modifier.width(ElectrumTheme.spacers.m))

                    HistoryFiltersScreenDateInput(
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                        labelRes = R.string.history_adv_search_advanced_filters_period_end_date_title,
                        placeholderRes = R.string.history_adv_search_advanced_filters_period_end_date_placeholder,
                        text = endDate.formatDateText(),
                        onClick = {
                            context.openDatePicker(
                                minDate = startDate ?: minDate,
                                onDateSelected = onEndDateSelected
                            )
                        },
                    )
                }
            }
        },
    )
}

@Preview
@Composable
private fun FiltersPeriodSectionPreview() {
    ElectrumTheme {
        HistoryFiltersPeriodSection(
            minDate = nowInDefaultZone(),
        )
    }
}

/**
 * Opens the dialog preset to today, whatever date is already selected, limited to the given range,
 * and reports the pick as a LocalDateTime at midnight of the chosen day.
 */
private fun Context.openDatePicker(
    minDate: LocalDateTime,
    maxDate: LocalDateTime? = null,
    onDateSelected: (date: LocalDateTime) -> Unit
) {
    val now = nowInDefaultZone()
    DatePickerDialog(
        this,
        { view, year, month, day ->
            // DatePicker months are zero-based, Joda months start at 1
            onDateSelected(
                LocalDateTime(
                    year,
                    month + 1,
                    day,
                    0,
                    0
                )
            )
        },
        now.year,
        now.monthOfYear - 1,
        now.dayOfMonth
    ).apply {
        // Bounds are turned into epoch milliseconds through the default time zone, the unit the
        // platform picker's limits take.
        datePicker.maxDate = (maxDate ?: now).toDateTime().toDate().time
        datePicker.minDate = minDate.toDateTime().toDate().time
        show()
    }
}

/**
 * An unset date becomes empty text rather than null.
 */
private fun LocalDateTime?.formatDateText(): String {
    return this?.printDateSlash() ?: ""
}
