/*
 * Models one month or week of spending with its per-category breakdown, built from a network
 * summary bucket, from a bare date string or from a stored database row. Each companion factory
 * parses its date string with parseIsoOffsetDateTime and forces a non-null result, so a null parse
 * throws. toPeriodDO turns the period back into a database row.
 */
package com.jalbenex.feature.spendingssummary.domain.model

import android.os.Parcelable
import com.jalbenex.core.extension.parseIsoOffsetDateTime
import com.jalbenex.core.extension.toEpochMillis
import com.jalbenex.core.extension.printElasticSearchFormatEscapedZ
import com.jalbenex.database.features.spendingssummary.entity.PeriodDO
import com.jalbenex.database.features.spendingssummary.entity.SpendingsPeriodFullDO
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryInterval
import com.jalbenex.feature.spendingssummary.data.network.dto.SpendingsSummaryDto
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlin.math.abs
import org.joda.time.LocalDateTime

@Parcelize
data class SpendingsPeriod(
    val interval: SpendingsSummaryInterval,
    val date: LocalDateTime,
    val key: String,
    val count: Int = 0,
    val categorizedPeriods: List<SpendingsCategorizedPeriod> = listOf(),
    val configId: Int = 0
) : Parcelable {

    // Sum of the absolute amounts of all categorized periods, computed once at construction
    @IgnoredOnParcel
    val totalAmount: Float = categorizedPeriods.sumOf { abs(it.amount).toDouble() }.toFloat()

    companion object {
        // Gives the one-letter tag that toPeriodDO puts in the row key, so the same key and
        // configId under MONTH and WEEK give distinct rows.
        private fun periodSuffix(interval: SpendingsSummaryInterval) = when (interval) {
            SpendingsSummaryInterval.MONTH -> "m"
            SpendingsSummaryInterval.WEEK -> "w"
        }

        fun fromDto(
            dto: SpendingsSummaryDto.SpendingsSummaryIntervalDto,
            interval: SpendingsSummaryInterval
        ) = SpendingsPeriod(
            interval = interval,
            date = dto.keyAsString.parseIsoOffsetDateTime()!!,
            key = dto.key,
            count = dto.docCount,
            categorizedPeriods = dto.byCategories.map { SpendingsCategorizedPeriod.fromDto(it) }
        )

        // Builds an empty period for a date with no data. Its key is the date's epoch milliseconds
        // as text, and count and configId stay 0.
        fun fromDate(date: String, spendingsSummaryInterval: SpendingsSummaryInterval): SpendingsPeriod {
            val parsedDate = date.parseIsoOffsetDateTime()!!
            return SpendingsPeriod(
                interval = spendingsSummaryInterval,
                date = parsedDate,
                key = parsedDate.toEpochMillis().toString(),
                categorizedPeriods = listOf()
            )
        }

        // Null categorizedPeriods becomes an empty list, giving totalAmount 0. The stored amount
        // and count are not read back, so totalAmount is recomputed from the categories and count
        // is 0.
        fun fromEntity(entity: SpendingsPeriodFullDO) =
            SpendingsPeriod(
                interval = SpendingsSummaryInterval.fromValue(entity.period.interval),
                key = entity.period.key,
                date = entity.period.date.parseIsoOffsetDateTime()!!,
                categorizedPeriods = entity.categorizedPeriods?.map {
                    SpendingsCategorizedPeriod.fromEntity(it)
                } ?: listOf(),
                configId = entity.period.spendingsConfigId
            )
    }

    /**
     * Example: key "1700", interval WEEK and configId 3 give the row key "1700_w_3".
     */
    fun toPeriodDO() = PeriodDO(
        key = key + "_" + periodSuffix(interval) + "_" + configId,
        interval = interval.value,
        date = printElasticSearchFormatEscapedZ(date),
        amount = totalAmount,
        spendingsConfigId = configId
    )
}
