/*
 * Rx use case that subscribes the user to the concierge, reads the resulting state, writes its
 * active phone number into the locally cached member info, and then emits that number.
 */
package com.jalbenex.feature.concierge.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.concierge.data.ConciergerieRepository
import com.jalbenex.feature.member.MemberRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class SubscribeConcierge @Inject constructor(
    @Named("network")
    private val conciergerieRepository: ConciergerieRepository,
    @Local
    private val memberRepository: MemberRepository
) : SingleUseCase<Unit, String>() {
    override fun buildUseCaseObservable(params: Unit?): Single<String> {
        return conciergerieRepository.subscribe()
            .andThen(conciergerieRepository.getSubscribeState())
            .doOnSuccess { conciergeStatus ->
                memberRepository.getCachedMemberInfo()?.let { previousMemberInfo ->
                    memberRepository.setMemberInfo(
                        previousMemberInfo.copy(conciergePhoneNumber = conciergeStatus.activePhoneNumber)
                    )
                }
            }
            .map { conciergeStatus ->
                conciergeStatus.activePhoneNumber
            }
    }
}
