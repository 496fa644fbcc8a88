package com.jalbenex.feature.payment.error

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Extends Throwable directly, so neither Exception nor Error handlers catch it.
 */
@StabilityInferred(parameters = 0)
class RetryAfterDelayException(val remainingSeconds: Long) : Throwable()
