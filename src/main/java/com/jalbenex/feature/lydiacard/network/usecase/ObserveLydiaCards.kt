/*
 * Streams the card list from the local repository and ignores its parameter.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class ObserveLydiaCards @Inject constructor(
    @Named("local") private val repository: LydiaCardRepository
) : FlowableUseCase<List<LydiaCardV2>, Any?>() {

    override fun buildFlowable(params: Any?): Flowable<List<LydiaCardV2>> {
        // Each emission is mapped to its first component, so anything else the repository emits
        // alongside the list is dropped.
        return repository.observeLydiaCards().map { it.first }
    }
}
