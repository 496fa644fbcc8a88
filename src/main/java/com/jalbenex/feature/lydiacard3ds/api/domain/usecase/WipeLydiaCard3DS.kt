package com.jalbenex.feature.lydiacard3ds.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

/**
 * Define contract to delete a data entry of [ThreeDS]
 */
abstract class WipeLydiaCard3DS : CompletableUseCase<WipeLydiaCard3DS.Params>() {

    /**
     * Same key as GetLydiaCard3DS.Params; identifies one entry.
     */
    data class Params(val cardAuthenticationId: String)
}
