/*
 * Records whether IBAN screens were opened in the app or by deeplink, which Gson writes as app or
 * deeplink.
 */
package com.jalbenex.feature.iban.tracking

import com.google.gson.annotations.SerializedName

enum class IbanTrackingSource {
    @SerializedName("app")
    APP,

    @SerializedName("deeplink")
    DEEPLINK
}
