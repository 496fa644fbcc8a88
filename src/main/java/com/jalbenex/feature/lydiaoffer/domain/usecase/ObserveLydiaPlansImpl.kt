/*
 * Provides ObserveLydiaPlans by handing back the local repository's observePlans Flow without
 * transformation; each emission is a Guava Optional, so collectors must handle the absent case as
 * well as present plans.
 */
package com.jalbenex.feature.lydiaoffer.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository
import com.jalbenex.feature.lydiaoffer.model.LydiaPlans
import com.jalbenex.feature.offer.usecase.ObserveLydiaPlans
import javax.inject.Inject
import javax.inject.Named
import kotlin.Unit
import kotlinx.coroutines.flow.Flow

class ObserveLydiaPlansImpl @Inject constructor(
    @Named("local") private val localRepository: LydiaOfferRepository,
) : ObserveLydiaPlans() {
    override suspend fun execute(params: Unit): Flow<Optional<LydiaPlans>> {
        return localRepository.observePlans()
    }
}
