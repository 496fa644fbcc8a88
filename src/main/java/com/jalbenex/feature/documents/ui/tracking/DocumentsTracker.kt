/*
 * Exposes one method per documents analytics event. Each method builds the matching
 * DocumentsTrackingEvent, wrapping any argument in that event's Properties, and calls track with
 * the injected application context.
 */
package com.jalbenex.feature.documents.ui.tracking

import android.content.Context
import com.jalbenex.feature.documents.tracking.DocumentsTrackingSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DocumentsTracker @Inject constructor(
    @ApplicationContext private val appContext: Context,
) {

    fun trackBankStatementOpened() {
        DocumentsTrackingEvent.DocumentsBankStatementOpened.track(appContext)
    }

    fun trackInsuranceOpened() {
        DocumentsTrackingEvent.DocumentsInsuranceOpened.track(appContext)
    }

    /**
     * The type value ends up in the event's Properties; with Gson its SerializedName turns it into
     * "agreement" or "privacy".
     */
    fun trackTermsOpened(type: DocumentsTrackingEvent.DocumentsTermsOpenedType) {
        DocumentsTrackingEvent.DocumentTermsOpened(DocumentsTrackingEvent.DocumentTermsOpened.Properties(type)).track(appContext)
    }

    fun trackProfileDocumentsOpened(source: DocumentsTrackingSource) {
        DocumentsTrackingEvent.ProfileDocumentsOpened(DocumentsTrackingEvent.ProfileDocumentsOpened.Properties(source)).track(appContext)
    }
}
