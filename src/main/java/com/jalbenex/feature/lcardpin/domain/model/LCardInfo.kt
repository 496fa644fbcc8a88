/*
 * Read-only card details exposed as pan, cvv and expiration strings.
 */
package com.jalbenex.feature.lcardpin.domain.model

interface LCardInfo {

    val pan: String

    val cvv: String

    val expiration: String
}
