/*
 * Streams the locally stored referees by passing the local repository's flow through unchanged;
 * the use case needs no input, so its parameter is Unit.
 */
package com.jalbenex.feature.referral.usecase

import com.jalbenex.feature.referral.ReferralRepository
import com.jalbenex.feature.referral.domain.model.Referee
import com.jalbenex.feature.referral.domain.usecase.ObserveReferees
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Named

class ObserveRefereesImpl @Inject constructor(
    @Named("local") private val localRepository: ReferralRepository
) : ObserveReferees() {
    override suspend fun execute(params: Unit): Flow<List<Referee>> = localRepository.observeReferees()
}
