/*
 * Streams the occupation list from the repository injected under the "network" name, returning its
 * Flowable as is, so every emission and error comes straight from that repository.
 */
package com.jalbenex.feature.instantloan.acpr.domain.usecase

import com.jalbenex.feature.credit.acpr.model.Occupation
import com.jalbenex.feature.credit.acpr.usecase.GetOccupationsUseCase
import com.jalbenex.feature.instantloan.acpr.data.repository.ACPRRepository
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class GetOccupationsUseCaseImpl @Inject constructor(@Named("network") private val acprRemoteRepository: ACPRRepository) : GetOccupationsUseCase() {
    override fun buildFlowable(params: Unit?): Flowable<List<Occupation>> = acprRemoteRepository.getOccupations()
}
