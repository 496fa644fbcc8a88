/*
 * Takes a single snapshot of member info from the local repository's Optional stream.
 */
package com.jalbenex.feature.member.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.GetOptionalMemberInfoSingle
import io.reactivex.Single
import javax.inject.Inject

/**
 * 取得單次會員資訊
 */
class GetOptionalMemberInfoSingleImpl @Inject constructor(
    @Local
    private val memberRepository: MemberRepository
) : GetOptionalMemberInfoSingle() {

    /**
     * firstOrError emits the first Optional and then disposes the upstream. If the stream
     * completes without emitting, the Single fails with NoSuchElementException.
     */
    override fun buildUseCaseObservable(params: Any?): Single<Optional<MemberInfo>> =
        memberRepository.observeOptionalMemberInfo().firstOrError()
}
