/*
 * Abstract Rx FlowableUseCase typed with a Guava Optional of CookiePreferences and Unit;
 * CookieModule binds ObserveCookieImpl to it.
 */
package com.jalbenex.feature.cookies.api.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences

abstract class ObserveCookie : FlowableUseCase<Optional<CookiePreferences>, Unit>()
