/*
 * Fetches a card by id from the network-named repository and caches it through the local-named
 * repository.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiacard.LydiaCardRepository

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

/**
 * A null id throws NullPointerException while building, and a failed local save fails the Single
 * instead of emitting the card.
 */
class GetCardById @Inject constructor(
    @Named("network") private val networkRepository: LydiaCardRepository,
    @Named("local") private val localRepository: LydiaCardRepository,
) : SingleUseCase<String, LydiaCardV2>() {

    // Stores the fetched card locally before emitting it
    override fun buildUseCaseObservable(params: String?): Single<LydiaCardV2> =
            networkRepository.getCardById(params!!).flatMap { lydiaCard ->
                localRepository.saveLydiaCard(lydiaCard).andThen(Single.just(lydiaCard))
            }

}
