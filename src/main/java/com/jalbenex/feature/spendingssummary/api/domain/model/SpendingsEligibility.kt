/*
 * A default instance has no emitter id and is not eligible.
 */
package com.jalbenex.feature.spendingssummary.api.domain.model

data class SpendingsEligibility(
    val emitterId: String? = null,
    val isEligible: Boolean = false,
)
