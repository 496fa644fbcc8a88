/*
 * Reads the plans once from the local repository inside a suspend execute and returns its Guava
 * Optional unchanged, so callers must check for an absent value before using the plans.
 */
package com.jalbenex.feature.lydiaoffer.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository
import com.jalbenex.feature.lydiaoffer.model.LydiaPlans
import com.jalbenex.feature.offer.usecase.GetLydiaPlans
import javax.inject.Inject
import javax.inject.Named
import kotlin.Unit

class GetLydiaPlansImpl @Inject constructor(
    @Named("local") private val localRepository: LydiaOfferRepository,
) : GetLydiaPlans() {
    override suspend fun execute(params: Unit): Optional<LydiaPlans> {
        return localRepository.fetchPlans()
    }
}
