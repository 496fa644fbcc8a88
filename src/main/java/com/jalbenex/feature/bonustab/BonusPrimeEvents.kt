package com.jalbenex.feature.bonustab

/** Events emitted by the Bonus Prime opt-out flow. */
sealed interface BonusPrimeEvents {

    /**
     * Bonus Prime has been opted out.
     */
    data object BonusPrimeOptOutSuccess : BonusPrimeEvents

    /**
     * An error occurred while trying to opt out of Bonus Prime.
     */
    data object BonusPrimeOptOutError : BonusPrimeEvents
}
