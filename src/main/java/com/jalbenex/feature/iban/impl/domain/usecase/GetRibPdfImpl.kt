/*
 * Fetches the IBAN file for the given Lydia account from the network repository and returns the
 * repository's result unchanged, without reading the local repository.
 */
package com.jalbenex.feature.iban.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.iban.domain.usecase.GetRibPdf
import com.jalbenex.feature.iban.impl.data.IbanRepository
import javax.inject.Inject

class GetRibPdfImpl @Inject constructor(
  @Network private val networkRepository: IbanRepository
) : GetRibPdf() {

  override suspend fun run(params: Params) = networkRepository.getIbanFile(params.lydiaAccountId)
}
