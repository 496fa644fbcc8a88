/*
 * Keeps the access token held in the shared OAuthParams current. It loads the token from the
 * database when none is in memory and refreshes it through RefreshToken when it has expired.
 * updateFor checks expiry under tokenLock and calls resetFor, which runs refreshes one at a time
 * under refreshLock. resetFor skips the network call if another caller swapped the token while it
 * waited. A successful refresh goes through storeToken, which sets the in-memory token and then
 * persists an encrypted copy from the encryption success callback.
 */
package com.jalbenex.feature.oauth.manager

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.platform.util.error.RefreshTokenError
import com.jalbenex.core.security.SecurityUtil
import com.jalbenex.core.tracking.TrackingManager
import com.jalbenex.feature.logout90.LogoutHandler
import com.jalbenex.feature.oauth.api.domain.manager.OAuthTokenManager
import com.jalbenex.feature.oauth.api.domain.model.OAuthParams
import com.jalbenex.feature.oauth.api.domain.model.OAuthToken
import com.jalbenex.feature.oauth.api.domain.usecase.GetCurrentToken
import com.jalbenex.feature.oauth.api.domain.usecase.PersistToken
import com.jalbenex.feature.oauth.api.domain.usecase.RefreshToken
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import kotlinx.coroutines.runBlocking

class OAuthTokenManagerImpl @Inject constructor(
    private val refreshToken: RefreshToken,
    private val getCurrentToken: GetCurrentToken,
    private val persistToken: PersistToken,
    private val oAuthParams: OAuthParams,
    private val trackingManager: TrackingManager,
    private val logoutHandler: LogoutHandler
) : OAuthTokenManager {

  private val refreshLock = ReentrantLock()
  /**
   * updateFor holds this lock while it calls resetFor, so concurrent updateFor callers wait for
   * any refresh that one of them starts.
   */
  private val tokenLock = ReentrantLock()

  override fun resetFor(url: String?) {
    trackingManager.logMessage("refreshToken for url: $url")

    // Snapshot of the current token, taken before waiting for the lock
    val previousToken = params.accessToken?.copy()

    refreshLock.withLock {
      // Another caller may have refreshed the token while this one was waiting for the lock
      if (previousToken?.accessToken != params.accessToken?.accessToken
          && params.accessToken != null) {
        trackingManager.logMessage(message = "Token already refreshed from another blocking call")
        return
      }

      // Loads only when the in-memory token is null, and throws NoTokenFoundException if the
      // database has none.
      loadTokenFromDatabase()

      // Blocks the calling thread until the suspend refresh finishes, so refreshLock stays held
      // for the whole refresh.
      runBlocking {
        try {
          val refreshTokenValue = params.accessToken?.refreshToken ?: throw IOException(
              "Refresh token is null")
          if (refreshTokenValue.isEmpty()) {
            throw IOException("Refresh token is empty")
          }

          val oAuthToken = refreshToken.execute(RefreshToken.Params(refreshTokenValue))

          trackingManager.logMessage("Token successfully refreshed !")
          // storeToken sets params.accessToken before encrypting, so waiting callers see the new
          // token even if persisting fails.
          storeToken(oAuthToken!!)
        } catch (e: NetworkException.HttpException) {
          trackingManager.logMessage("Failed to refresh token (http code ${e.statusCode})")
          // Only 400–499 logs the user out: a 401 becomes a logout plus RefreshTokenError, while a
          // 503 is rethrown as the original HttpException.
          if (e.statusCode in 400..499) {
            val refreshTokenError = RefreshTokenError(url, e.statusCode, e.errorBody?.string())
            logoutHandler.logout(reason = refreshTokenError.message ?: "")
            throw refreshTokenError
          }
          throw e
        }
      }
    }
  }

  override val params: OAuthParams
    get() = oAuthParams

  override fun updateFor(forUrl: String) {
    tokenLock.withLock {
      loadTokenFromDatabase()

      // Token expired, try to refresh it
      if (params.accessToken?.isExpired() == true) {
        trackingManager.logMessage("Token expired, trying to refresh it ...")
        resetFor(forUrl)
      }
    }
  }

  override fun storeToken(oAuthToken: OAuthToken) {
    trackingManager.logMessage("Saving encrypted token in database ...")
    params.accessToken = oAuthToken

    SecurityUtil.encrypt(oAuthToken.accessToken, "oauthtoken", { encryptedAccessToken ->
      trackingManager.logMessage("Successfully encrypted token, saving in db")
      // Stamps the same instance that sits in params, and only when encryption succeeds; the
      // persisted copy carries this date.
      oAuthToken.date = System.currentTimeMillis()
      persistToken.persist(oAuthToken.copy(accessToken = encryptedAccessToken))
      trackingManager.logMessage("OAuth token saved on the database !")
    }, { tag, error ->
      trackingManager.logMessage("!!! Failed to encrypt token !!!")
      trackingManager.logException(TokenEncryptionFailed(tag, error))
    })
  }

  class NoTokenFoundException(override val message: String?) : IOException(message)

  class TokenEncryptionFailed(override val message: String?, error: Throwable) : IOException(message, error)

  fun loadTokenFromDatabase() {
    // Already have a token, nothing to do
    if (params.accessToken != null) {
      return
    }

    trackingManager.logMessage("oAuthParams.accessToken is null, loading token from database ...")
    /**
     * Blocks until the stored-token query returns; a null result means nothing is stored.
     */
    val oAuthToken = getCurrentToken.buildObservable().blockingGet()

    when (oAuthToken) {
      null -> throw NoTokenFoundException("No OAuthToken found in database")
      else -> {
        trackingManager.logMessage("OAuth token loaded in memory")
        params.accessToken = oAuthToken
      }
    }
  }
}
