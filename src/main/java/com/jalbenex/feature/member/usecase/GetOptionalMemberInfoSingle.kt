package com.jalbenex.feature.member.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.member.model.MemberInfo

/**
 * Get the optional [MemberInfo] information and send them to a [Single].
 */
abstract class GetOptionalMemberInfoSingle : SingleUseCase<Any, Optional<MemberInfo>>()
