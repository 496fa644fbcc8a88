/*
 * Emits one Boolean from the network repository's checkEligibility call; the parameter is typed
 * Any and never read, so any value or null works.
 */
package com.jalbenex.feature.lydiaoffer.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class IsMemberEligibleToFreeRenewal @Inject constructor(
    @Named("network") private val networkRepository: LydiaOfferRepository,
) : SingleUseCase<Any, Boolean>() {


    override fun buildUseCaseObservable(params: Any?): Single<Boolean> = networkRepository.checkEligibility()
}
