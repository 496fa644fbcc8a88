package com.jalbenex.feature.member.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.member.model.MemberInfo

/**
 * Get the [MemberInfo] information and send them to a [Flowable].
 */
abstract class GetMemberInfo : FlowableUseCase<MemberInfo, Any>()
