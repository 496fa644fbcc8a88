/*
 * generateKey draws a fresh 256-bit key. encrypt puts a fresh 12-byte IV in front of the GCM
 * output, and decrypt reads that IV back from the first 12 bytes before authenticating and
 * decrypting the rest.
 */
package com.jalbenex.feature.pki.crypto

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256-GCM on request and response bodies. The random IV is written before the cipher text, so
 * a body carries everything but the key.
 */
object AndroidAESBridge {

    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val KEY_SIZE = 256
    private const val IV_SIZE = 12
    private const val TAG_SIZE_BITS = 128

    fun generateKey(): AESKey {
        val generator = KeyGenerator.getInstance("AES")
        generator.init(KEY_SIZE)
        return AESKey(generator.generateKey().encoded)
    }

    fun encrypt(key: AESKey, data: ByteArray): ByteArray {
        // A new random IV on every call: reusing an IV under the same key in GCM breaks both
        // confidentiality and authentication.
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.key, "AES"), GCMParameterSpec(TAG_SIZE_BITS, iv))
        // Example: 100 bytes of input give 12 IV bytes, then 100 cipher bytes with a 16-byte tag
        // appended, for 128 in all.
        return iv + cipher.doFinal(data)
    }

    fun decrypt(key: AESKey, data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(key.key, "AES"),
            GCMParameterSpec(TAG_SIZE_BITS, data, 0, IV_SIZE),
        )
        // A tampered body or a wrong key makes doFinal throw AEADBadTagException. Input shorter
        // than 12 bytes already fails in the GCMParameterSpec constructor.
        return cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE)
    }
}
