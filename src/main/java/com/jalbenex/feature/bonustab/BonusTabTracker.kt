/*
 * Tracking hooks called when the bonus tab screen opens and closes.
 */
package com.jalbenex.feature.bonustab

interface BonusTabTracker {

    fun trackScreenOpened()

    fun trackScreenClosed()
}
