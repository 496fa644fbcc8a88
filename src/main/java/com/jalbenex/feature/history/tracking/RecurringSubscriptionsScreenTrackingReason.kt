/*
 * Entry points that open the recurring subscriptions screen, written by Gson under their lowercase
 * names.
 */
package com.jalbenex.feature.history.tracking

import com.google.gson.annotations.SerializedName

enum class RecurringSubscriptionsScreenTrackingReason {
    @SerializedName("homepage") HOME_PAGE,
    @SerializedName("pfm_widget") PFM_WIDGET,
    @SerializedName("profile") PROFILE,
    @SerializedName("budget_center") BUDGET_CENTER
}
