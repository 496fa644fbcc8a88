package com.jalbenex.feature.kyc.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.kyc.KycRepository
import com.jalbenex.feature.kycv3.model.KycStatus
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 *  On Signup, just to know if user has to pass KYC, or not
 *  See also [GetDefaultKycState]
 *
 */
class GetSignupKycState @Inject constructor(
    @Named("network") private val repository: KycRepository
) : SingleUseCase<Any, KycStatus>() {

    /**
     * Params are ignored; unlike GetDefaultKycState, no member id is sent, so this works before a
     * member exists.
     */
    public override fun buildUseCaseObservable(params: Any?): Single<KycStatus> {
        return repository.getKycSignupStatus()

    }
}
