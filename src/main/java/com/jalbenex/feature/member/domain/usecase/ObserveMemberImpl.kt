/*
 * Returns the local repository's observeMember Flowable unchanged. Subscribers get every member
 * the stream emits, because this use case does not limit it to one item. The params argument is
 * ignored.
 */
package com.jalbenex.feature.member.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.models.Member
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.usecase.ObserveMember
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * 監聽會員資訊
 */
class ObserveMemberImpl @Inject constructor(@Local private val memberRepository: MemberRepository) :
    ObserveMember() {

    override fun buildFlowable(params: Any?): Flowable<Member> {
        return memberRepository.observeMember()
    }
}
