/*
 * Bridges the Rx stream of current offer details into a coroutine Flow of Booleans, mapping each
 * emission to its offer's isPromoted flag before asFlow converts the Flowable.
 */
package com.jalbenex.feature.lydiaoffer.domain.usecase

import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail
import javax.inject.Inject
import kotlin.Unit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asFlow

class ObserveHasAccessToMMBPlusFeatureImpl @Inject constructor(
    private val observeCurrentOfferDetail: ObserveCurrentOfferDetail,
): ObserveHasAccessToMMBPlusFeature() {

    override suspend fun execute(params: Unit): Flow<Boolean> {
        return observeCurrentOfferDetail.buildFlowable(Unit)
                .map {
                    // An absent detail, a null offer or a null isPromoted all give false; a
                    // present detail whose offer has isPromoted true gives true.
                    it.orNull()?.offer?.isPromoted ?: false
                }
                .asFlow()
    }
}
