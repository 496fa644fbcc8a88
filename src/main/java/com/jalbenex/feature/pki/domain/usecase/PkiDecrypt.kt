package com.jalbenex.feature.pki.domain.usecase

import com.jalbenex.feature.pki.crypto.AESKey
import com.jalbenex.feature.pki.crypto.AndroidAESBridge
import javax.inject.Inject

/**
 * Internal helper — decrypt a raw AES-encrypted response body with the
 * symmetric key.
 *
 * Symmetric counterpart to [PkiEncrypt]: the raw body bytes and the
 * one-shot [AESKey] are handed to the AES decrypt bridge.
 */
class PkiDecrypt @Inject constructor() {

    /**
     * Result of [decrypt].
     *
     * @property body The decrypted plaintext.
     */
    data class DecryptResult(
        val body: ByteArray,
    )

    /**
     * Decrypt [body] using the one-shot symmetric key [symKey].
     *
     * @param body Raw encrypted payload.
     * @param symKey One-shot symmetric key used for the request.
     */
    fun decrypt(body: ByteArray, symKey: AESKey): DecryptResult {
        /**
         * Unlike PkiEncrypt, there is no empty-body shortcut. Any body, even an empty one, goes to
         * the bridge. symKey must be the key returned in EncryptResult for the same request.
         */
        val plainBytes = AndroidAESBridge.decrypt(symKey, body)
        return DecryptResult(body = plainBytes)
    }
}
