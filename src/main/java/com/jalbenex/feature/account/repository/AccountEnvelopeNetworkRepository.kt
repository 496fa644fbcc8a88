/*
 * Implements the envelope repository on top of AccountEnvelopeService. Every call except delete
 * turns a service failure into a result rather than a thrown error. Create reports true or null,
 * the envelope lookup yields null on any failure, and the spending search yields a Single that
 * falls back to an empty AccountSpending. The private mapHttpError extension converts Retrofit
 * HTTP errors into NetworkException types before these fallbacks apply.
 */
package com.jalbenex.feature.account.repository

import com.google.gson.JsonObject
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.account.model.AccountEnvelope
import com.jalbenex.feature.account.model.AccountSpending
import com.jalbenex.feature.account.network.AccountEnvelopeService
import com.jalbenex.feature.account.repository.model.CreateAccountEnvelopeRequest
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
class AccountEnvelopeNetworkRepository @Inject constructor(
    private val accountEnvelopeService: AccountEnvelopeService,
) : AccountEnvelopeRepository {
    override suspend fun createAccountEnvelope(
        accountId: Long,
        createAccountEnvelopeRequest: CreateAccountEnvelopeRequest,
    ): Boolean? = try {
        accountEnvelopeService.createEnvelope(accountId, createAccountEnvelopeRequest)
        // The service result is ignored, so true only means the call did not throw.
        true
    } catch (e: Throwable) {
        null
    }

    override suspend fun getAccountEnvelope(accountId: Long): AccountEnvelope? = try {
        try {
            accountEnvelopeService.getEnvelope(accountId)?.let { AccountEnvelope.fromDto(it) }
        } catch (e: Throwable) {
            // The mapped error is caught again by the outer catch, so callers get null for HTTP
            // and other failures alike.
            throw e.mapHttpError()
        }
    } catch (e: Throwable) {
        null
    }

    override suspend fun getAccountSpending(
        request: JsonObject,
    ): Single<AccountSpending>? = try {
        try {
            val response = accountEnvelopeService.searchHistory(request)
            // The request has already run, so each subscription converts and emits this stored
            // response without calling the service again.
            Single.create { emitter -> emitter.onSuccess(AccountSpending.fromDto(response)) }
        } catch (e: Throwable) {
            throw e.mapHttpError()
        }
    } catch (e: Exception) {
        // Falls back to an empty spending when the call fails
        Single.create { emitter -> emitter.onSuccess(AccountSpending()) }
    }

    override suspend fun deleteAccountEnvelope(accountId: Long) {
        // Nothing is caught here, so any service failure reaches the caller unchanged.
        accountEnvelopeService.deleteEnvelope(accountId)
    }

    /** Converts a Retrofit HTTP error into the matching [NetworkException]; other errors are returned as is. */
    private fun Throwable.mapHttpError(): Throwable {
        // Errors that are not HTTP errors, such as an IOException, are returned as they are.
        if (this !is HttpException) return this
        // A code not listed, such as 502, falls to GenericHttpError, which carries the message,
        // the code and the error body.
        return when (code()) {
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
                response()?.errorBody(),
            )
        }
    }
}
