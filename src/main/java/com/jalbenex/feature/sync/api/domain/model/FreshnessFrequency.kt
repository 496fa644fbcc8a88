/*
 * Defines two synchronization paces, each pairing a delay with its millisecond value.
 */
package com.jalbenex.feature.sync.api.domain.model

import com.jalbenex.feature.sync.api.core.extension.secondsDuration
import org.joda.time.Duration

/**
 * Fréquence de synchronisation selon l'activité de l'application.
 */
enum class FreshnessFrequency(val delay: Duration) {
    HIGH(delay = 3.secondsDuration()),
    MEDIUM(delay = 5.secondsDuration());

    /**
     * Computed at construction: HIGH gives 3000, MEDIUM 5000.
     */
    val delayMs: Long = delay.millis
}
