/*
 * Opts in or out: subclasses implement optInOut, execute forwards Params to it, and the callback
 * execute launches it through the base invoke and returns the Job.
 */
package com.jalbenex.feature.bonustab.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Opts the member in to (optIn = true) or out of the bonus prime.
 */
abstract class OptInOptOutBonusPrime : CompletableUseCase<OptInOptOutBonusPrime.Params>() {

  data class Params(val optIn: Boolean)

  abstract suspend fun optInOut(params: Params)

  override suspend fun execute(params: Params) = optInOut(params)

  /**
   * Both callbacks default to no-ops, and the optional scope is passed on under the base's
   * parameter name scope.
   */
  fun execute(
    parameters: Params,
    onSuccess: () -> Unit = {},
    onError: (Throwable) -> Unit = {},
    coroutineScope: CoroutineScope? = null,
  ): Job = invoke(parameters, onSuccess = onSuccess, onError = onError, scope = coroutineScope)
}
