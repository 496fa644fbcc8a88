package com.jalbenex.feature.member.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.core.models.Member

/**
 * Get the [Member] information and send them to a [Flowable].
 */
abstract class ObserveMember : FlowableUseCase<Member, Any>()
