/*
 * Fetches the response state as a Single straight from the repository injected under the "network"
 * name; the Unit parameter is ignored and nothing is mapped or cached here.
 */
package com.jalbenex.feature.instantloan.acpr.domain.usecase

import com.jalbenex.feature.credit.acpr.model.ACPRResponseState
import com.jalbenex.feature.credit.acpr.usecase.GetACPRResponsesUseCase
import com.jalbenex.feature.instantloan.acpr.data.repository.ACPRRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetACPRResponsesUseCaseImpl @Inject constructor(@Named("network") private val acprRemoteRepository: ACPRRepository) : GetACPRResponsesUseCase() {
    override fun buildUseCaseObservable(params: Unit?): Single<ACPRResponseState> = acprRemoteRepository.getResponseState()
}
