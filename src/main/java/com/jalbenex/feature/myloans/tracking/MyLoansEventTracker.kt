/*
 * Offers one method per my-loans event, each building the event and tracking it with the
 * Hilt-injected application context, so callers need no Context.
 */
package com.jalbenex.feature.myloans.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MyLoansEventTracker @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun trackMyLoansOpened(source: String?, reason: String?) {
        MyLoansEvent.MyLoansOpened(source, reason).track(context)
    }

    fun trackProfileLoanOpened() {
        MyLoansEvent.ProfileLoanOpened.track(context)
    }
}
