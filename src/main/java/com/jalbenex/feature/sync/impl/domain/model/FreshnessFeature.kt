/*
 * Maps each freshness key the server can send to the group of local sync features it covers.
 */
package com.jalbenex.feature.sync.impl.domain.model

import com.jalbenex.feature.sync.api.domain.model.SyncFeature

enum class FreshnessFeature(
    val key: String,
    val syncFeatures: List<SyncFeature>,
) {
    HISTORY("history", listOf(SyncFeature.HOME_HISTORY, SyncFeature.ACCOUNT, SyncFeature.PENDING_TRANSFER, SyncFeature.SUMERIA_PLUS_SAVINGS_COLLECTED)),
    WEB_AUTH("webauth", listOf(SyncFeature.OTP_AUTHORIZATION));

    companion object {
        /**
         * Returns null for a key that matches no entry, so an unrecognised server key does not
         * throw.
         */
        fun fromKey(key: String) = FreshnessFeature.entries.firstOrNull { it.key == key }
    }
}
