/*
 * Declares the documents feature's analytics events as TrackingEvent subclasses, each with a fixed
 * event name. Events without parameters are singleton objects. Events with a parameter are data
 * classes that DocumentsTracker builds on each call, with a nested Properties class holding the
 * value.
 */
package com.jalbenex.feature.documents.ui.tracking

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.documents.tracking.DocumentsTrackingSource
import app.strings.NativeHelper

/**
 * Of the four destination flags, only amplitude is set to true.
 */
@TrackingEventOptions(amplitude = true, appsFlyer = false, braze = false, vero = false)
open class DocumentsTrackingEvent(
    override val eventName: String,
    override val properties: Any? = null,
) : TrackingEvent(eventName, properties) {

    companion object

    // The base event receives no properties here; they are exposed through the override only.
    data class ProfileDocumentsOpened(override val properties: Properties) :
        DocumentsTrackingEvent("profile_documents_opened") {

        data class Properties(
            val source: DocumentsTrackingSource,
        )
    }

    /**
     * This class also passes properties to the base constructor, so the inherited field and the
     * override refer to the same Properties object.
     */
    data class DocumentTermsOpened(override val properties: Properties) :
        DocumentsTrackingEvent("documents_terms_opened", properties) {

        data class Properties(
            @SerializedName("type") val type: DocumentsTermsOpenedType,
        )
    }

    /**
     * The event name comes from NativeHelper.decode, which runs when the object is first
     * initialised.
     */
    object DocumentsBankStatementOpened : DocumentsTrackingEvent(NativeHelper.decode(5200))

    object DocumentsInsuranceOpened : DocumentsTrackingEvent(NativeHelper.decode(24620))

    enum class DocumentsTermsOpenedType {
        /**
         * Under Gson these names replace the constant names when serialised, so a maintainer
         * renaming a constant leaves the tracked value unchanged.
         */
        @SerializedName("agreement")
        AGREEMENT,

        @SerializedName("privacy")
        PRIVACY,
    }
}
