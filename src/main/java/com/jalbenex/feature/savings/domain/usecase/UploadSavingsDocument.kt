/*
 * Uploads a proof-of-residency document through the network repository. Params pairs the
 * document's UI state with the proof-of-residency details.
 */
package com.jalbenex.feature.savings.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.savings.data.SavingsRepository
import com.jalbenex.feature.savings.domain.model.ProofOfResidency
import com.jalbenex.feature.savings.ui.model.DocumentState
import javax.inject.Inject

class UploadSavingsDocument @Inject constructor(
  @Network private val networkRepository: SavingsRepository
) : SingleUseCase<UploadSavingsDocument.Params, Unit>() {

  data class Params(
    val document: DocumentState,
    val proofOfResidency: ProofOfResidency
  )

  override suspend fun execute(
    params: Params
  ) {
    /**
     * Both values pass to the repository unchanged, with no validation here, so any checks must
     * happen there or earlier.
     */
    networkRepository.uploadProofOfResidency(params.document, params.proofOfResidency)
  }
}
