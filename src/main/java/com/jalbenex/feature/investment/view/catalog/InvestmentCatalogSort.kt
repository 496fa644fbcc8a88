/*
 * Defines the catalog sort options, each pairing a chip label resource, a raw key and an optional
 * asset comparator.
 */
package com.jalbenex.feature.investment.view.catalog

import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.model.InvestmentAsset
import java.util.Locale

enum class InvestmentCatalogSort(val chipName: Int, val rawValue: String, val comparator: Comparator<InvestmentAsset>? = null) {
    /**
     * The arguments are swapped to sort in descending order: l=2, r=5 compares 5 with 2, so r
     * comes first. A null right value counts as equal.
     */
    PERFORMANCE(
        chipName = R.string.invest_catalog_filter_performance,
        rawValue = "performance",
        // Highest performance first
        comparator = Comparator { l, r -> r.performance.value?.compareTo(l.performance.value ?: 0f) ?: 0 }
    ),
    ALPHABETICALLY(
        chipName = R.string.invest_catalog_filter_alphabeticaly,
        rawValue = "name",
        comparator = Comparator { l, r -> l.name.lowercase(Locale.ROOT).compareTo(r.name.lowercase(Locale.ROOT)) }
    )
}
