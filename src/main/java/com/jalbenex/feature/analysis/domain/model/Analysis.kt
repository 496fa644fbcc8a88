package com.jalbenex.feature.analysis.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.network.util.LocalisationKey
import org.joda.time.LocalDateTime

/**
 * A null lastUpdated means the response had no last_updated value. The order of sections is kept
 * from the response, and an empty list means there are no sections to show.
 */
data class Analysis(
    val lastUpdated: LocalDateTime? = null,
    val sections: List<AnalysisSection> = emptyList(),
) {

    /**
     * Represents a section in the Analysis domain model.
     *
     * A section contains a header, a list of section items, and a flag to determine
     * whether the section is enumerated or not.
     *
     * @param sectionHeader The localization key for the header of the section.
     * @param sectionItems The list of items contained in this section.
     * @param isEnumerated Defines whether the items in this section are enumerated.
     */

    data class AnalysisSection(
        val sectionHeader: LocalisationKey,
        val sectionItems: List<AnalysisSectionItem> = emptyList(),
        val isEnumerated: Boolean = false,
    ) {

        /**
         * Represents an item within a section of an analysis.
         *
         * @property key The localization key for the item, serving as an identifier.
         * @property vars A list of variables associated with the item, used for dynamic content or
         * localization placeholders.
         */

        data class AnalysisSectionItem(
            val key: LocalisationKey,
            val vars: List<String>,
        )

    }

}
