/*
 * Reads every IBAN held in the local repository and returns only those that are Lydia account
 * IBANs, dropping any other IBAN type from the list.
 */
package com.jalbenex.feature.iban.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.feature.iban.domain.usecase.GetLydiaAccountIbansLocal
import com.jalbenex.feature.iban.impl.data.IbanRepository
import javax.inject.Inject

class GetLydiaAccountIbansLocalImpl @Inject constructor(
  @Local private val localRepository: IbanRepository
) : GetLydiaAccountIbansLocal() {

  override suspend fun run(params: Unit) =
    localRepository.getIbans().filterIsInstance<LydiaAccountIban>()
}
