/*
 * Abstract completable use case whose input is a whole Member.
 */
package com.jalbenex.feature.member.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.models.Member

abstract class UpdateLocalMember : CompletableUseCase<Member>()
