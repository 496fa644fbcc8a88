/*
 * Streams member info from the local repository as a Flowable by delegating to observeMemberInfo.
 * The params argument is ignored, and emissions, errors and completion all come from the
 * repository's stream.
 */
package com.jalbenex.feature.member.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.GetMemberInfo
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * 取得會員資訊
 */
class GetMemberInfoImpl @Inject constructor(
    @Local
    private val memberRepository: MemberRepository
) : GetMemberInfo() {

    override fun buildFlowable(params: Any?): Flowable<MemberInfo> =
        memberRepository.observeMemberInfo()
}
