/*
 * Concrete P2P destination holding id, type and account name; it is internal, so only this module
 * builds it.
 */
package com.jalbenex.feature.p2pdestination.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.feature.p2pdestination.api.domain.usecase.P2PDestination

internal data class P2PDestinationImpl(
    override val accountId: Long,
    val name: String,
    override val type: P2PDestination.Type
) : P2PDestination
