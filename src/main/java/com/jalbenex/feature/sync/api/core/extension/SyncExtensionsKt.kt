package com.jalbenex.feature.sync.api.core.extension

import org.joda.time.Duration

/**
 * Construit une Duration de ce nombre de jours.
 */
fun Int.daysDuration(): Duration = Duration.standardDays(toLong())

/**
 * Construit une Duration de ce nombre de minutes.
 */
fun Int.minutesDuration(): Duration = Duration.standardMinutes(toLong())

/**
 * Construit une Duration de ce nombre de secondes.
 */
fun Int.secondsDuration(): Duration = Duration.standardSeconds(toLong())
