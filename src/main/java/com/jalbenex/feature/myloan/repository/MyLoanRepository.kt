/*
 * Updates an instant loan's label over the network and maps failure statuses to the app's own
 * NetworkException types. Network calls the service, treats any unsuccessful response as an
 * HttpException and maps its status code in one catch block.
 */
package com.jalbenex.feature.myloan.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.myloan.network.MyLoanNetworkService
import com.jalbenex.feature.myloan.network.dto.MyLoanUpdateLabelRequestDto
import javax.inject.Inject
import javax.net.ssl.HttpsURLConnection
import retrofit2.HttpException

abstract class MyLoanRepository {

    abstract suspend fun updateLoanLabel(label: String, id: String)

    class Network @Inject constructor(
        private val service: MyLoanNetworkService
    ) : MyLoanRepository() {

        override suspend fun updateLoanLabel(label: String, id: String) {
            try {
                val response = service.updateLoanLabel(id, MyLoanUpdateLabelRequestDto(label = label))
                // Throwing here sends unsuccessful responses into the same catch block as errors
                // from the call itself, so one mapping handles both; a successful response just
                // returns.
                if (!response.isSuccessful) throw HttpException(response)
            } catch (throwable: Throwable) {
                // Example: a 409 response matches no named branch, so it becomes GenericHttpError
                // with code 409 and the error body. An IOException is not an HttpException, so it
                // is rethrown unchanged.
                when (throwable) {
                    is HttpException -> when (throwable.code()) {
                        HttpsURLConnection.HTTP_NO_CONTENT -> throw NetworkException.HttpException.NoContent
                        // Only 400 keeps the server's error body so callers can inspect it; the
                        // other named codes drop it.
                        HttpsURLConnection.HTTP_BAD_REQUEST -> throw NetworkException.HttpException.BadRequest(
                            throwable.response()?.errorBody()
                        )
                        HttpsURLConnection.HTTP_FORBIDDEN -> throw NetworkException.HttpException.Forbidden
                        HttpsURLConnection.HTTP_NOT_FOUND -> throw NetworkException.HttpException.NotFound
                        // HttpsURLConnection has no named constant for 422, so the literal is
                        // used.
                        422 -> throw NetworkException.HttpException.UnprocessableContent
                        HttpsURLConnection.HTTP_GONE -> throw NetworkException.HttpException.Gone
                        HttpsURLConnection.HTTP_INTERNAL_ERROR -> throw NetworkException.HttpException.ServerError
                        HttpsURLConnection.HTTP_NOT_IMPLEMENTED -> throw NetworkException.HttpException.NotImplemented
                        else -> throw NetworkException.HttpException.GenericHttpError(
                            message = "Unable to perform call: $throwable",
                            code = throwable.code(),
                            body = throwable.response()?.errorBody()
                        )
                    }
                    else -> throw throwable
                }
            }
        }
    }
}
