/*
 * Refreshes the locally stored credit line from the network. It fetches the credit line status,
 * clears the registration-started preference flag for a signed credit line, and then saves the
 * result through the local repository.
 */
package com.jalbenex.feature.creditline.usecase

import com.google.common.base.Optional
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.database.features.creditline.entity.CreditLineType
import com.jalbenex.feature.creditline.CreditLineRepository
import com.jalbenex.feature.creditline.model.CreditLineEligibilityStatus
import com.jalbenex.feature.creditline.model.CreditLineImpl
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.await

class SyncCreditLineImpl @Inject constructor(
    @Named("local") private val localRepository: CreditLineRepository,
    @Named("network") private val networkRepository: CreditLineRepository,
    private val sharedPreferences: SharedPreferencesManager
) : SyncUseCase() {
    override val feature: SyncFeature = SyncFeature.CREDIT_LINE
    override suspend fun doSync() {
        val creditLineStatus: Optional<CreditLineImpl> = networkRepository.getCreditLineStatus().blockingGet()
        // The flag is cleared only when all three conditions hold. For example, a present
        // CREDIT_LINE entry with any status except WAITING_FOR_SIGNATURE clears it, while an
        // absent result or another type leaves it unchanged.
        if (creditLineStatus.isPresent && creditLineStatus.get().status != CreditLineEligibilityStatus.WAITING_FOR_SIGNATURE
            && creditLineStatus.get().type == CreditLineType.CREDIT_LINE
        ) {
            sharedPreferences.putBoolean(
                "CREDIT_LINE_REGISTRATION_STARTED",
                false
            )
        }

        // An absent network result still overwrites the local data, with a default CreditLineImpl.
        localRepository.saveCreditLine(creditLineStatus.or(CreditLineImpl())).await()
    }

}
