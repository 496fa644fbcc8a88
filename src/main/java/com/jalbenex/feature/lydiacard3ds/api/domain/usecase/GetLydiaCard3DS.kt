package com.jalbenex.feature.lydiacard3ds.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.member.ThreeDS

/**
 * Define contract to get a [ThreeDS] entry by passing its [cardAuthenticationId]
 */
abstract class GetLydiaCard3DS : SingleUseCase<GetLydiaCard3DS.Params, ThreeDS>() {

    /**
     * Same key WipeLydiaCard3DS.Params uses to delete the stored entry.
     */
    data class Params(val cardAuthenticationId: String)
}
