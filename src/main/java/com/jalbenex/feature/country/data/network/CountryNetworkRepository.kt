/*
 * Fetches country phone codes from the remote CountryService and maps each DTO to CountryPhone.
 * HTTP failures are translated into NetworkException.HttpException subtypes by status code. The
 * error body is kept for status 400 and for codes with no dedicated branch. Any other throwable is
 * rethrown unchanged.
 */
package com.jalbenex.feature.country.data.network

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.country.data.CountryRepository
import com.jalbenex.feature.country.data.network.service.CountryService
import com.jalbenex.feature.country.model.CountryPhone
import retrofit2.HttpException
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CountryNetworkRepository @Inject constructor(
    val service: CountryService
) : CountryRepository {

    override suspend fun saveCountriesPhones(list: List<CountryPhone>) {
        TODO()
    }

    /**
     * Both the call and the DTO mapping sit inside the try, so an exception from fromDto also
     * reaches the catch.
     */
    override suspend fun fetchCountriesPhones(): List<CountryPhone> = try {
        service.fetchCountries().map(CountryPhone.Companion::fromDto)
    } catch (throwable: Throwable) {
        if (throwable is HttpException) {
            val status = throwable.code()
            // For example, a 404 becomes NotFound, while a 401 matches no branch and becomes
            // GenericHttpError with code 401 and the response's error body.
            throw when (status) {
                HttpURLConnection.HTTP_NO_CONTENT -> {
                    NetworkException.HttpException.NoContent
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> NetworkException.HttpException.BadRequest(
                    throwable.response()?.errorBody()
                )
                HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
                HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
                HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
                HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
                HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
                else -> NetworkException.HttpException.GenericHttpError(
                    "Unable to perform call: $throwable",
                    code = status,
                    throwable.response()?.errorBody(),
                )
            }
        } else {
            // Non-HTTP failures, such as IO errors or coroutine cancellation, propagate exactly as
            // they arrived.
            throw throwable
        }
    }

    override suspend fun loadCountriesPhones(): List<CountryPhone> {
        TODO()
    }
}
