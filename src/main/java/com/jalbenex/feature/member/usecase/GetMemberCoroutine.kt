package com.jalbenex.feature.member.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.Member

/**
 * Get the [Member] information.
 */
abstract class GetMemberCoroutine : SingleUseCase<Unit, Member>()
