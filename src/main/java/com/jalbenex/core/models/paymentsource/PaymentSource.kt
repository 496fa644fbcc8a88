/*
 * Serializable UsingMean that adds display, balance, verification and default-selection
 * properties, with no logic of its own.
 */
package com.jalbenex.core.models.paymentsource

import com.jalbenex.core.models.usingmean.UsingMean

import java.io.Serializable

interface PaymentSource : UsingMean, Serializable {
    companion object

    val label: String?
    val isDefault: Boolean
    val balance: Float
    val isVerified: Boolean
    val iconUrl: String?
    val displayName: String
}
