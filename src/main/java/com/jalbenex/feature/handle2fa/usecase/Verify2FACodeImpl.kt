/*
 * Verifies a 2FA short code by first reading the stored login through GetLogin2FA, then sending
 * the code and phone identifier, together with the stored phone and uniqueID, to the network
 * repository.
 */
package com.jalbenex.feature.handle2fa.usecase

import com.jalbenex.feature.handle2fa.api.domain.model.Handle2FAError
import com.jalbenex.feature.handle2fa.api.domain.model.Verify2FAResponse
import com.jalbenex.feature.handle2fa.api.domain.usecase.GetLogin2FA
import com.jalbenex.feature.handle2fa.api.domain.usecase.Verify2FACode
import com.jalbenex.feature.handle2fa.model.Verify2FA
import com.jalbenex.feature.handle2fa.repositories.Handle2FARepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class Verify2FACodeImpl @Inject constructor(@Named("network") private val registerRepository: Handle2FARepository,
                                            private val getLogin2FA: GetLogin2FA) : Verify2FACode() {

    override fun buildUseCaseObservable(params: Verify2FACode.Verify2FAParams?): Single<Verify2FAResponse>{
        requireNotNull(params)
        return getLogin2FA.buildSingle().flatMap {
            // Phone and uniqueID come from the stored record, not from params; only shortCode and
            // phoneIdentifier come from the caller.
            if (it.isPresent){ registerRepository.verify2FA(Verify2FA(params.shortCode, it.get().phone, params.phoneIdentifier, it.get().uniqueID)) }
            // No stored 2FA login to verify against
            else{ Single.error<Verify2FAResponse>(Handle2FAError.Missing2FAData) }
        }
    }
}
