/*
 * Abstract Rx SingleUseCase taking Unit and yielding a Guava Optional, so callers must handle an
 * absent CookiePreferences; CookieModule binds GetCookieImpl.
 */
package com.jalbenex.feature.cookies.api.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences

abstract class GetCookie : SingleUseCase<Unit, Optional<CookiePreferences>>()
