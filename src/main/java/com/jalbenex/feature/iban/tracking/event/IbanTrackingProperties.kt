/*
 * Holds the payload types for the IBAN events. Each one pairs a reason with an optional account
 * type, serialized by Gson under the keys "reason" and "account_type", and the sealed base limits
 * the payloads to the subclasses declared here.
 */
package com.jalbenex.feature.iban.tracking.event

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.iban.tracking.IbanTracker

sealed class IbanTrackingProperties {

    data class DetailScreenOpenedProperties(
        @SerializedName("reason") val reason: IbanTracker.Reason,
        @SerializedName("account_type") val accountType: AccountTrackingEvent.AccountType?,
    ) : IbanTrackingProperties()

    data class IbanCopiedProperties(
        @SerializedName("reason") val reason: IbanTracker.Reason,
        @SerializedName("account_type") val accountType: AccountTrackingEvent.AccountType?,
    ) : IbanTrackingProperties()

    /**
     * Unlike the other two payloads, this one takes IbanClickedReason instead of Reason, so click
     * events use their own set of reasons.
     */
    data class IbanClickedProperties(
        @SerializedName("reason") val reason: IbanTracker.IbanClickedReason,
        @SerializedName("account_type") val accountType: AccountTrackingEvent.AccountType?,
    ) : IbanTrackingProperties()

    companion object


}
