/*
 * Abstract FlowableUseCase with Unit as its input type; subclasses choose the emitted theme type
 * T.
 */
package com.jalbenex.home.api

import com.jalbenex.core.interactor.coroutine.FlowableUseCase

abstract class ObserveBankHomeTheme<T> : FlowableUseCase<Unit, T>()
