/*
 * Sends the signature-flow tracking events, passing the application context injected by Hilt to
 * each event's track call so callers need no Context.
 */
package com.jalbenex.feature.kycsign.tracking

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class KycQesTracker @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    fun trackSignatureHelp() {
        KycQesTrackingEvent.KycSignatureHelp.track(context)
    }

    fun trackPhoneVerif() {
        KycQesTrackingEvent.KycSignaturePhoneVerif.track(context)
    }

    /**
     * Records a retry as its own event, distinct from the first phone check.
     */
    fun trackPhoneVerifRetried() {
        KycQesTrackingEvent.KycSignaturePhoneVerifRetried.track(context)
    }

    fun trackSignatureStep() {
        KycQesTrackingEvent.KycSignatureStep.track(context)
    }
}
