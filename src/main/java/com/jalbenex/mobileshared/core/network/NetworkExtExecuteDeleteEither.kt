/*
 * Sends a DELETE built from the caller's block and returns Either, with Right(Unit) for an
 * accepted status and Left(SharedFailure) otherwise. A SharedFailure, such as ApiError(404) for a
 * rejected status, passes through unchanged; any other throwable becomes NetworkError.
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
 * esegue una chiamata di tipo DELETE a un endpoint REST sfruttando l'operatore [Either]
 */
suspend inline fun HttpClient.executeDeleteEither(noinline block: HttpRequestBuilder.() -> Unit) =
    Either.catch {
        try {
            // The method is set after block runs, so DELETE overrides any method that block sets.
            val response = HttpStatement(
                HttpRequestBuilder().apply(block).apply { method = HttpMethod.Delete },
                this
            ).execute()

            when {
                response.isAcceptedResponse() -> response.body<Unit>()
                else -> throw SharedFailure.ApiError(response.status.value)
            }
        } catch (throwable: Throwable) {
            throw throwable as? SharedFailure ?: SharedFailure.NetworkError(throwable)
        }
    }.mapLeft(::toSharedFailure)
