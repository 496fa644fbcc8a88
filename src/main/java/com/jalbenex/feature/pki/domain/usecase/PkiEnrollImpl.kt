package com.jalbenex.feature.pki.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.pki.api.domain.usecase.PkiEnroll
import com.jalbenex.feature.pki.crypto.RSAPublicKey
import com.jalbenex.feature.pki.data.network.PkiRepository
import com.jalbenex.feature.pki.domain.model.PkiEnvironmentKeys
import javax.inject.Inject

/**
 * PKI enrollment use case.
 *
 * Orchestrates the PKI enrollment flow:
 * 1. Clears any previous local enrollment state
 * 2. Fetches the device's RSA public key from local storage
 * 3. Sends the public key to the server and retrieves environment keys
 * 4. Persists the returned keys to local storage
 * 5. Rolls back enrollment state on failure
 *
 * @param localRepository Local storage for reading the public key and
 *        persisting enrollment state after success.
 * @param remoteRepository Remote API for submitting the public key
 *        to the PKI server and retrieving environment keys.
 */
class PkiEnrollImpl @Inject constructor(
    @Local private val localRepository: PkiRepository,
    @Network private val remoteRepository: PkiRepository,
) : PkiEnroll() {

    /**
     * Any failure, including the local save, wipes local state and rethrows. A partial enrollment
     * is never left behind.
     */
    override suspend fun execute(params: Unit) {
        try {
            val keys = enroll()
            localRepository.saveEnvironments(keys)
        } catch (e: Exception) {
            clearLocal()
            throw e
        }
    }

    /**
     * Enrolls this device by submitting its public key to the server.
     */
    suspend fun enroll(): List<PkiEnvironmentKeys> {
        // Cleared first, so stale keys from a previous enrollment cannot survive a run that fails
        // midway.
        clearLocal()
        val publicKey = loadPublicKey()
        return fetchEnvironmentKeys(publicKey)
    }

    /**
     * Retrieves the RSA public key from local storage for enrollment.
     */
    suspend fun loadPublicKey(): RSAPublicKey {
        return localRepository.getRsaPublicKey()
    }

    /**
     * Fetches environment keys from the remote PKI server using the
     * provided public key.
     */
    suspend fun fetchEnvironmentKeys(publicKey: RSAPublicKey): List<PkiEnvironmentKeys> {
        // Keys are requested only after registration returns without throwing.
        remoteRepository.registerAppPublicKey(publicKey.pem)
        return remoteRepository.fetchEnvironments()
    }

    /**
     * Clears the locally stored enrollment state.
     */
    fun clearLocal() {
        // Same two steps as PkiClearImpl, reused for both the reset before enrolling and the
        // rollback.
        localRepository.clear()
        localRepository.deleteKey()
    }
}
