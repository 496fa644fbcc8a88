/*
 * Looks up the KYC status of the current member through the repository bound to the "network" name
 * and emits it as a single value.
 */
package com.jalbenex.feature.kyc.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.Member
import com.jalbenex.feature.kyc.KycRepository
import com.jalbenex.feature.kycv3.model.KycStatus
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class GetDefaultKycState @Inject constructor(
    @Named("network") private val repository: KycRepository,
     private val memberProvider: Provider<Member>
) : SingleUseCase<Any, KycStatus>() {

    public override fun buildUseCaseObservable(params: Any?): Single<KycStatus> {
        // The member is read from the provider each time the Single is built, not once at
        // construction.
        val member = memberProvider.get()
        return repository.getKycStatus(member.id)

    }
}
