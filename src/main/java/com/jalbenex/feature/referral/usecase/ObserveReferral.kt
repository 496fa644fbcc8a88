/*
 * Streams the locally stored referral, taking Unit as input and forwarding only non-null values
 * from the local repository.
 */
package com.jalbenex.feature.referral.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.referral.ReferralRepository
import com.jalbenex.feature.referral.model.Referral
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import javax.inject.Inject
import javax.inject.Named

class ObserveReferral @Inject constructor(
    @Named("local") private val localRepository: ReferralRepository
) : FlowableUseCase<Unit, Referral>() {
    /**
     * filterNotNull drops null emissions, so collectors see nothing until a referral has been
     * saved locally.
     */
    override suspend fun execute(params: Unit): Flow<Referral> = localRepository.observeReferral().filterNotNull()
}
