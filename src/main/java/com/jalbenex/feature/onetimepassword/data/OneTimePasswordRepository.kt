/*
 * Abstraction for looking up the current one-time password by phone number.
 */
package com.jalbenex.feature.onetimepassword.data

import com.jalbenex.feature.onetimepassword.domain.model.OneTimePassword

interface OneTimePasswordRepository {
    suspend fun getOneTimePassword(phoneNumber: String): OneTimePassword
}
