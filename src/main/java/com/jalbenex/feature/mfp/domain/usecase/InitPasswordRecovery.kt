/*
 * Starts password recovery by passing the optional email and phone to the network-qualified
 * PasswordRecoveryRepository and returning its result unchanged.
 */
package com.jalbenex.feature.mfp.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.mfp.data.PasswordRecoveryRepository
import com.jalbenex.feature.mfp.domain.model.InitPasswordRecoveryResult
import javax.inject.Inject

/**
 * Use case for initializing a password recovery process.
 */
class InitPasswordRecovery @Inject constructor(
    @Network
    private val repository: PasswordRecoveryRepository,
) : SingleUseCase<InitPasswordRecovery.Params, InitPasswordRecoveryResult>() {

    /**
     * Nothing is caught here, so any exception from the repository leaves this method as is, and
     * null email or phone is forwarded without checks.
     */
    override suspend fun execute(params: Params): InitPasswordRecoveryResult {
        return repository.initPasswordRecovery(params.email, params.phone)
    }

    /**
     * Parameters for initializing password recovery.
     */
    data class Params(
        val email: String?,
        val phone: String?,
    )
}
