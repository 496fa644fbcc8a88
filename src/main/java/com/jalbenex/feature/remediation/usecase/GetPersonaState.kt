/*
 * Single-shot use case that fetches a persona's KYC status from the network repository.
 */
package com.jalbenex.feature.remediation.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.kycv3.model.KycStatus
import com.jalbenex.feature.remediation.RemediationRepository

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class GetPersonaState @Inject constructor(
    @Named("network") private val repository: RemediationRepository
) : SingleUseCase<String, KycStatus>() {

    /**
     * Passing null params throws IllegalArgumentException while the Single is being built.
     */
    override fun buildUseCaseObservable(params: String?): Single<KycStatus> {
        return repository.getPersonaStatus(requireNotNull(params))
    }
}
