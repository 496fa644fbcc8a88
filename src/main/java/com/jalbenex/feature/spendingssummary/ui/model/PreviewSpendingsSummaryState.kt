/*
 * Holds a fixed SpendingsGraphData sample for previews: a monthly summary of four periods, default
 * filter state and a non-empty chart flag.
 */
package com.jalbenex.feature.spendingssummary.ui.model

import com.jalbenex.feature.spendingssummary.SpendingsSummaryFiltersState
import com.jalbenex.feature.spendingssummary.api.domain.model.SpendingsSummaryInterval
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsGraphData
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsPeriod
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsSummary
import app.strings.O
import org.joda.time.LocalDateTime

/**
 * totalAmount 67 equals the sum of the period values, 2 + 20 + 15 + 30. The periods with literal
 * dates step back one month each, so the list runs from newest to oldest.
 */
val previewGraphData = SpendingsGraphData(
    spendingsSummary = SpendingsSummary(
        totalAmount = 67,
        periods = listOf(
            SpendingsPeriod(
                interval = SpendingsSummaryInterval.MONTH,
                date = LocalDateTime(O.a(17869)),
                formattedValue = "a",
                value = 2,
            ),
            SpendingsPeriod(
                interval = SpendingsSummaryInterval.MONTH,
                date = LocalDateTime("2024-02-20T00:00:00.000"),
                formattedValue = "b",
                value = 20,
            ),
            SpendingsPeriod(
                interval = SpendingsSummaryInterval.MONTH,
                date = LocalDateTime("2024-01-20T00:00:00.000"),
                formattedValue = "c",
                value = 15,
            ),
            SpendingsPeriod(
                interval = SpendingsSummaryInterval.MONTH,
                date = LocalDateTime("2023-12-20T00:00:00.000"),
                formattedValue = "d",
                value = 30,
            ),
        ),
    ),
    spendingsSummaryFilters = SpendingsSummaryFiltersState(),
    isHighchartsListEmpty = false,
    currencySymbol = "All your expenses",
)
