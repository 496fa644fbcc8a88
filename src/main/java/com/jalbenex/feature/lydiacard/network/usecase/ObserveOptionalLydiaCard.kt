package com.jalbenex.feature.lydiacard.network.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardV2

/**
 * Use case to observe changes to a specific Lydia card [LydiaCardV2].
 */
abstract class ObserveOptionalLydiaCard :
    FlowableUseCase<ObserveOptionalLydiaCard.Params, Optional<LydiaCardV2>>() {

    /**
     * cardId picks the card to watch; the Optional result lets an absent card be emitted.
     */
    data class Params(
        val cardId: String
    )
}
