package com.jalbenex.feature.pki.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.pki.api.domain.model.PkiEnvironment
import com.jalbenex.feature.pki.api.domain.model.PkiErrors
import com.jalbenex.feature.pki.crypto.AESKey
import com.jalbenex.feature.pki.crypto.AndroidAESBridge
import com.jalbenex.feature.pki.crypto.AndroidRSABridge
import com.jalbenex.feature.pki.data.network.PkiRepository
import java.io.IOException
import javax.inject.Inject

/**
 * Internal helper — encrypt a request body and prepare the values needed
 * for the PKI headers.
 *
 * Uses a fresh [AESKey] per call, the environment key looked up in the local
 * repository, and the device key fingerprint.
 */
class PkiEncrypt @Inject constructor(
    @Local private val localRepository: PkiRepository,
) {

    /**
     * Result of [encrypt].
     *
     * @property encBody AES-encrypted request body.
     * @property keyIdentifier Identifier of the environment key used.
     * @property symKey One-shot symmetric key used to encrypt the body.
     * @property encSymKey Symmetric key encrypted with the environment public key.
     * @property signature Signature of [encBody].
     * @property fingerprint Fingerprint of the signing key.
     */
    data class EncryptResult(
        val encBody: ByteArray,
        val keyIdentifier: String,
        val symKey: AESKey,
        val encSymKey: String,
        val signature: String,
        val fingerprint: String,
    )

    /**
     * Encrypt [body] using [environment] and [backendId] keys.
     *
     * @param environment PKI environment to encrypt against.
     * @param backendId Backend public key identifier.
     * @param body Request body to encrypt (may be empty).
     *
     * @throws com.jalbenex.feature.pki.api.domain.model.PkiErrors.PkiEnrollRequired
     *   when enrollment has not been completed.
     * @throws com.jalbenex.feature.pki.api.domain.model.PkiErrors.PkiRefreshRequired
     *   when keys have not been loaded for [environment] / [backendId].
     */
    @Throws(PkiErrors::class, IOException::class)
    fun encrypt(environment: PkiEnvironment, backendId: String, body: ByteArray): EncryptResult {
        /**
         * Checked before the key lookup, so a device that is not enrolled gets PkiEnrollRequired,
         * never PkiRefreshRequired.
         */
        if (!localRepository.hasKey()) {
            throw PkiErrors.PkiEnrollRequired()
        }

        /**
         * Keys are stored per (environment id, backend id) pair. A missing pair means a refresh is
         * needed, not a re-enrollment.
         */
        val key = localRepository.getBackendKey(environment.id, backendId)
            ?: throw PkiErrors.PkiRefreshRequired()

        /**
         * A new key on every call, so no two requests share a symmetric key.
         */
        val symKey = AndroidAESBridge.generateKey()

        /**
         * An empty body is passed through unencrypted, and the signature below then covers zero
         * bytes.
         */
        val encBody = if (body.isNotEmpty()) {
            AndroidAESBridge.encrypt(symKey, body)
        } else {
            body
        }

        /**
         * Only the symmetric key is RSA-encrypted, with the environment public key. The body stays
         * AES-only.
         */
        val encSymKey = AndroidRSABridge.encryptWithPublicKey(key.publicKey, symKey.key)
        /**
         * Signs the encrypted bytes, not the plaintext. It uses the "PKI" key, the same alias
         * whose fingerprint is sent.
         */
        val signature = AndroidRSABridge.sign("PKI", encBody)
        val fingerprint = AndroidRSABridge.getKeyFingerprint("PKI")
        return EncryptResult(
            encBody = encBody,
            keyIdentifier = key.keyId,
            symKey = symKey,
            encSymKey = encSymKey,
            signature = signature,
            fingerprint = fingerprint,
        )
    }
}
