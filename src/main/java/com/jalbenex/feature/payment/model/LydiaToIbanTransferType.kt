/*
 * Enum with a single transfer type, INSTANT, whose raw value is "instant".
 */
package com.jalbenex.feature.payment.model

enum class LydiaToIbanTransferType(val rawValue: String) {
    INSTANT("instant")
}
