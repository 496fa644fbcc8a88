/*
 * Offers three fixed toast lengths as a sealed set, so a `when` over them needs no else branch;
 * each object reports its length through durationMillis.
 */
package com.jalbenex.designsystem.electrum.molecules.timertoast.compose.style

sealed interface TimerToastDuration {
    val durationMillis: Int

    /**
     * Lasts 2000 milliseconds
     */
    object Short : TimerToastDuration {
        override val durationMillis: Int = 2000
    }

    /**
     * Lasts 4000 milliseconds
     */
    object Normal : TimerToastDuration {
        override val durationMillis: Int = 4000
    }

    /**
     * Lasts 6000 milliseconds
     */
    object Long : TimerToastDuration {
        override val durationMillis: Int = 6000
    }
}
