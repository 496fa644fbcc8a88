/*
 * Syncs the MANDATES feature by copying the network mandate list into local storage. It then
 * fetches legacy mandates for the current member and stores those as well.
 */
package com.jalbenex.feature.mandate.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.models.Member
import com.jalbenex.feature.mandate.data.MandateRepository
import com.jalbenex.feature.member.usecase.ObserveMember
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject

class SyncMandates @Inject constructor(
    @Local private val mandateLocalRepository: MandateRepository,
    @Network private val mandateNetworkRepository: MandateRepository,
    private val observeMember: ObserveMember
) : SyncUseCase() {

    override val feature: SyncFeature = SyncFeature.MANDATES

    override suspend fun doSync() {
        // This fetch is not wrapped in try, so a failure here aborts the sync before any local
        // write, unlike the legacy steps below.
        val mandates = mandateNetworkRepository.getMandates()
        mandateLocalRepository.saveMandates(mandates)

        // Legacy mandates are fetched for the current member; any failure falls back to an empty list
        val member: Member? = try {
            observeMember.buildFlowable().blockingFirst()
        } catch (e: Throwable) {
            null
        }
        val legacyMandates = member?.let {
            try {
                mandateNetworkRepository.getMandatesByMemberId(it.id)
            } catch (e: Throwable) {
                null
            }
        } ?: emptyList()
        // This save runs even when reading the member or fetching the legacy mandates failed, in
        // which case an empty list is passed.
        mandateLocalRepository.saveMandatesLegacy(legacyMandates)
    }
}
