/*
 * Abstract coroutine use case whose subclasses apply card settings. Params pairs a card ID with a
 * full LydiaCardSettings.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.lydiacard.model.LydiaCardSettings

abstract class SetOption: CompletableUseCase<SetOption.Params>() {

    data class Params(
        val cardId: String,
        val settings: LydiaCardSettings
    )


}
