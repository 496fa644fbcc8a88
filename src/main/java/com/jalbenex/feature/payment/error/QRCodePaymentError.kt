/*
 * Error subclass that carries a nullable message and an integer code.
 */
package com.jalbenex.feature.payment.error

import androidx.compose.runtime.internal.StabilityInferred

class QRCodePaymentError(override val message: String?, val code: Int) : Error()
