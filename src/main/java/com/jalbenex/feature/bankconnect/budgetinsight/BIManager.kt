/*
 * Keeps session strings, a decrypted key and a provider list in one app-wide singleton, and turns
 * the stored encrypted key into plain text. initialize reads encryptedKey, fetches the current
 * member's public key and RSA-decrypts the key with it. It stores the UTF-8 result in decryptedKey
 * and reports the outcome through an INIT_OK or INIT_KO broadcast. encryptedKey must be set before
 * initialize runs.
 */
package com.jalbenex.feature.bankconnect.budgetinsight

import android.content.Context
import android.content.Intent
import android.util.Base64
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIToken
import com.jalbenex.feature.member.usecase.GetOptionalMember
import dagger.hilt.android.qualifiers.ApplicationContext
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BIManager @Inject constructor(
    @ApplicationContext private val mContext: Context,
    private val getOptionalMember: GetOptionalMember,
) {

    var userToken: String? = null
    var connectorToken: String? = null
    var refreshToken: String? = null
    var sessionToken: String? = null
    var encryptedKey: String? = null
    var decryptedKey: String? = null
    val providers = ArrayList<BIProvider>()

    /**
     * Blocks the calling thread on blockingGet until the member lookup finishes.
     */
    fun initialize(sendBroadcast: Boolean) {
        val decrypted = encryptedKey?.toByteArray()?.let { encryptedEncoded ->
            val optionalMember = getOptionalMember.buildSingle(Unit).blockingGet()
            val formattedPublicKey = optionalMember?.get()?.publicKeyPem

            if (formattedPublicKey != null) {
                decryptWithPublicKey(encryptedEncoded, formattedPublicKey)
            } else null
        }
        // Null here means no encryptedKey, no member or no publicKeyPem; INIT_KO is sent even when
        // sendBroadcast is false.
        if (decrypted == null) {
            mContext.sendBroadcast(Intent("INIT_KO"))
            return
        }

        decryptedKey = decrypted.toString(Charset.forName("UTF-8"))
        if (sendBroadcast) mContext.sendBroadcast(Intent("INIT_OK"))
    }

    /**
     * Both inputs are Base64 text, the key as an X.509 encoding and the message as PKCS#1 v1.5
     * ciphertext; bad input throws instead of returning null.
     */
    fun decryptWithPublicKey(message: ByteArray, formattedPublicKey: String): ByteArray {
        val publicKey = KeyFactory.getInstance("RSA").generatePublic(
            X509EncodedKeySpec(Base64.decode(formattedPublicKey, Base64.DEFAULT))
        )

        return Cipher.getInstance("RSA/ECB/PKCS1Padding").apply {
            init(Cipher.DECRYPT_MODE, publicKey)
        }.doFinal(Base64.decode(message, Base64.DEFAULT))
    }

    fun storeToken(token: BIToken) {
        userToken = token.token
        connectorToken = token.maxNumberOfConnection.toString()
        refreshToken = token.numberOfTransfer.toString()
        sessionToken = token.maxNumberOfTransfer.toString()
    }

    companion object
}
