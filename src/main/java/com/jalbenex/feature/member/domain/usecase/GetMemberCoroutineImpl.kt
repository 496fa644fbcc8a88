/*
 * Suspends on the local repository's fetchMember and returns the result as is, so a null member
 * reaches the caller unchanged.
 */
package com.jalbenex.feature.member.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.models.Member
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.usecase.GetMemberCoroutine
import javax.inject.Inject

/**
 * 取得會員資訊-coroutine
 */
class GetMemberCoroutineImpl @Inject constructor(
    @Local
    private val memberLocalRepository: MemberRepository
) : GetMemberCoroutine() {

    override suspend fun run(params: Unit): Member? = memberLocalRepository.fetchMember()
}
