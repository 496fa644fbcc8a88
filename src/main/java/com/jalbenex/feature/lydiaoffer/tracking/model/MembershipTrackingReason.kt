/*
 * Membership tracking reasons; Gson serializes each constant as its annotated string.
 */
package com.jalbenex.feature.lydiaoffer.tracking.model

import com.google.gson.annotations.SerializedName

public enum class MembershipTrackingReason {
    @SerializedName("plan_mngmnt_bs")
    MANAGE_OFFER_BOTTOM_SHEET,

    @SerializedName("my_lydia_tab")
    MEMBERSHIP_TAB
}
