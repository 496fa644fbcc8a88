/*
 * Abstract CompletableUseCase taking Unit; concrete subclasses provide the actual work.
 */
package com.jalbenex.feature.pki.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class PkiClear : CompletableUseCase<Unit>()
