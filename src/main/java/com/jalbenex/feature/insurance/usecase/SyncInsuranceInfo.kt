/*
 * Syncs insurance info for the sync feature: it fetches the info from the "network" repository and
 * writes it into the "local" one. A BadRequest from the network removes the stored info, and any
 * other failure leaves the local data as it is.
 */
package com.jalbenex.feature.insurance.usecase

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.insurance.InsuranceRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Named

class SyncInsuranceInfo @Inject constructor(
    @Named("network")
    private val networkRepository: InsuranceRepository,
    @Named("local")
    private val localRepository: InsuranceRepository,
) : SyncUseCase() {

    override val feature: SyncFeature = SyncFeature.INSURANCE_INFO

    /**
     * The fetch runs before the save, so local data is replaced only after a successful fetch.
     */
    override suspend fun doSync() {
        try {
            // Exceptions other than BadRequest are not caught here and propagate to the sync
            // caller.
            val result = networkRepository.getInsuranceInfo()
            localRepository.saveInfo(result!!)
        } catch (e: NetworkException.HttpException.BadRequest) {
            // on a bad request, clear the locally stored insurance info
            localRepository.deleteInfo()
        }
    }
}
