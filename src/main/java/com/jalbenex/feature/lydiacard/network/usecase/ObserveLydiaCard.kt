/*
 * Declares an abstract flowable use case that emits the LydiaCardV2 whose id is given in
 * Params.cardId.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardV2

abstract class ObserveLydiaCard :
    FlowableUseCase<ObserveLydiaCard.Params, LydiaCardV2>() {

    data class Params(
        val cardId: String
    )
}
