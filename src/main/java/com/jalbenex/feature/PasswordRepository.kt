/*
 * Sends a password change through the network service, choosing between two service calls based on
 * whether the caller supplies the old password, and returns the chosen call as a Completable.
 */
package com.jalbenex.feature

import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager
import com.jalbenex.feature.password.network.PasswordNetworkService
import io.reactivex.Completable
import javax.inject.Inject

interface PasswordRepository {

    fun changePassword(old: String?, new: String): Completable

    class Network @Inject constructor(
        private val service: PasswordNetworkService,
        private val oAuthTokenManager: OAuthTokenManager
    ): PasswordRepository {

        override fun changePassword(old: String?, new: String): Completable {

            // A null old password selects changePassword, which sends the new password together
            // with the access and refresh tokens held by the token manager; both tokens go as null
            // when no access token is held. A non-null old password selects changePasswordV2 with
            // both passwords and no tokens.
            val call =
                if(old == null)
                    service.changePassword(
                        new,
                        accessToken = oAuthTokenManager.params.accessToken?.accessToken,
                        refreshToken = oAuthTokenManager.params.accessToken?.refreshToken,
                    )
                else
                    service.changePasswordV2(old, new)

            return call.executeCompletableRx()
        }

    }
}
