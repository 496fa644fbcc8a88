/*
 * Abstract coroutine CompletableUseCase taking Unit; CookieModule binds AcceptCguProductImpl to
 * it.
 */
package com.jalbenex.feature.cookies.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class AcceptCguProduct : CompletableUseCase<Unit>()
