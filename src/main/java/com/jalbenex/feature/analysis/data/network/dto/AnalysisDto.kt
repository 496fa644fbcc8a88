package com.jalbenex.feature.analysis.data.network.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.jalbenex.core.extension.parseUtcIsoDateTime
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.analysis.domain.model.Analysis

/**
 * Response body of the history stats endpoint. A missing last_updated stays null and is parsed
 * only when present. Sections are mapped one to one, in the order the server sent them in
 * stat_list.
 */
data class AnalysisDto(
    @SerializedName("last_updated")
    val lastUpdated: String? = null,
    @SerializedName("stat_list")
    val sections: List<AnalysisSectionDto> = emptyList(),
) {

    /**
     * Converts the current instance of [AnalysisDto] into the domain model [Analysis].
     *
     * This method maps the properties of [AnalysisDto] to their corresponding attributes
     * in the [Analysis] domain model by transforming data as needed.
     */
    fun toAnalysis(): Analysis = Analysis(
        lastUpdated = lastUpdated?.let { it.parseUtcIsoDateTime() },
        sections = sections.map(AnalysisSectionDto::toAnalysisSection),
    )

    /**
     * None of these fields has a default, so each section is built only from the values the server
     * sent. Items keep their order when mapped, and isEnumerated is passed through unchanged.
     */
    data class AnalysisSectionDto(
        @SerializedName("section_header")
        var sectionHeader: LocalisationKey,
        @SerializedName("items")
        var sectionItems: List<AnalysisSectionItemDto>,
        @SerializedName("is_enumerated")
        var isEnumerated: Boolean,
    ) {

        /**
         * Converts the instance of [AnalysisSectionDto] into an [Analysis.AnalysisSection] domain model object.
         *
         * This method maps the attributes of [AnalysisSectionDto] to the corresponding fields in
         * the [Analysis.AnalysisSection] domain model, including converting the contained section items.
         *
         * @return The equivalent [Analysis.AnalysisSection] object.
         */
        fun toAnalysisSection(): Analysis.AnalysisSection = Analysis.AnalysisSection(
            sectionHeader = sectionHeader,
            sectionItems = sectionItems.map(AnalysisSectionItemDto::toAnalysisSectionItem),
            isEnumerated = isEnumerated,
        )

        // Both key and vars are handed to the domain item as they are, and the order of vars is
        // kept.
        data class AnalysisSectionItemDto(
            @SerializedName("key")
            var key: LocalisationKey,
            @SerializedName("vars")
            var vars: List<String>,
        ) {

            /**
             * Converts the instance of [AnalysisSectionItemDto] into a [Analysis.AnalysisSection.AnalysisSectionItem]
             * domain model object.
             *
             * This method maps the attributes of the [AnalysisSectionItemDto] to the corresponding fields in
             * the [Analysis.AnalysisSection.AnalysisSectionItem] domain model, ensuring the mapped fields retain
             * their original values.
             *
             * @return A new instance of [Analysis.AnalysisSection.AnalysisSectionItem] representing the same
             * data as the [AnalysisSectionItemDto] instance.
             */
            fun toAnalysisSectionItem(): Analysis.AnalysisSection.AnalysisSectionItem = Analysis.AnalysisSection.AnalysisSectionItem(
                key = key,
                vars = vars,
            )

        }

    }

}
