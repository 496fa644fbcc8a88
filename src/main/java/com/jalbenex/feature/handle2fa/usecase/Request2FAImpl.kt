/*
 * Requests a 2FA code from the network repository, then saves a local login record in state
 * INITIALIZED with the request's phone number, the current local time and the uniqueId from the
 * response; if the network call fails, nothing is saved.
 */
package com.jalbenex.feature.handle2fa.usecase

import com.jalbenex.core.models.handle2fa.Login2FA
import com.jalbenex.core.models.handle2fa.Login2FAStatus
import com.jalbenex.feature.handle2fa.api.domain.model.Request2FAParams
import com.jalbenex.feature.handle2fa.api.domain.usecase.Request2FA
import com.jalbenex.feature.handle2fa.repositories.Handle2FARepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.LocalDateTime

class Request2FAImpl @Inject constructor(@Named("local") private val localRepository: Handle2FARepository,
                                        @Named("network") private val networkRepository: Handle2FARepository): Request2FA() {
    override fun buildCompletable(params: Request2FAParams?): Completable {
        // Null params throws IllegalArgumentException at build time, not as a stream error.
        requireNotNull(params)
        // Store the pending 2FA locally once the network request has been accepted
        return networkRepository.request2FA(params).flatMapCompletable {
            localRepository.saveLogin2FA(Login2FA(Login2FAStatus.INITIALIZED, params.phoneNumber, LocalDateTime.now(),
                    it.uniqueId))
        }
    }

}
