package com.jalbenex.feature.lydiaoffer.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository
import com.jalbenex.feature.lydiaoffer.model.LydiaOfferDetail
import com.jalbenex.feature.member.MemberRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

/**
 * Unsubscribe the current [LydiaOfferDetail]
 *
 * @property networkRepository the network implementation for the [LydiaOfferRepository]
 * @property localRepository the local implementation for the [LydiaOfferRepository]
 * @property memberRepository the member repository, used to save the current state of the offer for the user
 */
class UnsubscribeOffer @Inject constructor(
        @Named("network") private val networkRepository: LydiaOfferRepository,
        @Named("local") private val localRepository: LydiaOfferRepository,
        @Local private val memberRepository: MemberRepository
) : SingleUseCase<Any, Optional<LydiaOfferDetail>>() {

    /**
     * The parameter is ignored. Both stores are updated before the subscriber gets the value. A
     * failed fetch leaves both unchanged.
     */
    override fun buildUseCaseObservable(params: Any?): Single<Optional<LydiaOfferDetail>> {
        return networkRepository.fetchOfferDetail()
                .doOnSuccess { optionalDetail ->
                    val info = memberRepository.getCachedMemberInfo()
                    info?.let {
                        // An absent detail clears the member's offer, matching the null saved
                        // locally below.
                        info.lydiaOffer = optionalDetail.orNull()?.offer
                        memberRepository.setMemberInfo(info)
                    }
                    localRepository.saveOfferDetail(optionalDetail.orNull())
                }
    }
}
