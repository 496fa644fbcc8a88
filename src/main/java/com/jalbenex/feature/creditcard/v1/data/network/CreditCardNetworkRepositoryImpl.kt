/*
 * Implements CreditCardRepository by delegating to the Retrofit CreditCardNetworkService. Booleans
 * are sent as ints via booleanToInt. A holder name check that does not return "matching" throws
 * HolderNameNotMatchingError. Brand lookup converts HttpException into NetworkException subtypes
 * by status code and rethrows any other error unchanged.
 */
package com.jalbenex.feature.creditcard.v1.data.network

import com.jalbenex.core.extension.booleanToInt
import com.jalbenex.core.models.creditcard.CardBrand
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.creditcard.v1.data.CreditCardRepository
import com.jalbenex.feature.creditcard.v1.data.network.error.HolderNameNotMatchingError
import com.jalbenex.feature.creditcard.v1.data.network.service.CreditCardNetworkService
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
internal class CreditCardNetworkRepositoryImpl @Inject constructor(
    private val service: CreditCardNetworkService,
) : CreditCardRepository {

    override suspend fun updateCreditCard(
        id: String,
        dynamicCvv: Boolean,
        isFavourite: Boolean,
        userLabel: String,
        preferredScheme: CardBrand?
    ) {
        // Arguments are passed positionally, so their order must follow the service method's
        // parameter order; a null preferredScheme is sent as null.
        service.updateCardName(
            id,
            userLabel,
            isFavourite.booleanToInt(),
            dynamicCvv.booleanToInt(),
            preferredScheme?.preferredSchemeRaw
        )
    }

    override suspend fun checkCreditCardHolderName(holderName: String) {
        val result = service.verifyHolderName(holderName)
        // Only the exact string "matching" passes; any other value, including one that differs
        // only in case, throws.
        if (result.result != "matching") {
            throw HolderNameNotMatchingError()
        }
    }

    override suspend fun getCardBrands(numbers: String): List<CardBrand> {
        try {
            // Schemes for which CardBrand.fromPreferredScheme returns null are dropped, so unknown
            // schemes give a shorter or empty list rather than an error.
            return service.fetchBinInfo(numbers).schemes.mapNotNull { CardBrand.fromPreferredScheme(it) }
        } catch (e: Throwable) {
            throw if (e is HttpException) e.toNetworkException() else e
        }
    }

    // Maps an HTTP failure status to the matching network error.
    private fun HttpException.toNetworkException(): Throwable = when (code()) {
        // Codes not listed here, such as 401 or 503, fall to the else branch and become
        // GenericHttpError, which keeps the code and error body.
        204 -> NetworkException.HttpException.NoContent
        400 -> NetworkException.HttpException.BadRequest(response()?.errorBody())
        410 -> NetworkException.HttpException.Gone
        403 -> NetworkException.HttpException.Forbidden
        404 -> NetworkException.HttpException.NotFound
        500 -> NetworkException.HttpException.ServerError
        501 -> NetworkException.HttpException.NotImplemented
        else -> NetworkException.HttpException.GenericHttpError(
            "Unable to perform call: $this",
            code(),
            response()?.errorBody()
        )
    }
}
