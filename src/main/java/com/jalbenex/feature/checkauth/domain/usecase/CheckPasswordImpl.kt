/*
 * Checks a password by passing the string to the repository bound under the "network" name and
 * returning its Boolean answer unchanged, with no local checks.
 */
package com.jalbenex.feature.checkauth.domain.usecase

import com.jalbenex.feature.checkauth.api.domain.usecase.CheckPassword
import com.jalbenex.feature.checkauth.data.CheckAuthRepository
import javax.inject.Inject
import javax.inject.Named

class CheckPasswordImpl @Inject constructor(
    @Named("network") private val repository: CheckAuthRepository
) : CheckPassword() {

    override suspend fun run(params: String): Boolean {
        return repository.checkPassword(params)
    }

}
