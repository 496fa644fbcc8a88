/*
 * Fetches PKI environment keys and enrolls the app public key through PkiService, turning failures
 * into NetworkException types. fetchEnvironments reads a response keyed by environment id and
 * turns each matching value into a list of domain keys. registerAppPublicKey signs the JSON form
 * of the enroll body and sends the body and signature together. Both calls run inside tryCall, so
 * any failure leaves as the result of toNetworkError.
 */
package com.jalbenex.feature.pki.data.network.dto

import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.extension.toJsonString
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.pki.api.domain.model.PkiEnvironment
import com.jalbenex.feature.pki.crypto.AndroidRSABridge
import com.jalbenex.feature.pki.crypto.RSAPublicKey
import com.jalbenex.feature.pki.data.network.PkiRepository
import com.jalbenex.feature.pki.data.network.service.PkiService
import com.jalbenex.feature.pki.domain.model.PkiEnvironmentKey
import com.jalbenex.feature.pki.domain.model.PkiEnvironmentKeys
import javax.inject.Inject
import retrofit2.HttpException

class PkiRemoteRepositoryImpl @Inject constructor(private val service: PkiService) : PkiRepository {

    override suspend fun fetchEnvironments(): List<PkiEnvironmentKeys> = tryCall {
        val environmentToKeys = service.fetchKeys()

        // Result order follows PkiEnvironment.entries; environments absent from the response, or a
        // null response, produce no entry.
        PkiEnvironment.entries.mapNotNull { environment ->
            environmentToKeys?.get(environment.id)?.let {
                PkiEnvironmentKeys(
                    environment,
                    getGson().fromJson<List<PkiKeyDto>>(
                        it.toJsonString(),
                        object : TypeToken<List<PkiKeyDto>>() {}.type,
                    ).map { it.toEnvironmentKey() },
                )
            }
        }
    }

    override fun saveEnvironments(environments: List<PkiEnvironmentKeys>) {
        throw NotImplementedError()
    }

    override fun hasKey(): Boolean {
        throw NotImplementedError()
    }

    override fun deleteKey() {
        throw NotImplementedError()
    }

    override fun clear() {
        throw NotImplementedError()
    }

    override fun getRsaPublicKey(): RSAPublicKey {
        throw NotImplementedError()
    }

    override fun getBackendKey(environmentName: String, backendId: String): PkiEnvironmentKey? {
        throw NotImplementedError()
    }

    override suspend fun registerAppPublicKey(appPublicKey: String) = tryCall {
        val dto = PkiEnrollDto(appPublicKey)
        // The signature covers the UTF-8 bytes of this dto's toJsonString output under the "PKI"
        // alias and is passed to enroll alongside the dto.
        val sign = AndroidRSABridge
            .sign("PKI", dto.toJsonString().toByteArray())
        service.enroll(dto, sign)
    }

    /**
     * Non-HTTP throwables pass through unchanged; listed status codes map to fixed
     * NetworkException values, 400 keeps the error body, and any other code, e.g. 409, becomes
     * GenericHttpError with code and body.
     */
    private fun Throwable.toNetworkError(): Throwable = when {
        this !is HttpException -> this
        this.code() == 403 -> NetworkException.HttpException.Forbidden
        this.code() == 404 -> NetworkException.HttpException.NotFound
        this.code() == 500 -> NetworkException.HttpException.ServerError
        this.code() == 501 -> NetworkException.HttpException.NotImplemented
        this.code() == 204 -> NetworkException.HttpException.NoContent
        this.code() == 400 -> NetworkException.HttpException.BadRequest(response()?.errorBody())
        this.code() == 422 -> NetworkException.HttpException.UnprocessableContent
        this.code() == 410 -> NetworkException.HttpException.Gone
        else -> NetworkException.HttpException.GenericHttpError(
            "Unable to perform call: $this",
            this.code(),
            response()?.errorBody(),
        )
    }

    /**
     * Being inline, call can suspend inside the suspend callers; every Throwable, cancellation
     * included, is rethrown after toNetworkError, which leaves non-HTTP ones as they are.
     */
    private inline fun <T> tryCall(call: () -> T): T {
        try {
            return call.invoke()
        } catch (throwable: Throwable) {
            throw throwable.toNetworkError()
        }
    }
}
