/*
 * Transmission mode options for encrypted calls, used as PkiEncryptCall's encryptionType.
 */
package com.jalbenex.feature.pki.api.domain.model

enum class EncryptionType {
    FULL_DUPLEX, HALF_DUPLEX
}
