/*
 * Abstract coroutine-based completable use case taking a single String input.
 */
package com.jalbenex.feature.memberinformation.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class UploadPicture : CompletableUseCase<String>()
