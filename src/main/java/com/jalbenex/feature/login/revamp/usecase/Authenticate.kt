/*
 * Logs a user in through the network repository and turns the response into an Authentication
 * result. A failed response is mapped case by case to an Authentication.Fail. On success the token
 * is stored and the returned products are saved first. If products are still pending, run stops
 * with SuccessNeedCgu; otherwise it runs the finish step and then loads the member for
 * Authentication.Success. An error from the finish step is reported to BugTracker wrapped in
 * FailedToFinishAuthenticate, then the original error is rethrown.
 */
package com.jalbenex.feature.login.revamp.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.feature.cookies.api.domain.usecase.SaveCguProducts
import com.jalbenex.feature.login.api.domain.usecase.FinishAuthenticateAfterCgu
import com.jalbenex.feature.login.revamp.model.Authentication
import com.jalbenex.feature.login.revamp.model.AuthenticationParams
import com.jalbenex.feature.login.revamp.model.LoginResponse
import com.jalbenex.feature.login.revamp.repositories.LoginRevampRepository
import com.jalbenex.feature.member.usecase.GetMember
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager

import javax.inject.Inject
import javax.inject.Named

class Authenticate @Inject constructor(
    @Named(value = "network") private val loginRevampRepository: LoginRevampRepository,
    private val oAuthTokenManager: OAuthTokenManager,
    private val finishAuthenticateAfterCgu: FinishAuthenticateAfterCgu,
    private val getMember: GetMember,
    private val saveCguProducts: SaveCguProducts,
) : SingleUseCase<AuthenticationParams, Authentication>() {

    /**
     * Wraps the finish-step error only for reporting, so callers receive the original error and
     * never this type.
     */
    class FailedToFinishAuthenticate(message: String, cause: Throwable) : Exception(message, cause)

    fun saveToken(loginResult: LoginResponse.Success) {
        oAuthTokenManager.storeToken(loginResult.token)
    }

    /**
     * Must cover every LoginResponse.Fail case because it is a when expression; IncorrectPassword
     * keeps its fail count, converted to Int.
     */
    private fun LoginResponse.Fail.mapFail(): Authentication.Fail = when (this) {
        LoginResponse.Fail.BlockedNoMfp -> Authentication.Fail.BlockedNoMfp
        is LoginResponse.Fail.IncorrectPassword -> Authentication.Fail.IncorrectPassword(this.failCount.toInt())
        LoginResponse.Fail.BlockedMfp -> Authentication.Fail.BlockedMfp
        LoginResponse.Fail.CodeExpired -> Authentication.Fail.CodeExpired
    }

    override suspend fun run(params: AuthenticationParams): Authentication {
        return when (val loginResult = loginRevampRepository.login(params)) {
            is LoginResponse.Fail -> loginResult.mapFail()
            is LoginResponse.Success -> {
                saveToken(loginResult)
                saveCguProducts.run(loginResult.products)

                if (!loginResult.products.hasPendingProducts) {
                    try {
                        finishAuthenticateAfterCgu.run(Unit)
                    } catch (error: Exception) {
                        val exception = FailedToFinishAuthenticate("Failed to finished authenticate user (phone number: ${params.phoneID.phoneNumber})", error)
                        BugTracker.recordException(exception)
                        throw error
                    }
                } else {
                    // Pending products end the flow here: the token and products are already
                    // saved, but the finish step and member lookup are skipped.
                    return Authentication.SuccessNeedCgu
                }
                val member = getMember.buildSingle(Unit).blockingGet()
                Authentication.Success(member)
            }
        }
    }

}
