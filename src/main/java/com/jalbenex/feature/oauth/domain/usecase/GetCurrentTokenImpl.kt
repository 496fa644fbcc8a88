/*
 * Reads the stored token from the DAO inside a Maybe, maps it to the domain model and emits it
 * with its access token decrypted; with no stored row the Maybe completes empty.
 */
package com.jalbenex.feature.oauth.domain.usecase

import com.jalbenex.core.security.SecurityUtil
import com.jalbenex.database.features.lcore.dao.OAuthTokenDao
import com.jalbenex.feature.oauth.api.domain.model.OAuthToken
import com.jalbenex.feature.oauth.api.domain.usecase.GetCurrentToken
import com.jalbenex.feature.oauth.domain.model.extension.fromEntity
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import javax.inject.Inject

class GetCurrentTokenImpl @Inject constructor(
    private val tokenDao: OAuthTokenDao,
) : GetCurrentToken() {

    /**
     * Params are ignored; the DAO is read each time the Maybe is subscribed.
     */
    override fun buildUseCaseObservable(params: Any?): Maybe<OAuthToken> {
        return Maybe.create(::emitCurrentToken)
    }

    private fun emitCurrentToken(emitter: MaybeEmitter<OAuthToken>) {
        tokenDao.getToken()?.let {
            val token = OAuthToken.fromEntity(it)
            // Both callbacks emit success, so a failed decryption still yields the token, with the
            // access token left as stored.
            SecurityUtil.decrypt(
                token.accessToken,
                "oauthtoken",
                {
                    token.accessToken = it
                    emitter.onSuccess(token)
                },
                {
                    emitter.onSuccess(token)
                })
        } ?: run {
            emitter.onComplete()
        }
    }
}
