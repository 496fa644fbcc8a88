package com.jalbenex.feature.pki.data.network.interceptor

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jalbenex.core.network.extension.findAnnotation
import com.jalbenex.feature.pki.api.domain.model.EncryptionType
import com.jalbenex.feature.pki.api.domain.model.PkiEncryptCall
import com.jalbenex.feature.pki.data.network.dto.PkiRequestUtils
import com.jalbenex.feature.pki.domain.usecase.PkiDecrypt
import com.jalbenex.feature.pki.domain.usecase.PkiEncrypt
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

/**
 * [PkiInterceptor] is an OkHttp [Interceptor] that implements PKI (Public Key Infrastructure)
 * encryption for requests and decryption for responses.
 *
 * PKI-based encryption uses asymmetric cryptography where a public key is used to encrypt data
 * and a private key is used to decrypt data.
 *
 * This interceptor operates on requests annotated with [PkiEncryptCall] and can handle:
 * - Encrypting an entire request body.
 * - Encrypting a single field within a JSON request body.
 * - Full-duplex encryption, where the response body is also encrypted and needs decryption.
 *
 * It modifies the request by:
 * - Replacing the original request body with the encrypted version.
 * - Adding PKI-specific headers like `X-Symmetric-Key`, `X-Signature`, etc.
 *
 * @property context The Android application context (injected by Hilt).
 * @property pkiEncrypt The use case responsible for the encryption logic.
 * @property pkiDecrypt The use case responsible for the decryption logic.
 */
class PkiInterceptor @Inject constructor(
    @ApplicationContext val context: Context,
    private val pkiEncrypt: PkiEncrypt,
    private val pkiDecrypt: PkiDecrypt,
) : Interceptor {

    /**
     * Intercepts the request and response.
     *
     * If the original request is annotated with [PkiEncryptCall], this method will:
     * 1. Extract the body.
     * 2. Encrypt the body (or a specific field within it) using the [pkiEncrypt] use case and the
     *    parameters from the annotation.
     * 3. Construct a new request with the encrypted body and the appropriate PKI headers.
     * 4. If the encryption type is `FULL_DUPLEX`, it will also decrypt the response body using
     *    the symmetric key from the encryption result.
     * 5. If no [PkiEncryptCall] annotation is present, it proceeds with the original request
     *    without modification.
     *
     * @param chain The [Interceptor.Chain] for the current request.
     * @return The [Response] from the server or the chain.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Requests without PkiEncryptCall skip all of this and are sent unchanged at the final
        // proceed.
        val request = chain.request()

        val pkiCall = request.findAnnotation(PkiEncryptCall::class.java)
        if (pkiCall != null) {

            // The encrypted body is sent with this same media type; if the original had none, the
            // new body has none either.
            val origContentType = request.body?.contentType()
            val gson = Gson()
            var encRequest: ByteArray?
            val origRequestBuffer = Buffer()
            val encRequestBuffer = Buffer()

            // readByteArray drains a Buffer, so the body is written again into encRequestBuffer
            // wherever the whole body is encrypted.
            request.body?.writeTo(origRequestBuffer)

            val hasSingleFieldEncryption = pkiCall.singleFieldToEncrypt.isNotEmpty()

            // Multipart bodies are not JSON, so they are always encrypted whole and
            // singleFieldToEncrypt is not used for them.
            val encryptResult = if (origContentType?.type == "multipart") {
                request.body?.writeTo(encRequestBuffer)
                val encryptRes = encrypt(pkiCall, encRequestBuffer)
                encRequest = encryptRes.encBody

                // An empty encryption result becomes a null body, so the request is rebuilt with
                // no body rather than a zero-length one.
                if (encRequest.isEmpty()) {
                    encRequest = null
                }
                encryptRes
            } else {
                val jsonBody = gson.fromJson(
                    origRequestBuffer.readByteArray().decodeToString(),
                    JsonObject::class.java
                )

                val encryptRes = if (hasSingleFieldEncryption) {
                    // A missing field or a JSON null gives an empty byte array to encrypt, not a
                    // skipped field.
                    val fieldValue = jsonBody.get(pkiCall.singleFieldToEncrypt)
                        ?.takeIf { !it.isJsonNull }?.asString

                    // encrypt single field
                    encRequestBuffer.write(fieldValue?.toByteArray() ?: ByteArray(0))
                    // Only this field is encrypted; it is put back as Base64 NO_WRAP so it stays a
                    // single-line JSON string, and the other fields stay readable.
                    val encryptRes = encrypt(pkiCall, encRequestBuffer)

                    // replace encrypted field
                    jsonBody.addProperty(
                        pkiCall.singleFieldToEncrypt,
                        Base64.encodeToString(encryptRes.encBody, Base64.NO_WRAP)
                    )

                    // set body
                    encRequest = jsonBody.toString().toByteArray()
                    encryptRes
                } else {
                    // encrypt request
                    request.body?.writeTo(encRequestBuffer)
                    val encryptRes = encrypt(pkiCall, encRequestBuffer)
                    encRequest = encryptRes.encBody

                    if (encRequest.isEmpty()) {
                        encRequest = null
                    }
                    encryptRes
                }
                encryptRes
            }

            val encRequestBody = encRequest?.toRequestBody(origContentType)

            val newRequest = request.newBuilder()
                .apply {
                    header("X-Symmetric-Key", encryptResult.encSymKey)
                    header("X-Signature", encryptResult.signature)
                    header("X-Key-Identifier", encryptResult.keyIdentifier)
                    header("X-Fingerprint", encryptResult.fingerprint)

                    if (hasSingleFieldEncryption) {
                        header("X-Encrypted-Field", pkiCall.singleFieldToEncrypt)
                    }

                }
                .method(request.method, encRequestBody)
                .build()

            val res = chain.proceed(newRequest)

            // The header is checked before the body is looked at, so it also applies to responses
            // with no body.
            PkiRequestUtils.throwIfActionRequired(res.header("X-Required-Action"))

            val resBody = res.body
            // An unknown length is -1, not 0, so a chunked response body still goes on to
            // decryption.
            if (resBody == null || resBody.contentLength() == 0L) {
                return res
            }

            val newRes = if (pkiCall.encryptionType == EncryptionType.FULL_DUPLEX) {
                // The response can only be decrypted with symKey from this request's own
                // encryption, which is why decryption happens inside this interceptor.
                val decRes = pkiDecrypt.decrypt(resBody.bytes(), encryptResult.symKey)
                res.newBuilder().body(decRes.body.toResponseBody(resBody.contentType())).build()
            } else {
                res
            }

            return newRes
        }

        return chain.proceed(request)
    }

    /**
     * Reading drains encRequestBuffer, so each buffer can be encrypted only once.
     */
    fun encrypt(pkiCall: PkiEncryptCall, encRequestBuffer: Buffer): PkiEncrypt.EncryptResult {
        return pkiEncrypt.encrypt(
            environment = pkiCall.environment,
            backendId = pkiCall.backendId,
            body = encRequestBuffer.readByteArray()
        )
    }

}
