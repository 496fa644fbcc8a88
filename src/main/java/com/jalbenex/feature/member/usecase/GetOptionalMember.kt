package com.jalbenex.feature.member.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.Member

/**
 * Get the optional [Member] information and send them to a [Single].
 */
abstract class GetOptionalMember : SingleUseCase<Unit, Optional<Member>>()
