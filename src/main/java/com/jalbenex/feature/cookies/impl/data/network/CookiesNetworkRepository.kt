/*
 * Serves cookie preferences and CGU acceptance from the remote service through CookieService, with
 * no other state. Reading preferences is a blocking call whose failure codes become exceptions
 * before the body is mapped. Writing converts preferences to a DTO and runs the call through
 * executeCompletableRx. Accepting a product sends its label's remote value, maps HTTP failures to
 * NetworkException cases, then recasts them as the feature's domain exceptions.
 */
package com.jalbenex.feature.cookies.impl.data.network

import com.google.common.base.Optional
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.extension.executeCompletableRx
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.cookies.api.domain.model.CguProducts
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import com.jalbenex.feature.cookies.api.domain.model.error.AlreadySignedCguProductException
import com.jalbenex.feature.cookies.api.domain.model.error.FailedToSignCguProduct
import com.jalbenex.feature.cookies.impl.data.CookieRepository
import com.jalbenex.feature.cookies.impl.data.network.dto.toCookiePreferences
import com.jalbenex.feature.cookies.impl.data.network.dto.toCookiePreferencesDto
import com.jalbenex.feature.cookies.impl.data.network.service.CookieService
import io.reactivex.Completable
import io.reactivex.Flowable
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

/**
 * Cookies Network repository - related to a remote database usage
 */

@Singleton
class CookiesNetworkRepository @Inject constructor(
    private val cookieService: CookieService
) : CookieRepository {

    /**
     * Observables
     */

    override fun observeCookiePreferences(memberId: String): Flowable<Optional<CookiePreferences?>> = TODO()

    /**
     * Getters
     */

    override suspend fun getCguProducts(): CguProducts = TODO()

    /**
     * execute() blocks the calling thread until the response arrives; the status checks run in
     * order, so 204 and 404 are handled before the generic failure check.
     */
    override fun getCookiePreferences(memberId: String): CookiePreferences {
        val response = cookieService.getPreferences(memberId).execute()

        /* Special case for no_content response code */
        if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
            // The helper throws IllegalStateException, so a 204 never reaches the body read below.
            noNoContentDefault()
        }

        /* Special case for not_found response code */
        if (response.code() == HttpURLConnection.HTTP_NOT_FOUND) {
            // A 404 likewise throws IllegalStateException instead of the NetworkError used for
            // other failing codes.
            noNotFoundDefault()
        }

        // Any other non-success code, for example 500, becomes a NetworkError carrying the code
        // and the raw error body.
        if (!response.isSuccessful) {
            throw NetworkError("Unable to perform call: $response", response.code(), response.errorBody())
        }

        // Only successful responses other than 204 reach this point; the DTO body is converted to
        // the domain model.
        return response.body()!!.toCookiePreferences()
    }

    /**
     * Setters
     */

    override fun setCookiePreferences(memberId: String, preferences: CookiePreferences): Completable =
        cookieService.updatePreferences(memberId = memberId, body = preferences.toCookiePreferencesDto()).executeCompletableRx()

    override suspend fun saveCguProducts(params: List<CguProducts.Product>) {
        TODO()
    }

    override suspend fun saveCguProduct(params: CguProducts.Product) {
        TODO()
    }

    override suspend fun acceptCguProduct(cguProduct: CguProducts.Product) {
        try {
            try {
                val response = cookieService.acceptCguProduct(cguProduct.label.remoteValue)
                // Rethrowing a non-success status as Retrofit's HttpException sends returned
                // failures and thrown HTTP errors through the same mapping below.
                if (!response.isSuccessful) throw HttpException(response)
            } catch (t: Throwable) {
                /* Map Retrofit HTTP errors to their NetworkException counterpart */
                throw if (t is HttpException) {
                    // Known codes map to fixed cases, and 400 keeps its error body for the check
                    // below; a 409, for example, becomes GenericHttpError with its code and body.
                    // Non-HTTP throwables are rethrown unchanged.
                    when (t.code()) {
                        204 -> NetworkException.HttpException.NoContent
                        400 -> NetworkException.HttpException.BadRequest(t.response()?.errorBody())
                        403 -> NetworkException.HttpException.Forbidden
                        404 -> NetworkException.HttpException.NotFound
                        410 -> NetworkException.HttpException.Gone
                        422 -> NetworkException.HttpException.UnprocessableContent
                        500 -> NetworkException.HttpException.ServerError
                        501 -> NetworkException.HttpException.NotImplemented
                        else -> NetworkException.HttpException.GenericHttpError(
                            "Unable to perform call: $t",
                            t.code(),
                            t.response()?.errorBody(),
                        )
                    }
                } else {
                    t
                }
            }
        } catch (e: NetworkException.HttpException.BadRequest) {
            // string() consumes the OkHttp body, so it can be read only once; a 400 whose body
            // contains already_signed_tc means the product was already signed.
            if (e.body?.string()?.contains(other = "already_signed_tc") == true) {
                throw AlreadySignedCguProductException(product = cguProduct, throwable = e)
            }

            // Any other 400 is reported as a failed signature.
            throw FailedToSignCguProduct(product = cguProduct, throwable = e)
        } catch (e: Exception) {
            // Any other Exception, such as an IOException from the transport, is wrapped the same
            // way; throwables that are not Exceptions propagate unwrapped.
            throw FailedToSignCguProduct(product = cguProduct, throwable = e)
        }
    }

    /**
     * Private
     */

    companion object {
        /**
         * Both helpers throw IllegalStateException through error(), so neither ever returns a
         * CookiePreferences.
         */
        private fun noNoContentDefault(): CookiePreferences {
            error("You don't specify a no-content default value, please specify it and try again")
        }

        private fun noNotFoundDefault(): CookiePreferences {
            error("You don't specify a not found default value, please specify it and try again")
        }
    }
}
