/*
 * Watches one IBAN in the local repository and passes its updates to the caller.
 */
package com.jalbenex.feature.iban.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.iban.domain.usecase.ObserveIban
import com.jalbenex.feature.iban.impl.data.IbanRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

class ObserveIbanImpl @Inject constructor(
  @Local private val localRepository: IbanRepository
) : ObserveIban() {

  /**
   * filterNotNull drops null emissions, so the returned flow only ever emits a value.
   */
  override suspend fun run(params: Params) = localRepository.observeIban(params.iban).filterNotNull()
}
