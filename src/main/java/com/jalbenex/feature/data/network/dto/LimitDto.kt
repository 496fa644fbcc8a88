/*
 * One limit as read from JSON: key and type are raw strings, current and max are floats that
 * default to zero, and the fee fields plus isUpgradable, itself a string rather than a boolean,
 * are null when not sent.
 */
package com.jalbenex.feature.data.network.dto

import com.google.gson.annotations.SerializedName

data class LimitDto(
    @SerializedName("key")
    var key: String,

    @SerializedName("current")
    var current: Float = 0f,

    @SerializedName("max")
    var max: Float = 0f,

    @SerializedName("max_type")
    var maxType: MaxTypeDto,

    @SerializedName("is_upgradable")
    var isUpgradable: String? = null,

    @SerializedName("fee_percent")
    var feePercent: Float? = null,

    @SerializedName("fee_flat")
    var feeFlat: Float? = null,

    @SerializedName("minimum_fee_amount")
    var minimumFeeAmount: Float? = null,

    @SerializedName("type")
    var type: String,
)
