/*
 * Exposes the member info stream from the MemberRepository bound with @Network, ignoring whatever
 * params are passed.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.model.MemberInfo
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * The params type is Any, so callers may pass null or any value.
 */
class UpdateMemberInfo @Inject constructor(@Network val memberRepository: MemberRepository) :
    FlowableUseCase<MemberInfo, Any>() {

    override fun buildFlowable(params: Any?): Flowable<MemberInfo> {
        return memberRepository.observeMemberInfo()
    }

}
