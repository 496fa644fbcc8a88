/*
 * Describes one shimmer placeholder row, and withAlpha turns on its position-based fading.
 */
package com.jalbenex.feature.investment.view.catalog

data class AssetShimmer(
    val isDot: Boolean = false,
    val withAlpha: Boolean = false
)
