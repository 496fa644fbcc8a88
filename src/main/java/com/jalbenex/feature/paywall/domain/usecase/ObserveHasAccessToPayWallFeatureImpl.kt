/*
 * Derives a Boolean stream from the current offer detail stream: an element is true only when the
 * current offer is marked as banking.
 */
package com.jalbenex.feature.paywall.domain.usecase

import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

internal class ObserveHasAccessToPayWallFeatureImpl @Inject constructor(
    private val observeCurrentOfferDetail: ObserveCurrentOfferDetail
) : ObserveHasAccessToPayWallFeature() {

    override suspend fun execute(params: Unit): Flow<Boolean> {
        // An empty detail or a null offer maps to false. The reactive stream is mapped first and
        // then converted to a coroutine Flow.
        return observeCurrentOfferDetail.buildFlowable()
            .map { it.orNull()?.offer?.isBanking ?: false }
            .asFlow()
    }
}
