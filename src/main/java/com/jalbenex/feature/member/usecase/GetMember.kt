package com.jalbenex.feature.member.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.Member

/**
 * Get the [Member] information and send them to a [Single].
 */
abstract class GetMember : SingleUseCase<Unit, Member>()
