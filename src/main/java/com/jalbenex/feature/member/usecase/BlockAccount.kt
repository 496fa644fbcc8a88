package com.jalbenex.feature.member.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

/**
 * Block the current member's account.
 */
abstract class BlockAccount : CompletableUseCase<Unit>()
