/*
 * Rx use case that unsubscribes the user through the network repository and, once that completes,
 * clears the concierge phone number in the locally cached member info.
 */
package com.jalbenex.feature.concierge.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.concierge.data.ConciergerieRepository
import com.jalbenex.feature.member.MemberRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class UnubscribeConcierge @Inject constructor(
    @Named("network")
    private val conciergerieRepository: ConciergerieRepository,
    @Local
    private val memberRepository: MemberRepository
): CompletableUseCase<Unit>() {
    override fun buildCompletable(params: Unit?): Completable {
        return conciergerieRepository.unsubscribe()
            .doOnComplete {
                memberRepository.getCachedMemberInfo()?.let { previousMemberInfo ->
                    memberRepository.setMemberInfo(
                        previousMemberInfo.copy(
                            conciergePhoneNumber = null
                        )
                    )
                }
            }
    }
}
