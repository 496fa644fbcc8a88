/*
 * Computes a Base64 HMAC-SHA256 over a payload followed by its timestamp.
 */
package com.jalbenex.feature.signature.interceptor

import android.util.Base64
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal object SignatureUtils {
    fun computeSignature(
        data: ByteArray,
        timeStampSeconds: Long,
        rawKey: ByteArray,
    ): String {
        // The timestamp becomes 8 little-endian bytes and is appended after the data. For example,
        // 1 gives 01 00 00 00 00 00 00 00.
        val timestampInByteArray = ByteBuffer.allocate(Long.SIZE_BYTES)
            .apply { order(ByteOrder.LITTLE_ENDIAN) }
            .putLong(timeStampSeconds)
            .run { array() }
        val dataWithTimestampInByteArray = data + timestampInByteArray

        val sigKeySpec = SecretKeySpec(rawKey, "HmacSHA256")
        val mac = Mac.getInstance("HmacSHA256").apply { init(sigKeySpec) }
        val macBytes = mac.doFinal(dataWithTimestampInByteArray)

        // NO_WRAP keeps the output on one line so it fits in an HTTP header.
        return Base64.encodeToString(macBytes, Base64.NO_WRAP)
    }
}
