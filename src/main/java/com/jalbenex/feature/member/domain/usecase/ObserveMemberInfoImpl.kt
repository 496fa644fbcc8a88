/*
 * Observes member info from the local repository as a Flowable of Guava Optional. The element type
 * lets an absent value be carried as an item instead of as a null. The params argument is ignored,
 * and the stream passes through unchanged.
 */
package com.jalbenex.feature.member.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * 監聽會員資訊
 */
class ObserveMemberInfoImpl @Inject constructor
    (@Local private val memberRepository: MemberRepository) :
    ObserveMemberInfo() {

    override fun buildFlowable(params: Any?): Flowable<Optional<MemberInfo>> {
        return memberRepository.observeOptionalMemberInfo()
    }
}
