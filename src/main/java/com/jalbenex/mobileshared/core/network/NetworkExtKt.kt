package com.jalbenex.mobileshared.core.network

import com.jalbenex.mobileshared.core.exception.SharedFailure
import io.github.aakira.napier.Napier
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * rappresenta lo status code accettabile per tutte le rispote dell'API
 */
val acceptedStatusCodes = arrayOf(HttpStatusCode.OK, HttpStatusCode.Created, HttpStatusCode.Accepted,
    HttpStatusCode.NoContent, HttpStatusCode.ResetContent)



/**
 * configura KTOR
 */
fun HttpClientConfig<*>.defaultHttpClientConfig(json : Json) {
    // Every request and response line goes to Napier at error level, whatever its content.
    install(Logging) {
        logger = object : Logger {
            override fun log(message: String) {
                Napier.e(message)
            }
        }
        // BODY logs headers and full bodies of each call, in both directions.
        level = LogLevel.BODY
    }
    // body() decodes with this Json instance, so its settings govern decoding in every execute
    // function.
    install(ContentNegotiation) {
        json(json)
    }

}

/**
 * identifica un http response valido per tutte le response dell api
 */
fun HttpResponse.isAcceptedResponse(): Boolean =
    HttpStatusCode.fromValue(status.value) in acceptedStatusCodes

/**
 * Converte un [Throwable] generico nel tipo [SharedFailure] comune a tutte le piattaforme.
 *
 * Se l’eccezione è già un [SharedFailure], viene restituita così com’è.
 * Altrimenti viene incapsulata in [SharedFailure.NetworkError].
 */
fun toSharedFailure(t: Throwable): SharedFailure =
    when (t) {
        is SharedFailure -> t
        else -> SharedFailure.NetworkError(t)
    }

/**
 * esegue richiesta di tipo DELETE
 */
suspend fun HttpClient.executeDelete(block: HttpRequestBuilder.() -> Unit) {
    try {
        // The method is set after the caller's block, so any method set in block is always
        // replaced by DELETE.
        val response = HttpStatement(
            HttpRequestBuilder().apply(block).apply { method = HttpMethod.Delete },
            this
        ).execute()
        when {
            // Only 200, 201, 202, 204 and 205 pass. Any other code, e.g. 206 or 404, leads to
            // ApiError carrying that code.
            response.isAcceptedResponse() -> response.body<Unit>()
            else -> throw SharedFailure.ApiError(response.status.value)
        }
    } catch (throwable: Throwable) {
        throw toSharedFailure(throwable)
    }
}
