/*
 * Domain-side holder of the account id to set as the P2P destination.
 */
package com.jalbenex.feature.p2pdestination.domain.model

import androidx.compose.runtime.internal.StabilityInferred

data class UpdateP2PDestinationData(
    val lydiaAccountId: Long
)
