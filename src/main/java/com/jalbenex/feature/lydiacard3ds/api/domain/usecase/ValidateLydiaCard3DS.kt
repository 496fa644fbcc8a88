package com.jalbenex.feature.lydiacard3ds.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase
import com.jalbenex.core.models.checkauth.CheckAuthMethod
import com.jalbenex.feature.lydiacard3ds.api.domain.model.ValidateLydiaCard3DSResult

/**
 * Define contract to validate a 3D Secure 2.0 authenticated payment
 */
abstract class ValidateLydiaCard3DS : CompletableUseCase<ValidateLydiaCard3DS.Params>() {

    /**
     * Model which wraps the id needed for a 3DS 2.0 validation and the result of that validation
     */
    class Params(
        val id: String,
        val authenticationMethod: CheckAuthMethod?,
        val authenticationResult: ValidateLydiaCard3DSResult,
        val interactionCounter: Int
    )
}
