/*
 * Error subclass with no fields, so callers can only match it by type.
 */
package com.jalbenex.feature.payment.error

import androidx.compose.runtime.internal.StabilityInferred

class QRCodeMalformedError : Error()
