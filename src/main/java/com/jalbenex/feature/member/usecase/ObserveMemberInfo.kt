package com.jalbenex.feature.member.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.member.model.MemberInfo

/**
 * Get the [MemberInfo] information and send them to a [Flowable].
 */
abstract class ObserveMemberInfo : FlowableUseCase<Optional<MemberInfo>, Any>()
