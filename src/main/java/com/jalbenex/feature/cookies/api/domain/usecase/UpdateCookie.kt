/*
 * Abstract coroutine CompletableUseCase taking CookiePreferences; CookieModule binds
 * UpdateCookieImpl to it.
 */
package com.jalbenex.feature.cookies.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences

abstract class UpdateCookie : CompletableUseCase<CookiePreferences>() {
    /**
     * Mutable pair of flags; it is not the use case's declared parameter type.
     */
    data class Params(
        var accepted: Boolean,
        var fromRegistration: Boolean,
    )
}
