package com.jalbenex.feature.pki.data.network

import com.jalbenex.feature.pki.crypto.RSAPublicKey
import com.jalbenex.feature.pki.domain.model.PkiEnvironmentKey
import com.jalbenex.feature.pki.domain.model.PkiEnvironmentKeys
import java.io.IOException

/**
 * PKI Repository interface for managing cryptographic keys.
 *
 * Handles environment keys, the device's RSA key pair and the app public key registration.
 */
interface PkiRepository {

    /**
     * Fetches PKI environments and their public keys.
     *
     * @return List of environment key sets containing environment info and public keys
     */
    suspend fun fetchEnvironments(): List<PkiEnvironmentKeys>

    /**
     * Stores the given environment key sets.
     */
    fun saveEnvironments(environments: List<PkiEnvironmentKeys>)

    /**
     * Checks if the device has an RSA key pair.
     *
     * @return true if the key pair exists
     */
    @Throws(IOException::class)
    fun hasKey(): Boolean

    /**
     * Deletes the device's RSA key pair.
     */
    fun deleteKey()

    /**
     * Clears all cached environment key data.
     */
    fun clear()

    /**
     * Returns the device's RSA public key.
     */
    fun getRsaPublicKey(): RSAPublicKey

    /**
     * Returns the public key for a specific backend within an environment.
     *
     * @param environmentName The environment name
     * @param backendId The backend identifier
     * @return The backend's public key info, or null if not found
     */
    fun getBackendKey(environmentName: String, backendId: String): PkiEnvironmentKey?

    /**
     * Registers the app's public key.
     *
     * @param appPublicKey The device's RSA public key to register
     */
    suspend fun registerAppPublicKey(appPublicKey: String)
}
