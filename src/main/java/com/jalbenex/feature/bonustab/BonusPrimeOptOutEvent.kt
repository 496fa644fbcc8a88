package com.jalbenex.feature.bonustab

/**
 * An action to be used when the Bonus Prime cover is opted out.
 */
object BonusPrimeOptOutEvent
