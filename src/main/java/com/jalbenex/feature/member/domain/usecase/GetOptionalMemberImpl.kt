/*
 * Returns the local repository's getOptionalMember Single, so callers handle a missing member
 * through Guava's Optional instead of a null. The params argument is never read.
 */
package com.jalbenex.feature.member.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.models.Member
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.usecase.GetOptionalMember
import io.reactivex.Single
import javax.inject.Inject

/**
 * 取得會員資訊 (Optional)
 */
class GetOptionalMemberImpl @Inject constructor(@Local private val memberRepository: MemberRepository) :
    GetOptionalMember() {

    override fun buildUseCaseObservable(params: Unit?): Single<Optional<Member>> {
        return memberRepository.getOptionalMember()
    }
}
