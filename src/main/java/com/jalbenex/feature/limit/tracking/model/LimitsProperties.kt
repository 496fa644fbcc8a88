package com.jalbenex.feature.limit.tracking.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Properties class bundling common properties to various limits tracking events
 *
 * @property reason what triggered the tracking event
 * @property limitCode limit code of the limit
 * @property limitName name of limit
 * @property feeAmount amount of the fee
 * @property userOfferType offer type of the user
 * @property userChoice choice made by the user
 */
@Parcelize
internal data class LimitsProperties(
    @SerializedName("reason") val reason: LimitsTrackingReason? = null,
    @SerializedName("action_type") val limitCode: String? = null,
    @SerializedName("limit_name") val limitName: String? = null,
    @SerializedName("fee_amount") val feeAmount: Float? = null,
    @SerializedName("user_offer_type") val userOfferType: String? = null,
    @SerializedName("user_choice") val userChoice: UserChoiceProperties? = null
) : Parcelable {

    /**
     * This empty companion lets extension functions be declared on LimitsProperties.Companion.
     */
    companion object {}

    /**
     * Gson serializes the choice as its lowercase name, for example UPGRADE becomes "upgrade".
     */
    enum class UserChoiceProperties {
        @SerializedName("classic")
        CLASSIC,
        @SerializedName("cancel")
        CANCEL,
        @SerializedName("upgrade")
        UPGRADE,
        @SerializedName("continue")
        CONTINUE

    }
}
