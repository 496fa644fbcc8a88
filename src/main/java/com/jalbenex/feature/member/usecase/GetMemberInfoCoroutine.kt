package com.jalbenex.feature.member.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.member.model.MemberInfo

/**
 * Get the [MemberInfo] information.
 */
abstract class GetMemberInfoCoroutine : SingleUseCase<Unit, MemberInfo>()
