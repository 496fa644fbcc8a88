/*
 * Groups a list of advanced plan features under a category label held as an Int.
 */
package com.jalbenex.feature.lydiaoffer.domain.model

data class CategoryAdvancedFeatureSection(
    val categoryLabel: Int,
    val advancedFeatures: List<LydiaPlanAdvancedFeature>
)
