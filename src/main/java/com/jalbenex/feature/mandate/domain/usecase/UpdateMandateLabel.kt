/*
 * Sends the given mandate through the network repository's createMandate, caches the returned
 * mandate locally and hands it back to the caller.
 */
package com.jalbenex.feature.mandate.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.mandate.api.domain.model.Mandate
import com.jalbenex.feature.mandate.data.MandateRepository
import javax.inject.Inject

class UpdateMandateLabel @Inject constructor(
    @Network private val mandateNetworkRepository: MandateRepository,
    @Local private val mandateLocalRepository: MandateRepository
) : SingleUseCase<UpdateMandateLabel.Params, Mandate?>() {

    override suspend fun execute(params: Params): Mandate? {
        val mandate = mandateNetworkRepository.createMandate(params.mandate)
        // A null network result skips the local save and is returned as is, so the local copy is
        // left untouched and the caller gets null.
        mandate?.let { mandateLocalRepository.saveMandate(it) }
        return mandate
    }

    data class Params(val mandate: Mandate)
}
