/*
 * Fetches a one-time password from the network-qualified repository for the String parameter,
 * which the sync use case passes as a mobile number.
 */
package com.jalbenex.feature.onetimepassword.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.onetimepassword.data.OneTimePasswordRepository
import com.jalbenex.feature.onetimepassword.domain.model.OneTimePassword

import javax.inject.Inject

class GenerateOneTimePassword @Inject constructor(@Network private val repository: OneTimePasswordRepository) :
    SingleUseCase<String, OneTimePassword>() {

    /**
     * Repository errors are not caught here and reach the caller.
     */
    override suspend fun run(params: String): OneTimePassword = repository.getOneTimePassword(params)
}
