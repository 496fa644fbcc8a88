/*
 * Sends a GET built from the caller's block, with GET forced after the block runs, and decodes an
 * accepted response body into T inside Either. A 404, for example, yields Left(ApiError(404)).
 */
package com.jalbenex.mobileshared.core.network

import arrow.core.Either
import com.jalbenex.mobileshared.core.exception.SharedFailure
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

/**
 * esegue una chiamata di tipo GET a un endpoint REST sfruttando l'operatore [Either]
 */
suspend inline fun <reified T> HttpClient.executeGetEither(noinline block: HttpRequestBuilder.() -> Unit): Either<SharedFailure, T> =
    Either.catch {
        try {
            val response = HttpStatement(
                HttpRequestBuilder().apply(block).apply { method = HttpMethod.Get },
                this
            ).execute()
            when {
                response.isAcceptedResponse() -> response.body<T>()
                else -> throw SharedFailure.ApiError(response.status.value)
            }
        } catch (throwable: Throwable) {
            // Only ApiError passes through as is. Any other throwable, including a body decoding
            // failure or a different SharedFailure subtype, is wrapped in NetworkError, which
            // mapLeft then keeps unchanged.
            if (throwable is SharedFailure.ApiError) throw throwable
            throw SharedFailure.NetworkError(throwable)
        }
    }.mapLeft(::toSharedFailure)
