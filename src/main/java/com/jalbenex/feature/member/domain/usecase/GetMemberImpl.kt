/*
 * Exposes the locally stored member as an RxJava Single by returning the repository's
 * getMemberSingle. The params argument is never read, so null and Unit behave the same.
 */
package com.jalbenex.feature.member.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.models.Member
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.usecase.GetMember
import io.reactivex.Single
import javax.inject.Inject

/**
 * 取得會員資訊
 */
class GetMemberImpl @Inject constructor(@Local private val memberRepository: MemberRepository) :
    GetMember() {

    override fun buildUseCaseObservable(params: Unit?): Single<Member> {
        return memberRepository.getMemberSingle()
    }
}
