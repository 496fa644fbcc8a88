/*
 * Holds no data; the single shared instance serves as a plain signal.
 */
package com.jalbenex.feature.spendingssummary.api.domain.model

object ScrollToPFMEvent
