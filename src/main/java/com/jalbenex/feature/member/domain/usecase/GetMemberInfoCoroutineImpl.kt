/*
 * Suspends on the local repository's fetchMemberInfo and returns its nullable MemberInfo
 * unchanged. No parameters are read, and nothing is cached here.
 */
package com.jalbenex.feature.member.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.GetMemberInfoCoroutine
import javax.inject.Inject

/**
 * 取得會員資訊
 */
class GetMemberInfoCoroutineImpl @Inject constructor(
    @Local
    private val memberLocalRepository: MemberRepository
) : GetMemberInfoCoroutine() {

    override suspend fun run(params: Unit): MemberInfo? {
        return memberLocalRepository.fetchMemberInfo()
    }
}
