/*
 * Holds one login two-factor request: its status, phone, creation time and unique id.
 */
package com.jalbenex.core.models.handle2fa

import org.joda.time.LocalDateTime

data class Login2FA(
    val status: Login2FAStatus,
    val phone: String,
    val creationDate: LocalDateTime,
    val uniqueID: String
) {
  companion object
}
