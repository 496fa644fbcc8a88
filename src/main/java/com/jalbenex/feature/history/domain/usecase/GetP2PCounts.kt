/*
 * Abstract use case that needs no input and yields one Int count.
 */
package com.jalbenex.feature.history.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase

abstract class GetP2PCounts : SingleUseCase<Unit, Int>()
