/*
 * Throwable that carries remainingSeconds as a Long and sets no message.
 */
package com.jalbenex.feature.payment.error

import androidx.compose.runtime.internal.StabilityInferred

class RetryAfterDelayException(val remainingSeconds: Long) : Throwable()
