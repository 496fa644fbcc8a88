/*
 * Rx use case that re-reads the concierge state from the network and copies its active phone
 * number into the locally cached member info, completing without a value.
 */
package com.jalbenex.feature.concierge.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.concierge.data.ConciergerieRepository
import com.jalbenex.feature.member.MemberRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class SyncConcierge @Inject constructor(
    @Named("network")
    private val networkRepository: ConciergerieRepository,
    @Local
    private val memberRepository: MemberRepository
) : CompletableUseCase<Unit>() {
    override fun buildCompletable(params: Unit?): Completable {
        return networkRepository.getSubscribeState()
            .doOnSuccess { conciergeStatus ->
                memberRepository.getCachedMemberInfo()?.let { previousMemberInfo ->
                    memberRepository.setMemberInfo(
                        previousMemberInfo.copy(conciergePhoneNumber = conciergeStatus.activePhoneNumber)
                    )
                }
            }
            .ignoreElement()
    }
}
