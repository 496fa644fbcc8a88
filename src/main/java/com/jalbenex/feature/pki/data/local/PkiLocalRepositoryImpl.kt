/*
 * Implements the PKI repository with local storage and the platform RSA key bridge. Environment
 * key sets are saved as JSON strings keyed by environment id, and lookups parse that JSON and pick
 * one backend's entry. Every device key call uses the fixed alias "PKI", so all of them act on one
 * key pair.
 */
package com.jalbenex.feature.pki.data.local

import com.jalbenex.core.extension.fromJson
import com.jalbenex.core.extension.toJsonString
import com.jalbenex.feature.pki.crypto.AndroidRSABridge
import com.jalbenex.feature.pki.crypto.RSAPublicKey
import com.jalbenex.feature.pki.data.network.PkiRepository
import com.jalbenex.feature.pki.domain.model.PkiEnvironmentKey
import com.jalbenex.feature.pki.domain.model.PkiEnvironmentKeys
import java.io.IOException
import javax.inject.Inject

class PkiLocalRepositoryImpl @Inject constructor(
    private val storage: PkiStorage
) : PkiRepository {

    override suspend fun fetchEnvironments(): List<PkiEnvironmentKeys> {
        TODO()
    }

    /**
     * A record overwrites any earlier one with the same environment id; an empty list writes
     * nothing.
     */
    override fun saveEnvironments(environments: List<PkiEnvironmentKeys>) {
        environments.forEach { environmentKeys ->
            storage.put(
                key = environmentKeys.environment.id,
                value = environmentKeys.toEnvironmentDO().toJsonString()
            )
        }
    }

    @Throws(IOException::class)
    override fun hasKey(): Boolean {
        return AndroidRSABridge.hasKey(alias = "PKI")
    }

    override fun deleteKey() {
        AndroidRSABridge.deleteKey(alias = "PKI")
    }

    /**
     * Removes only stored environment records; the RSA key pair stays until deleteKey.
     */
    override fun clear() {
        storage.clear()
    }

    override fun getRsaPublicKey(): RSAPublicKey {
        return AndroidRSABridge.generatePublicKey(alias = "PKI")
    }

    /**
     * environmentName must match an id used in saveEnvironments; a missing record or unmatched
     * backendId gives null, and the first match wins on duplicates.
     */
    override fun getBackendKey(environmentName: String, backendId: String): PkiEnvironmentKey? {
        return storage.get(environmentName = environmentName)
            ?.fromJson<PkiEnvironmentDO>()
            ?.keys
            ?.find { it.backendId == backendId }
            ?.toKey()
    }

    override suspend fun registerAppPublicKey(appPublicKey: String) {
        TODO()
    }
}
