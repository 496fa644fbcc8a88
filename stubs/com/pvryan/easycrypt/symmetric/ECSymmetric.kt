// Stand-in for com.pvryan:easycrypt (not the real thing; not served): password-based AES of a
// String with the JDK's javax.crypto. Output: Base64 of salt + IV + ciphertext. Not compatible
// with data written by the real library.
package com.pvryan.easycrypt.symmetric

import android.util.Base64
import com.pvryan.easycrypt.ECResultListener
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

class ECSymmetric {

    /**
     * Takes only a String and reports to the listener on the calling thread; the easycrypt class
     * is generic over its input and also takes byte arrays, files and streams.
     */
    fun encrypt(input: String, password: String, erl: ECResultListener) {
        try {
            val random = SecureRandom()
            val salt = ByteArray(SALT_BYTES).also { random.nextBytes(it) }
            val iv = ByteArray(IV_BYTES).also { random.nextBytes(it) }
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key(password, salt), IvParameterSpec(iv))
            val encrypted = cipher.doFinal(input.toByteArray(Charsets.UTF_8))
            erl.onSuccess(Base64.encodeToString(salt + iv + encrypted, Base64.NO_WRAP))
        } catch (e: Exception) {
            erl.onFailure(e.message ?: "Encryption failed", e)
        }
    }

    fun decrypt(input: String, password: String, erl: ECResultListener) {
        try {
            val bytes = Base64.decode(input, Base64.NO_WRAP)
            if (bytes.size <= SALT_BYTES + IV_BYTES) throw IllegalArgumentException("Invalid input data")
            val salt = bytes.copyOfRange(0, SALT_BYTES)
            val iv = bytes.copyOfRange(SALT_BYTES, SALT_BYTES + IV_BYTES)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key(password, salt), IvParameterSpec(iv))
            val decrypted = cipher.doFinal(bytes, SALT_BYTES + IV_BYTES, bytes.size - SALT_BYTES - IV_BYTES)
            erl.onSuccess(String(decrypted, Charsets.UTF_8))
        } catch (e: Exception) {
            erl.onFailure(e.message ?: "Decryption failed", e)
        }
    }

    private fun key(password: String, salt: ByteArray): SecretKeySpec {
        val spec = PBEKeySpec(password.toCharArray(), salt, ITERATIONS, KEY_BITS)
        val encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
        return SecretKeySpec(encoded, "AES")
    }

    private companion object {
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        const val SALT_BYTES = 32
        const val IV_BYTES = 16
        const val ITERATIONS = 10000
        const val KEY_BITS = 256
    }
}
