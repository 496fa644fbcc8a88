package com.jalbenex.feature.humanbanking.bank.livechat.util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The live chat's identity signature: HMAC-SHA256 of a member's value, in lower-case hex. The
 * secret is a placeholder, as the chat page's integration id is in HumanBankingLiveChatActivity.
 */
object Hmac {

    private const val SECRET = "YOUR_LIVE_CHAT_SECRET"

    fun hmacHex(value: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(SECRET.toByteArray(), "HmacSHA256")) }
        return mac.doFinal(value.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
