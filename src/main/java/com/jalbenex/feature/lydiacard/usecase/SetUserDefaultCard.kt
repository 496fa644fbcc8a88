/*
 * Passes the given string to setDefaultCard on the "local" repository, whose observeDefaultCard
 * stream ObserveUserDefaultCardImpl matches against card ids.
 */
package com.jalbenex.feature.lydiacard.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import javax.inject.Inject
import javax.inject.Named

internal class SetUserDefaultCard @Inject constructor(
    @Named("local") val lydiaCardRepository: LydiaCardRepository,
) : CompletableUseCase<String>() {

    public override suspend fun run(params: String) {
        lydiaCardRepository.setDefaultCard(params)
    }
}
