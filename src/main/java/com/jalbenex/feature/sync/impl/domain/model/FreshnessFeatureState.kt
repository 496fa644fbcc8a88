/*
 * Domain form of one freshness entry, built from the network payload only when its key is known.
 */
package com.jalbenex.feature.sync.impl.domain.model

import com.jalbenex.feature.sync.impl.data.network.dto.FreshnessFeatureStateDto
import org.joda.time.LocalDateTime

data class FreshnessFeatureState(
    val feature: FreshnessFeature,
    val lastRemoteUpdate: LocalDateTime,
) {

    companion object {

        /**
         * Yields null when fromKey finds no match, so mapping a list of payloads through here can
         * produce nulls.
         */
        fun fromDto(dto: FreshnessFeatureStateDto) =
            FreshnessFeature.fromKey(dto.key)
                ?.let { feature -> FreshnessFeatureState(feature, dto.lastUpdate) }
    }
}
