/*
 * Abstract Rx FlowableUseCase typed with CookieState and Unit; CookieModule binds
 * ObserveCookieStateImpl to it.
 */
package com.jalbenex.feature.cookies.api.domain.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.cookies.api.domain.model.CookieState

abstract class ObserveCookieState : FlowableUseCase<CookieState, Unit>()
