/*
 * Builds the opened-statement tracking event with the given reason and sends it through the
 * event's track call, using the application context.
 */
package com.jalbenex.feature.bankstatement.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BankStatementTracker @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * The reason becomes the event's only property.
     */
    fun trackAccountBankStatementOpened(reason: BankStatementReason) =
        BankStatementTrackingEvent
            .AccountBankStatementOpened(
                properties = BankStatementTrackingEvent
                    .AccountBankStatementOpened
                    .Properties(reason = reason)
            )
            .track(context)

}
