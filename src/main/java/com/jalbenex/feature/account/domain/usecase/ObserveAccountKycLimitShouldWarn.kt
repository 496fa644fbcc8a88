/*
 * Abstract use case typed on Unit and Boolean, with its behaviour left to subclasses.
 */
package com.jalbenex.feature.account.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase

abstract class ObserveAccountKycLimitShouldWarn : FlowableUseCase<Unit, Boolean>()
