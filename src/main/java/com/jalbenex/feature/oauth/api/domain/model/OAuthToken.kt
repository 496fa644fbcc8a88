/*
 * Represents a token with a lifetime in seconds and an issue time in epoch milliseconds.
 * isExpired() truncates the elapsed time to whole seconds, so 3601 seconds after date with
 * expiresIn 3600 it is expired, but at exactly 3600 seconds it is not.
 */
package com.jalbenex.feature.oauth.api.domain.model

import java.util.concurrent.TimeUnit

data class OAuthToken @JvmOverloads constructor(
    var accessToken: String = "",
    val expiresIn: Int = 3600, // default 3600 seconds value = 1 hours
    val refreshToken: String = "",
    var date: Long = 0L,
) {
    fun isExpired() = TimeUnit.MILLISECONDS.toSeconds(
        System.currentTimeMillis() - this@OAuthToken.date,
    ) > this@OAuthToken.expiresIn

    companion object
}
