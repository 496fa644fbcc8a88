/*
 * Defines the analytics events for the IBAN screens, where each subclass fixes an event name and
 * hands a payload object to the TrackingEvent base. The object events carry only a name. The
 * data-class events carry a reason, and sometimes an account type, wrapped in an
 * IbanTrackingProperties subclass or in a nested holder whose Gson keys set the JSON field names.
 */
package com.jalbenex.feature.iban.tracking.event

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.iban.tracking.IbanTracker
import com.jalbenex.feature.iban.tracking.IbanTrackingSource
import app.strings.O

/**
 * These options sit on the sealed base and set all four flags to false.
 */
@TrackingEventOptions(
    appsFlyer = false,
    braze = false,
    rudderStack = false,
    vero = false
)
sealed class IbanTrackingEvent(event: String, properties: Any? = null) :
    TrackingEvent(event, properties) {

    data class DetailScreenOpened(
        val reason: IbanTracker.Reason,
        val accountType: AccountTrackingEvent.AccountType?
    ) : IbanTrackingEvent(
        "iban_detail_screen_opened",
        IbanTrackingProperties.DetailScreenOpenedProperties(reason, accountType)
    )

    /**
     * IbanCopied declares its own options, which list only three flags and leave braze out.
     */
    @TrackingEventOptions(
        appsFlyer = false,
        rudderStack = false,
        vero= false
    )
    data class IbanCopied(
        val reason: IbanTracker.Reason,
        val accountType: AccountTrackingEvent.AccountType?
    ) : IbanTrackingEvent(
        "iban_copied",
        IbanTrackingProperties.IbanCopiedProperties(reason, accountType)
    )

    data class IbanClicked(
        val reason: IbanTracker.IbanClickedReason,
        val accountType: AccountTrackingEvent.AccountType?
    ) : IbanTrackingEvent(
        "iban_clicked",
        IbanTrackingProperties.IbanClickedProperties(reason, accountType)
    )

    /**
     * Objects like this pass no properties, so the base receives the default null.
     */
    object DocumentsRibOpened: IbanTrackingEvent(O.a(7520))

    object IbanNotCreatedScreen : IbanTrackingEvent(O.a(14778))

    /**
     * The payload type is nested here rather than in IbanTrackingProperties, and it is serialized
     * under the key "reason".
     */
    data class PdfGenerated(val reason: IbanTracker.Reason) : IbanTrackingEvent(
        "iban_pdf_generated",
        PdfGeneratedProperties(reason)
    ) {
        data class PdfGeneratedProperties(
            @SerializedName("reason") val reason: IbanTracker.Reason,
        )
    }

    data class ProfileBeneficiariesOpened(
        val ibanTrackingSource: IbanTrackingSource
    ) : IbanTrackingEvent(
        "profile_beneficiaries_opened",
        Properties(ibanTrackingSource)
    ) {
        data class Properties(
            @SerializedName("source") val ibanTrackingSource: IbanTrackingSource
        )
    }

    /**
     * The base constructor gets the default null, and the payload is exposed by overriding
     * properties, so callers build Properties themselves.
     */
    data class AllIbansScreenOpened(
        override val properties: Properties,
    ) : IbanTrackingEvent("all_ibans_screen_opened") {

        data class Properties(
            @SerializedName("source") val ibanTrackingSource: IbanTrackingSource
        )
    }

}
