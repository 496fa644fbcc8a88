/*
 * Signs outgoing requests that are found to carry the signature annotation. It looks up a key by
 * the annotation's slug and computes an HMAC over the body bytes and the current time in seconds.
 * It then adds the signature, the timestamp and the key's identifier as headers. Requests without
 * the annotation, or whose slug resolves to no key, go on unchanged.
 */
package com.jalbenex.feature.signature.interceptor

import com.jalbenex.core.network.extension.findAnnotation
import com.jalbenex.feature.signature.AddSignature
import com.jalbenex.feature.signature.keyresolver.SignatureKeyResolver
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

internal class SignatureInterceptorImpl @Inject constructor(
    private val fileResolver: SignatureKeyResolver,
) : SignatureInterceptor() {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val annotation = request.findAnnotation(AddSignature::class.java) ?: return chain.proceed(request)
        val keyDto = fileResolver.resolveKey(annotation.resolverSlug) ?: return chain.proceed(request)

        // An annotated request must have a body, because a null body throws here.
        val requestBody = request.body!!
        val buffer = Buffer().also(requestBody::writeTo)
        val payload = buffer.readByteArray()
        val key = keyDto.hmacKey.toByteArray()
        // Uses whole seconds, so the value sent in the timestamp header matches the one mixed into
        // the MAC.
        val timestamp = System.currentTimeMillis() / 1000
        val signatureBytes = SignatureUtils.computeSignature(
            data = payload,
            timeStampSeconds = timestamp,
            rawKey = key,
        )

        return chain.proceed(
            request = request.newBuilder().run {
                header("X-Signature", signatureBytes)
                header("X-Msg-Timestamp", timestamp.toString())
                header("X-Key-Identifier", keyDto.uuid)
                build()
            },
        )
    }
}
