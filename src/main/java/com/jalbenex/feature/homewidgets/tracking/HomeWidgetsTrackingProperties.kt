/*
 * Holds optional home-widget tracking properties that Gson maps to the snake_case keys in each
 * @SerializedName, with every field defaulting to null.
 */
package com.jalbenex.feature.homewidgets.tracking

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent

data class HomeWidgetsTrackingProperties(
    @SerializedName("account_type") val accountType: AccountTrackingEvent.AccountType? = null,
    @SerializedName("user_offer_type") val offerType: String? = null,
    @SerializedName("reason") val reason: String? = null
){
    override fun toString(): String {
        // Prefixes the helper string for 22895 to accountType, offerType and reason, then closes
        // with a parenthesis. A null field prints as null.
        return NativeHelper.a(22895) + accountType +
                ", offerType=" + offerType +
                ", reason=" + reason +
                ")"
    }
}
