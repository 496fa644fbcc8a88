/*
 * Wraps the card access status flow from the repository bound under the name "local" in a use case
 * that takes no input.
 */
package com.jalbenex.feature.lydiacardwidget.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow

class ObserveShowCardAccessStatus @Inject constructor(
    @Named("local") private val localRepository: LydiaCardRepository
) : FlowableUseCase<Unit, Boolean>() {
    /**
     * Returns the repository flow as it is, with no mapping or default value added.
     */
    override suspend fun run(params: Unit): Flow<Boolean> =
        localRepository.observeShowCardAccessStatus()
}
