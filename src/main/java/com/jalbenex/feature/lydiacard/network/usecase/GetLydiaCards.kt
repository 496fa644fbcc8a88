/*
 * Reads the stored cards from the local repository and returns them as an RxJava Single.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetLydiaCards @Inject constructor(
    @Named("local") private val repository: LydiaCardRepository
) : SingleUseCase<Any, List<LydiaCardV2>>() {

    /**
     * getLydiaCards returns a value with several components. Only its first component, the card
     * list, is kept.
     */
    override fun buildUseCaseObservable(params: Any?): Single<List<LydiaCardV2>> =
        repository.getLydiaCards().map { it.first }
}
