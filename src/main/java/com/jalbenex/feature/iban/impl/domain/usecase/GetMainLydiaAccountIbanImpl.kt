/*
 * Gives a one-off snapshot of the main Lydia account IBAN by taking the first value from the
 * observing use case.
 */
package com.jalbenex.feature.iban.impl.domain.usecase

import com.jalbenex.feature.iban.domain.usecase.GetMainLydiaAccountIban
import com.jalbenex.feature.iban.domain.usecase.ObserveMainLydiaAccountIban
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetMainLydiaAccountIbanImpl @Inject constructor(
  private val observeMainLydiaAccountIban: ObserveMainLydiaAccountIban
) : GetMainLydiaAccountIban() {

  /**
   * first() suspends until the flow emits, and throws if the flow completes without emitting.
   */
  override suspend fun run(params: Unit) = observeMainLydiaAccountIban.run(Unit).first()
}
