/*
 * Defines the contract for loading a card's history. Subclasses implement execute and receive the
 * whole card in Params, not just its id.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiacard.model.LydiaCardHistory

abstract class GetLydiaCardHistory : SingleUseCase<GetLydiaCardHistory.Params, LydiaCardHistory>() {
    data class Params(val card: LydiaCardV2)
}
