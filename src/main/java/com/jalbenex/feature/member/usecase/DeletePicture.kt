/*
 * Declares the abstract picture-deletion use case, a CompletableUseCase typed with Unit.
 */
package com.jalbenex.feature.member.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class DeletePicture : CompletableUseCase<Unit>()
