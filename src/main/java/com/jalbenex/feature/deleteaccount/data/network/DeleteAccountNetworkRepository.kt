package com.jalbenex.feature.deleteaccount.data.network

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.deleteaccount.api.model.DeleteAccountEligibility
import com.jalbenex.feature.deleteaccount.data.DeleteAccountRepository
import com.jalbenex.feature.deleteaccount.data.network.request.DeleteAccountInfosRequest
import com.jalbenex.feature.deleteaccount.data.network.service.DeleteAccountService
import com.jalbenex.feature.deleteaccount.data.values.DeleteAccountReasonValuesRequest
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Each repository method makes a single request through the injected service.
 */
internal class DeleteAccountNetworkRepository @Inject constructor(
    val service: DeleteAccountService
) : DeleteAccountRepository {

    /**
     * @see [DeleteAccountRepository.getEligibility]
     */
    override suspend fun getEligibility(): DeleteAccountEligibility {
        try {
            val response = service.simulateDeletion()
            return response.toDomain()
        } catch (throwable: Throwable) {
            if (throwable is HttpException) {
                // A code without its own case, such as 422 or 401 here, becomes GenericHttpError,
                // which keeps both the code and the error body for callers.
                throw when (throwable.code()) {
                    400 -> NetworkException.HttpException.BadRequest(throwable.response()?.errorBody())
                    204 -> NetworkException.HttpException.NoContent
                    410 -> NetworkException.HttpException.Gone
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound
                    500 -> NetworkException.HttpException.ServerError
                    501 -> NetworkException.HttpException.NotImplemented
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $throwable",
                        throwable.code(),
                        throwable.response()?.errorBody()
                    )
                }
            } else {
                // Other failures, including coroutine cancellation, propagate unchanged, so the
                // broad Throwable catch does not swallow them.
                throw throwable
            }
        }
    }

    /**
     * @see [DeleteAccountRepository.deleteAccount]
     */
    override suspend fun deleteAccount(
        reason: DeleteAccountReasonValuesRequest,
        explanation: String
    ) {
        try {
            val response = service.requestDeletion(DeleteAccountInfosRequest(reason.reason, explanation))
            // requestDeletion returns a Response instead of throwing, so an unsuccessful status is
            // raised here as an HttpException; the catch below then maps it, so for example a 422
            // becomes UnprocessableContent.
            if (!response.isSuccessful) throw HttpException(response)
        } catch (throwable: Throwable) {
            if (throwable is HttpException) {
                throw when (throwable.code()) {
                    400 -> NetworkException.HttpException.BadRequest(throwable.response()?.errorBody())
                    204 -> NetworkException.HttpException.NoContent
                    410 -> NetworkException.HttpException.Gone
                    422 -> NetworkException.HttpException.UnprocessableContent
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound
                    500 -> NetworkException.HttpException.ServerError
                    501 -> NetworkException.HttpException.NotImplemented
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $throwable",
                        throwable.code(),
                        throwable.response()?.errorBody()
                    )
                }
            } else {
                throw throwable
            }
        }
    }
}
