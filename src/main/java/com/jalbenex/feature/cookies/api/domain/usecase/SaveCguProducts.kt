/*
 * Abstract coroutine CompletableUseCase taking a CguProducts parameter; CookieModule binds
 * SaveCguProductsImpl to it.
 */
package com.jalbenex.feature.cookies.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.cookies.api.domain.model.CguProducts

abstract class SaveCguProducts : CompletableUseCase<CguProducts>()
