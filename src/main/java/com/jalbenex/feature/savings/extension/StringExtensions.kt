/*
 * Helpers for savings input strings. One encrypts a string with a Base64 RSA public key and
 * returns a success or error result instead of throwing. The others parse decimals typed with
 * either a comma or a dot.
 */
package com.jalbenex.feature.savings.extension

import android.util.Base64
import com.jalbenex.feature.savings.domain.model.SavingsEncryptionResult
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

@Suppress("NewApi")
internal fun String.encryptWithRsaKey(
    rsaPublicKey: String
): SavingsEncryptionResult = try {
    // The key text must decode to an X.509 encoded public key. Any failure in decoding, key
    // building or encryption ends in the catch and returns Error.
    val keyBytes: ByteArray = Base64.decode(rsaPublicKey, Base64.DEFAULT)
    val ks = X509EncodedKeySpec(keyBytes)
    val kf = KeyFactory.getInstance("RSA")
    val publicKey: PublicKey = kf.generatePublic(ks)

    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
    val cipherData = cipher.doFinal(this.toByteArray())

    SavingsEncryptionResult.Success(Base64.encodeToString(cipherData, Base64.DEFAULT))
} catch (e: Exception) {
    e.printStackTrace()
    SavingsEncryptionResult.Error(e)
}

/**
 * Example: "12,5" becomes 12.5f, while null or unparsable text yields null.
 */
fun String?.parseDecimalFloat() = this?.replace(",", ".")?.toFloatOrNull()

fun String?.normalizeDecimalString(): String? = this?.parseDecimalFloat()?.toString()
