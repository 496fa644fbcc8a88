/*
 * Pulls the IBAN list from the network repository and writes it into the local repository, as the
 * sync step for the IBAN_V2 sync feature.
 */
package com.jalbenex.feature.iban.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.iban.impl.data.IbanRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject

class SyncIbans @Inject constructor(
  @Network private val networkRepository: IbanRepository,
  @Local private val localRepository: IbanRepository
) : SyncUseCase() {

  override val feature = SyncFeature.IBAN_V2

  override suspend fun doSync() {
    // The fetch completes before the save starts; if getIbans throws, saveIbans is never called.
    val ibans = networkRepository.getIbans()
    localRepository.saveIbans(ibans)
  }
}
