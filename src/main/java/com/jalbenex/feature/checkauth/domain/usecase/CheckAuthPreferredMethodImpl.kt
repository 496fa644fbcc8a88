/*
 * Passes the chosen CheckAuthMethod to setPreferredMethod on the CheckAuthRepository injected
 * under the name "network". The @Named qualifier picks that binding over other CheckAuthRepository
 * bindings, and the use case returns whatever the call returns.
 */
package com.jalbenex.feature.checkauth.domain.usecase

import com.jalbenex.core.models.checkauth.CheckAuthMethod
import com.jalbenex.feature.checkauth.api.domain.usecase.CheckAuthPreferredMethod
import com.jalbenex.feature.checkauth.data.CheckAuthRepository
import javax.inject.Inject
import javax.inject.Named

class CheckAuthPreferredMethodImpl @Inject constructor(
    @Named("network") private val checkAuthRepository: CheckAuthRepository
) : CheckAuthPreferredMethod() {
    override suspend fun run(params: CheckAuthMethod) =
        checkAuthRepository.setPreferredMethod(params)
}
