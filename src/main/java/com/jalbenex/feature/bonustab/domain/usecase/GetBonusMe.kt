/*
 * Gets the bonus summary: subclasses implement fetchBonusMe, the suspending execute forwards to
 * it, and the callback execute passes params and callbacks to the base invoke and returns the
 * launched Job.
 */
package com.jalbenex.feature.bonustab.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.bonustab.domain.model.BonusMe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Fetches the member's bonus summary.
 */
abstract class GetBonusMe : SingleUseCase<Unit, BonusMe>() {

  abstract suspend fun fetchBonusMe(params: Unit): BonusMe

  override suspend fun execute(params: Unit): BonusMe = fetchBonusMe(params)

  /**
   * Errors are ignored unless onError is given, and a null scope is passed to invoke unchanged.
   */
  fun execute(
    params: Unit,
    onValue: (BonusMe) -> Unit,
    onError: (Throwable) -> Unit = {},
    coroutineScope: CoroutineScope? = null,
  ): Job = invoke(params, onValue = onValue, onError = onError, coroutineScope = coroutineScope)
}
