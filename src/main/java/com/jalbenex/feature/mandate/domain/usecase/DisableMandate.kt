/*
 * Disables a mandate by sending an update to the network repository and then removing it from the
 * local one. The mandate's legacy flag picks either the regular or the legacy calls.
 */
package com.jalbenex.feature.mandate.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.feature.mandate.api.domain.model.Mandate
import com.jalbenex.feature.mandate.data.MandateRepository
import javax.inject.Inject

class DisableMandate @Inject constructor(@Network private val mandateNetworkRepository: MandateRepository, @Local private val mandateLocalRepository: MandateRepository) :
    CompletableUseCase<DisableMandate.Params>() {

    override suspend fun execute(params: Params) {
        val mandate = params.mandate
        if (!params.mandate.legacy) {
            // The network call runs first. If it throws, the local delete below is skipped and the
            // mandate stays stored locally.
            mandateNetworkRepository.updateMandate(mandate)
            mandateLocalRepository.deleteMandate(mandate)
        } else {
            mandateNetworkRepository.updateMandateLegacy(mandate)
            mandateLocalRepository.deleteMandateLegacy(mandate)
        }
    }

    data class Params(val mandate: Mandate)
}
