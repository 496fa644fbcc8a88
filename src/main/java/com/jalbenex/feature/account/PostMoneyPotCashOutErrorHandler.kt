/*
 * Error handler that sends a throwable's message to the bug tracker and does nothing when the
 * message is null.
 */
package com.jalbenex.feature.account

import com.jalbenex.core.platform.tracking.BugTracker

internal object PostMoneyPotCashOutErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        error.message?.let {
            BugTracker.log(it)
        }
    }

}
