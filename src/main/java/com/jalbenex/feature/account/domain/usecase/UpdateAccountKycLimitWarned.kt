/*
 * Abstract completable use case typed on Unit, with its body left to subclasses.
 */
package com.jalbenex.feature.account.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class UpdateAccountKycLimitWarned : CompletableUseCase<Unit>()
