/*
 * Adds a bearer Authorization header built from the locally stored token to each request, applies
 * timeouts taken from a Timeout annotation on the request, and passes the request down the chain.
 * Connection failures are posted to the default EventBus as NetworkConnectionError and then
 * rethrown. A 401 response leads to a token refresh through the network repository and a retry. A
 * 500 response posts NetworkUnknownError but is still returned. Both repositories are Lazy, so
 * each is resolved on its first get() call rather than when the interceptor is built.
 */
package com.jalbenex.feature.bankconnect.network.interceptor

import com.jalbenex.core.network.annotations.Timeout
import com.jalbenex.core.network.error.NetworkConnectionError
import com.jalbenex.core.network.error.NetworkUnknownError
import com.jalbenex.core.network.extension.findAnnotation
import com.jalbenex.feature.bankconnect.BankConnectRepository
import dagger.Lazy
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class BIAuthInterceptor @Inject constructor(
    @Named("network") private val networkRepository: Lazy<BankConnectRepository>,
    @Named("local") private val localRepository: Lazy<BankConnectRepository>,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val biToken = localRepository.get().getBiToken()

        val requestBuilder = originalRequest.newBuilder()

        // If no token is stored, the request is sent without Authorization, and a 401 response
        // then starts the refresh path.
        if (biToken?.token != null) {
            requestBuilder.header("Authorization", "Bearer ${biToken.token}")
        }

        return proceedWithTimeout(chain, requestBuilder.build())
    }

    private fun proceedWithTimeout(chain: Interceptor.Chain, request: Request): Response {
        // One seconds value is used for the connect, read and write phases. For example, 30 gives
        // each phase 30 seconds.
        val timeoutAnnotation = request.findAnnotation(Timeout::class.java)

        var updatedChain = chain
        timeoutAnnotation?.let {
            // If the chain calls yield null, the elvis operator keeps the previous chain.
            updatedChain = updatedChain
                .withConnectTimeout(it.seconds, TimeUnit.SECONDS)
                .withReadTimeout(it.seconds, TimeUnit.SECONDS)
                .withWriteTimeout(it.seconds, TimeUnit.SECONDS)
                ?: updatedChain
        }

        val response = try {
            updatedChain.proceed(request)
        } catch (e: Exception) {
            // Every exception is reported here, not only IOException, and it is rethrown so the
            // caller still sees the failure.
            EventBus.getDefault().post(NetworkConnectionError(e))
            throw e
        }

        return handleResponse(updatedChain, request, response)
    }

    private fun handleResponse(chain: Interceptor.Chain, request: Request, response: Response): Response {
        when {
            // A 401 response is answered once with a refreshed token, and the rebuilt request goes
            // back through proceedWithTimeout with its status handling.
            response.code == 401 && request.tag(BIAuthInterceptor::class.java) == null -> {
                val refreshTokenData = networkRepository.get().refreshBiToken()
                val newRequest = request.newBuilder()
                    .header("Authorization", "Bearer ${refreshTokenData.token}")
                    .header("Accept", "application/json")
                    .method(request.method, request.body)
                    .tag(BIAuthInterceptor::class.java, this)
                    .build()

                // The first 401 response is closed before the retry so its body and connection are
                // not left open.
                response.close()
                return proceedWithTimeout(chain, newRequest)
            }

            // The 500 is only reported here. The caller still receives the response unchanged.
            response.code == 500 -> {
                EventBus.getDefault().post(NetworkUnknownError(null))
            }
        }

        return response
    }
}
