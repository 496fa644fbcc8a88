/*
 * Models a spendings chart as one flat list of weekly and monthly periods, built either from the
 * DTO's aggregation buckets or as an empty placeholder. fromDto adds the four buckets, each capped
 * to its last 12 entries. addMissingPeriods then appends a zero period for each recent week or
 * month start that is not already present. Chart code reads periods by list index: maxAbsInRange
 * and maxAbsValue scale the bars, and formatPeriodLabel treats the last two indices as the current
 * and previous period.
 */
package com.jalbenex.feature.spendingssummary.domain.model

import android.content.Context
import android.os.Parcelable
import com.jalbenex.core.extension.capitalize
import com.jalbenex.core.extension.now
import com.jalbenex.core.extension.printElasticSearchFormatEscapedZ
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryInterval
import com.jalbenex.feature.spendingssummary.data.network.dto.SpendingsSummaryDto
import com.jalbenex.feature.spendingssummary.impl.R
import kotlinx.parcelize.Parcelize
import org.joda.time.format.DateTimeFormat
import kotlin.math.abs

/**
 * total and configId default to 0, and Parcelable lets a summary travel in a Bundle or Intent.
 */
@Parcelize
data class SpendingsSummary(val total: Int = 0, val periods: List<SpendingsPeriod>, val configId: Int = 0) :
    Parcelable {
    companion object {
        /**
         * Evaluated once, when the companion is initialised, so its filler dates are fixed at that
         * moment and are not refreshed later.
         */
        val EMPTY = run {
            val periods: MutableList<SpendingsPeriod> = mutableListOf()
            periods.addMissingPeriods()
            SpendingsSummary(periods = periods)
        }

        // Adds an empty period for each of the last weeks and months that has no data yet
        fun MutableList<SpendingsPeriod>.addMissingPeriods() {
            // Start of the current week (day-of-week 1) at midnight; the weekly fillers step back
            // from here.
            val oneYearAgo = now().withDayOfWeek(1).withMillisOfDay(0)
            val dateToday = now().withDayOfMonth(1).withMillisOfDay(0)

            // Twelve week starts with index 0 as the current week, reversed so the list runs from
            // oldest to newest.
            val weeklyDates = MutableList(MAX_NUMBER_OF_DATES) { index ->
                oneYearAgo.minusWeeks(index).printElasticSearchFormatEscapedZ()
            }.reversed()

            val monthlyDates = MutableList(MAX_NUMBER_OF_DATES) { index ->
                dateToday.minusMonths(index).printElasticSearchFormatEscapedZ()
            }.reversed()

            // mapNotNull finishes before addAll runs, so the check sees only periods already in
            // the list. Dates are compared as formatted strings. Fillers are appended after the
            // existing entries, not merged into date order.
            this@addMissingPeriods.addAll(weeklyDates.mapNotNull { weekDate ->
                if (this@addMissingPeriods.none { it.interval == SpendingsSummaryInterval.WEEK && it.date.printElasticSearchFormatEscapedZ() == weekDate }) {
                    SpendingsPeriod.fromDate(weekDate, SpendingsSummaryInterval.WEEK)
                } else null
            })

            this@addMissingPeriods.addAll(monthlyDates.mapNotNull { monthDate ->
                if (this@addMissingPeriods.none { it.interval == SpendingsSummaryInterval.MONTH && it.date.printElasticSearchFormatEscapedZ() == monthDate }) {
                    SpendingsPeriod.fromDate(monthDate, SpendingsSummaryInterval.MONTH)
                } else null
            })
        }

        fun fromPeriods(periods: List<SpendingsPeriod>) = SpendingsSummary(periods = periods)
        /**
         * The total comes straight from the DTO. List order follows insertion: weekly without
         * recurring, weekly with, monthly without, monthly with, then the fillers.
         */
        fun fromDto(dto: SpendingsSummaryDto): SpendingsSummary = SpendingsSummary(
            total = dto.total,
            periods = mutableListOf<SpendingsPeriod>().apply {
                addAll(
                    dto.knownAggs.spendingsSummaryWeekWithoutRecuring.toPeriods(
                        SpendingsSummaryInterval.WEEK
                    )
                )
                addAll(
                    dto.knownAggs.spendingsSummaryWeekWithRecuring.toPeriods(
                        SpendingsSummaryInterval.WEEK
                    )
                )
                addAll(
                    dto.knownAggs.spendingsSummaryMonthWithoutRecuring.toPeriods(
                        SpendingsSummaryInterval.MONTH
                    )
                )
                addAll(
                    dto.knownAggs.spendingsSummaryMonthWithRecuring.toPeriods(
                        SpendingsSummaryInterval.MONTH
                    )
                )
                addMissingPeriods()
            },
        )

        /**
         * A null bucket yields an empty list; otherwise only the last 12 mapped periods are kept,
         * so 15 entries keep indices 3 to 14.
         */
        fun List<SpendingsSummaryDto.SpendingsSummaryIntervalDto>?.toPeriods(interval: SpendingsSummaryInterval) =
            this?.map { SpendingsPeriod.fromDto(dto = it, interval = interval) }?.takeLast(MAX_NUMBER_OF_DATES) ?: emptyList()

        private const val MAX_NUMBER_OF_DATES = 12
        private const val FORMAT_DAY_OF_MONTH = "dd"
        private const val FORMAT_SHORT_MONTH = "MMM"
        private const val FORMAT_FULL_DATE = "dd MMM"
        private const val FORMAT_FULL_MONTH = "MMM yyyy"
    }

    /**
     * Returns the largest absolute totalAmount over the inclusive range, leaving out the final
     * period when the range reaches it. With 5 periods, range 2..4 reads indices 2 and 3, while
     * range 4..4 is empty and gives null. A negative or out-of-bounds index throws inside subList
     * and is turned into null.
     */
    fun maxAbsInRange(startIndex: Int, endIndex: Int): Float? = try {
        if (endIndex >= startIndex && endIndex >= 0) {
            periods.subList(startIndex, endIndex + 1)
                .dropLast(if (endIndex == periods.lastIndex) 1 else 0)
                .map { abs(it.totalAmount) }
                .maxOrNull()
        } else null
    } catch (e: Exception) {
        null
    }

    /**
     * Builds a new summary instead of copying this one, so total is not carried over and takes its
     * default of 0.
     */
    fun withConfigId(configId: Int): SpendingsSummary = SpendingsSummary(
        periods = periods.map { period ->
            period.copy(
                categorizedPeriods = period.categorizedPeriods.map { categorizedPeriod ->
                    categorizedPeriod.copy(configId = configId)
                },
                configId = configId
            )
        },
        configId = configId
    )


    val maxAbsValue: Float
        get() {
            // maxOf throws on an empty list, which is caught and turned into 0f.
            return try {
                periods.maxOf { abs(it.totalAmount) }
            } catch (e: Exception) {
                0f
            }
        }

    /**
     * The last index reads as this week or month and the one before it as last week or month, with
     * spaces turned into line breaks. The interval argument, not the period's own interval, picks
     * the wording and the pattern. Any exception, such as an index outside the list, gives null.
     */
    fun formatPeriodLabel(context: Context, index: Int, interval: SpendingsSummaryInterval): String? {
        return try {
            return when (index) {
                periods.size - 1 -> if (interval == SpendingsSummaryInterval.WEEK) context.getString(R.string.spendings_summary_date_this_week)
                    .replace(" ", "\n") else context.getString(R.string.spendings_summary_date_this_month)
                    .replace(" ", "\n")

                periods.size - 2 -> if (interval == SpendingsSummaryInterval.WEEK) context.getString(R.string.spendings_summary_date_last_week)
                    .replace(" ", "\n") else context.getString(R.string.spendings_summary_date_last_month)
                    .replace(" ", "\n")

                else -> {
                    val date = periods[index]
                    when (interval) {
                        SpendingsSummaryInterval.WEEK -> {
                            val startDate = date.date
                            // A week is shown as its start to its start plus 7 days, so both ends
                            // fall on the same weekday.
                            val endDate = date.date.plusWeeks(1)
                            // In the same month, start day 03 and end day 10 give "03 - 10" with
                            // the short month on a second line. Across months, each end prints its
                            // own day and month.
                            if (startDate.monthOfYear == endDate.monthOfYear) {
                                val startDayOfMonth =
                                    DateTimeFormat.forPattern(FORMAT_DAY_OF_MONTH)
                                        .print(startDate)
                                val endDayOfMonth =
                                    DateTimeFormat.forPattern(FORMAT_DAY_OF_MONTH)
                                        .print(endDate)
                                val endDateMonth =
                                    DateTimeFormat.forPattern(FORMAT_SHORT_MONTH).print(endDate)
                                "$startDayOfMonth - $endDayOfMonth\n$endDateMonth"
                            } else "${DateTimeFormat.forPattern(FORMAT_FULL_DATE).print(startDate)} -\n${
                                DateTimeFormat.forPattern(
                                    FORMAT_FULL_DATE
                                ).print(endDate)
                            }"
                        }

                        // The year goes onto its own line, and the first letter is capitalized so
                        // that a lowercase locale month name starts with a capital.
                        SpendingsSummaryInterval.MONTH -> DateTimeFormat.forPattern(FORMAT_FULL_MONTH)
                            .print(date.date)
                            .replace(" ", "\n")
                            .capitalize()
                    }
                }
            }
        } catch (e: Exception) {
            null
        }
    }

}
