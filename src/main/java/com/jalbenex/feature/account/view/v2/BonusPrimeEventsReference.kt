/*
 * Forwards each BonusPrimeEvents value to the activity's onBonusTabPrime, so that member can be
 * passed as a function value.
 */
package com.jalbenex.feature.account.view.v2

import com.jalbenex.feature.bonustab.BonusPrimeEvents

private class BonusPrimeEventsReference(private val receiver: AccountActivity<*>) : (BonusPrimeEvents) -> Unit {
    override fun invoke(event: BonusPrimeEvents) {
        receiver.onBonusTabPrime(event)
    }
}
