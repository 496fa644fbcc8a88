/*
 * Every call opens the Android key store afresh through keyStore(), so this object holds no state;
 * the alias is the only link between calls. sign, getKeyFingerprint and publicKey need
 * generatePublicKey to have created the pair for that alias first. After deleteKey, the next
 * generatePublicKey makes a new pair. encryptWithPublicKey stands apart: it takes a server key as
 * text and uses no key store entry. The fingerprint is 32 digest bytes written as 64 lowercase hex
 * characters.
 */
package com.jalbenex.feature.pki.crypto

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * The device's RSA key pair, kept in the Android key store under an alias: it signs what the app
 * sends, and its public key is given to the server. Also encrypts with a server's public key.
 */
object AndroidRSABridge {

    private const val KEY_STORE = "AndroidKeyStore"
    private const val KEY_SIZE = 2048
    private const val SIGNATURE_ALGORITHM = "SHA256withRSA"
    private const val ENCRYPTION = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"

    /**
     * The Android key store must be loaded before use; load(null) reads no file.
     */
    private fun keyStore(): KeyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }

    fun hasKey(alias: String): Boolean = keyStore().containsAlias(alias)

    fun deleteKey(alias: String) {
        val keyStore = keyStore()
        // Deleting an alias that is absent does nothing.
        if (keyStore.containsAlias(alias)) keyStore.deleteEntry(alias)
    }

    /**
     * Makes the key pair when the alias holds none, and gives its public key as PEM.
     */
    fun generatePublicKey(alias: String): RSAPublicKey {
        if (!hasKey(alias)) {
            // The pair is created inside the key store with only sign and verify purposes, so the
            // private key cannot be used to decrypt.
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, KEY_STORE)
            // SHA-256 with PKCS1 padding matches SIGNATURE_ALGORITHM; if either changes alone,
            // sign fails on this key.
            generator.initialize(
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
                    .setKeySize(KEY_SIZE)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                    .build(),
            )
            // The returned pair is not kept; publicKey reads the key back from the alias's
            // certificate.
            generator.generateKeyPair()
        }
        return RSAPublicKey(toPem(publicKey(alias)))
    }

    /**
     * Base64 of the SHA256withRSA signature of [data] by the alias's private key.
     */
    fun sign(alias: String, data: ByteArray): String {
        val signature = Signature.getInstance(SIGNATURE_ALGORITHM)
        // For an unknown alias getKey returns null and the cast throws.
        signature.initSign(keyStore().getKey(alias, null) as PrivateKey)
        signature.update(data)
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
    }

    /**
     * Hex SHA-256 of the alias's encoded public key.
     */
    fun getKeyFingerprint(alias: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(publicKey(alias).encoded)
            .joinToString("") { "%02x".format(it) }

    /**
     * Base64 of [data] encrypted with a PEM (or bare Base64) X.509 public key.
     */
    fun encryptWithPublicKey(publicKey: String, data: ByteArray): String {
        // PEM header and footer lines and all whitespace are removed, so a bare Base64 body passes
        // through unchanged.
        val body = publicKey
            .replace(Regex("-----(BEGIN|END) [A-Z ]+-----"), "")
            .replace(Regex("\\s"), "")
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(body, Base64.DEFAULT)))
        val cipher = Cipher.getInstance(ENCRYPTION)
        // The explicit spec uses SHA-256 for the OAEP digest and SHA-1 for MGF1, and the receiving
        // side must decrypt with the same pair; without the spec the provider picks the MGF1
        // digest.
        cipher.init(
            Cipher.ENCRYPT_MODE,
            key,
            OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT),
        )
        // OAEP with SHA-256 caps the input size. With a 2048-bit key the limit is 256 − 2·32 − 2 =
        // 190 bytes, which fits a 32-byte AES key.
        return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP)
    }

    /**
     * getCertificate returns null for an unknown alias, so this throws until the pair exists.
     */
    private fun publicKey(alias: String): PublicKey = keyStore().getCertificate(alias).publicKey

    /**
     * Base64.DEFAULT wraps lines and ends with a newline, so the END line starts on its own line.
     */
    private fun toPem(key: PublicKey): String =
        "-----BEGIN PUBLIC KEY-----\n" +
            Base64.encodeToString(key.encoded, Base64.DEFAULT) +
            "-----END PUBLIC KEY-----"
}
