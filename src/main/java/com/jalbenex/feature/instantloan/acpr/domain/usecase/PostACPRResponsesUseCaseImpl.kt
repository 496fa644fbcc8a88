/*
 * Sends a set of answers to the "network" repository for an eligibility check and hands back its
 * Single unchanged.
 */
package com.jalbenex.feature.instantloan.acpr.domain.usecase

import com.jalbenex.feature.credit.acpr.model.ACPRResponse
import com.jalbenex.feature.credit.acpr.model.Eligibility
import com.jalbenex.feature.credit.acpr.usecase.PostACPRResponsesUseCase
import com.jalbenex.feature.instantloan.acpr.data.repository.ACPRRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class PostACPRResponsesUseCaseImpl @Inject constructor(@Named("network") private val acprRepository: ACPRRepository) : PostACPRResponsesUseCase() {
    override fun buildUseCaseObservable(params: ACPRResponse?): Single<Eligibility> {
        // params must be non-null here, because the !! throws NullPointerException when it is
        // null.
        return acprRepository.checkEligibility(params!!)
    }
}
