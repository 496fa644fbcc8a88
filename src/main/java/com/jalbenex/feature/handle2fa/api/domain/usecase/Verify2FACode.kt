/*
 * Abstract rx SingleUseCase that takes a short code plus phone identifier, bundled as
 * Verify2FAParams, and yields a Verify2FAResponse.
 */
package com.jalbenex.feature.handle2fa.api.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.handle2fa.api.domain.model.Verify2FAResponse

/**
 * Use case for the 2FA code verification
 */
abstract class Verify2FACode : SingleUseCase<Verify2FACode.Verify2FAParams, Verify2FAResponse>() {

    data class Verify2FAParams(
        val shortCode: String,
        val phoneIdentifier: String
    )
}
