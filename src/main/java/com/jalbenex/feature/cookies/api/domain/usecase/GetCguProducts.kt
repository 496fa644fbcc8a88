/*
 * Abstract coroutine SingleUseCase taking Unit and producing CguProducts; CookieModule binds
 * GetCguProductsImpl to it.
 */
package com.jalbenex.feature.cookies.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.cookies.api.domain.model.CguProducts

abstract class GetCguProducts : SingleUseCase<Unit, CguProducts>()
