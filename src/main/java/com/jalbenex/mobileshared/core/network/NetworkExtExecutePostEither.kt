/*
 * Sends a POST built from the caller's block, with POST forced after the block runs, and decodes
 * an accepted body into T inside Either.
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
 * esegue una chiamata di tipo POST a un endpoint REST sfruttando l'operatore [Either]
 */
suspend inline fun <reified T> HttpClient.executePostEither(noinline block: HttpRequestBuilder.() -> Unit) =
    Either.catch {
        try {
            val response = HttpStatement(
                HttpRequestBuilder().apply(block).apply { method = HttpMethod.Post },
                this
            ).execute()

            when {
                response.isAcceptedResponse() -> response.body<T>()
                else -> throw SharedFailure.ApiError(response.status.value)
            }
        } catch (throwable: Throwable) {
            // Only ApiError is rethrown as is. Every other throwable, including other
            // SharedFailure subtypes, becomes NetworkError, so toSharedFailure leaves both
            // unchanged.
            throw throwable as? SharedFailure.ApiError ?: SharedFailure.NetworkError(throwable)
        }
    }.mapLeft(::toSharedFailure)
