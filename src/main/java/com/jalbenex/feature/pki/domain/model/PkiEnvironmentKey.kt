package com.jalbenex.feature.pki.domain.model

/**
 * Represents a specific cryptographic key.
 *
 * This data class encapsulates the necessary information to identify and use a cryptographic key
 * within the PKI system. It links a key to a specific backend service and provides the key's
 * identifier and its public key string.
 *
 * @property backendId The identifier of the backend service that this key is associated with.
 * @property keyId The identifier of the key itself.
 * @property publicKey The public key string.
 */
data class PkiEnvironmentKey(
    val backendId: String,
    val keyId: String,
    val publicKey: String
)
