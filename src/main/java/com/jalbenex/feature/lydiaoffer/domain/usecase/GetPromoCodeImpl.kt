/*
 * Fulfils the GetPromoCode contract by delegating to the network repository's fetchPromoCode. The
 * Single carries a Guava Optional, so callers must handle an absent promo code, and the Unit
 * parameter is never read.
 */
package com.jalbenex.feature.lydiaoffer.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository
import com.jalbenex.feature.lydiaoffer.model.PromoCode
import com.jalbenex.feature.promocode.usecase.GetPromoCode
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import kotlin.Unit

class GetPromoCodeImpl @Inject constructor(
    @Named("network") private val networkRepository: LydiaOfferRepository,
) : GetPromoCode() {

    override fun buildUseCaseObservable(params: Unit?): Single<Optional<PromoCode>> =
        networkRepository.fetchPromoCode()
}
