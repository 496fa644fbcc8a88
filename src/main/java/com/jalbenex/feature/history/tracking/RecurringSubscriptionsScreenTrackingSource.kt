/*
 * How that screen was reached: from the app or a deeplink.
 */
package com.jalbenex.feature.history.tracking

import com.google.gson.annotations.SerializedName

enum class RecurringSubscriptionsScreenTrackingSource {
    @SerializedName("app") APP,
    @SerializedName("deeplink") DEEPLINK
}
