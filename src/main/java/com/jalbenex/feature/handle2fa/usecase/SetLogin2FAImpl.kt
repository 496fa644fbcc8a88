/*
 * Saves a caller-supplied 2FA login record through the repository injected as "local", returning
 * its Completable unchanged.
 */
package com.jalbenex.feature.handle2fa.usecase

import com.jalbenex.core.models.handle2fa.Login2FA
import com.jalbenex.feature.handle2fa.api.domain.usecase.SetLogin2FA
import com.jalbenex.feature.handle2fa.repositories.Handle2FARepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class SetLogin2FAImpl @Inject constructor(@Named("local") private val splashRepository: Handle2FARepository) : SetLogin2FA() {
    override fun buildCompletable(params: Login2FA?): Completable {
        // Null params throws IllegalArgumentException immediately rather than producing an error
        // Completable.
        requireNotNull(params)
        return splashRepository.saveLogin2FA(params)
    }
}
