/*
 * Searches addresses through the injected service and turns each returned feature's properties
 * into an AddressResult. The two public methods differ only in which service call they make; both
 * map the response the same way. On failure, a Retrofit HttpException is translated by status code
 * into a NetworkException.HttpException subtype, and any other throwable is rethrown unchanged.
 * The repository holds no state beyond the service, so its methods can be called in any order.
 */
package com.jalbenex.feature.address.data.network

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.address.api.domain.model.AddressResult
import com.jalbenex.feature.address.data.AddressRepository
import com.jalbenex.feature.address.data.network.service.AddressNetworkService
import com.jalbenex.feature.address.domain.model.toAddressResult
import javax.inject.Inject
import retrofit2.HttpException

class AddressNetworkRepository @Inject constructor(private val networkService: AddressNetworkService) :
    AddressRepository {

    /**
     * Suspends until the search call returns, then keeps only each feature's properties, in the
     * order the service returned them.
     */
    override suspend fun fetchAddressDetails(
        query: String,
        type: String,
        limit: Int
    ): List<AddressResult> {
        return try {
            networkService.searchWithoutAutocomplete(
                query = query,
                type = type,
                limit = limit
            ).features.map {
                AddressResult.toAddressResult(it.properties)
            }
        } catch (exception: Throwable) {
            // The catch only swaps the exception type, so callers never get a partial or empty
            // list from this path; they always get an exception.
            throw when (exception) {
                is HttpException -> {
                    // Known codes map to fixed subtypes, so a 404 becomes NotFound. Any other code
                    // falls to GenericHttpError: a 502 keeps code 502 and the error body, if the
                    // response has one.
                    when (exception.code()) {
                        204 -> NetworkException.HttpException.NoContent
                        // Only BadRequest and GenericHttpError carry the error body, which is null
                        // when the response is absent.
                        400 -> NetworkException.HttpException.BadRequest(exception.response()?.errorBody())
                        403 -> NetworkException.HttpException.Forbidden
                        404 -> NetworkException.HttpException.NotFound
                        410 -> NetworkException.HttpException.Gone
                        500 -> NetworkException.HttpException.ServerError
                        501 -> NetworkException.HttpException.NotImplemented
                        else -> NetworkException.HttpException.GenericHttpError(
                            message = "Unable to perform call: $exception",
                            code = exception.code(),
                            body = exception.response()?.errorBody()
                        )
                    }
                }
                else -> exception
            }
        }
    }

    override suspend fun fetchAddressSuggestions(
        query: String,
        type: String,
        limit: Int
    ): List<AddressResult> {
        return try {
            // The unnamed second argument is passed positionally, in order, between query and
            // type.
            networkService.search(
                query = query,
                1,
                type = type,
                limit = limit
            ).features.map {
                AddressResult.toAddressResult(it.properties)
            }
        } catch (exception: Throwable) {
            // Error translation is the same as in fetchAddressDetails, so a change to the status
            // mapping must be made in both places.
            throw when (exception) {
                is HttpException -> {
                    when (exception.code()) {
                        204 -> NetworkException.HttpException.NoContent
                        400 -> NetworkException.HttpException.BadRequest(exception.response()?.errorBody())
                        403 -> NetworkException.HttpException.Forbidden
                        404 -> NetworkException.HttpException.NotFound
                        410 -> NetworkException.HttpException.Gone
                        500 -> NetworkException.HttpException.ServerError
                        501 -> NetworkException.HttpException.NotImplemented
                        else -> NetworkException.HttpException.GenericHttpError(
                            message = "Unable to perform call: $exception",
                            code = exception.code(),
                            body = exception.response()?.errorBody()
                        )
                    }
                }
                else -> exception
            }
        }
    }
}
