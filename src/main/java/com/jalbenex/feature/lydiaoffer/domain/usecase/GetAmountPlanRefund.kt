/*
 * Emits one Float from the network repository's fetchPrice call; the Unit parameter is never read,
 * and any error from that call reaches subscribers through the Single.
 */
package com.jalbenex.feature.lydiaoffer.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import kotlin.Unit

/**
 * Call the api to get the amount of the plan
 */
class GetAmountPlanRefund @Inject constructor(
    @Named("network") private val networkRepository: LydiaOfferRepository,
) : SingleUseCase<Unit, Float>() {

    override fun buildUseCaseObservable(params: Unit?): Single<Float> = networkRepository.fetchPrice()
}
