/*
 * Starts a SIVT session for a KYC voucher type through the repository bound under the "network"
 * name, unlike the Local repository that the mode-flag use cases use.
 */
package com.jalbenex.feature.sivt.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.sivt.SivtRepository
import com.jalbenex.feature.sivt.model.SivtSession
import javax.inject.Inject
import javax.inject.Named

class SivtStartSession @Inject constructor(
    @Named("network") private val repository: SivtRepository
): SingleUseCase<KycVoucher.Type, SivtSession>() {

    /**
     * Passes the voucher type through unchanged and returns the repository's session as it is.
     */
    override suspend fun execute(params: KycVoucher.Type): SivtSession {
        return repository.startSession(params)
    }
}
