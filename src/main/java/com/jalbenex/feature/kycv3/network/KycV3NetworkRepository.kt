/*
 * Fetches a KYC challenge sentence from the network service and turns Retrofit HTTP failures into
 * the app's NetworkException types. getRandomSentence suspends on the service call and wraps the
 * returned challenge in a KycRandomSentence. Any throwable that is not an HttpException is
 * rethrown unchanged.
 */
package com.jalbenex.feature.kycv3.network

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.kycv3.KycV3Repository
import com.jalbenex.feature.kycv3.model.KycRandomSentence
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.HttpException

class KycV3NetworkRepository @Inject constructor(
    private val service: LCoreKycNetworkService,
) : KycV3Repository {

    suspend fun getRandomSentence(): KycRandomSentence {
        try {
            val kycRandomSentenceDto = service.fetchChallenge()
            return KycRandomSentence(
                challenge = kycRandomSentenceDto.challenge,
            )
        } catch (error: Throwable) {
            // Only HttpException is translated. Anything else, including coroutine cancellation,
            // leaves this function as it was thrown.
            if (error is HttpException) {
                // Listed status codes map to fixed error objects. For example, 410 becomes Gone,
                // while an unlisted code such as 401 falls to GenericHttpError, which carries 401
                // and the error body.
                throw when (error.code()) {
                    HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
                    HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
                    HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
                    HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
                    // Only BadRequest and the fallback branch keep the error body. It is null when
                    // response() is null.
                    HttpURLConnection.HTTP_BAD_REQUEST -> {
                        NetworkException.HttpException.BadRequest(
                            body = error.response()?.errorBody(),
                        )
                    }

                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        NetworkException.HttpException.Forbidden
                    }

                    else -> NetworkException.HttpException.GenericHttpError(
                        message = "Unable to perform call: $error",
                        code = error.code(),
                        body = error.response()?.errorBody(),
                    )
                }
            } else {
                throw error
            }
        }
    }
}
