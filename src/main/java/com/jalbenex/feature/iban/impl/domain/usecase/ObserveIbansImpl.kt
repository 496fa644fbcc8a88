/*
 * Hands back the local repository's stream of stored IBANs as it is, so callers receive each list
 * the local store emits, holding every IBAN type.
 */
package com.jalbenex.feature.iban.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.feature.iban.domain.usecase.ObserveIbans
import com.jalbenex.feature.iban.impl.data.IbanRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveIbansImpl @Inject constructor(
  @Local private val localRepository: IbanRepository
) : ObserveIbans() {

  override suspend fun run(params: Unit): Flow<List<Iban>> = localRepository.observeIbans()
}
