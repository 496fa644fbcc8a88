package com.jalbenex.feature.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * The unit to use in the max amount.
 */
enum class MaxTypeDto {
    /**
     * Number of actions
     */
    @SerializedName("count")
    COUNT,

    /**
     * Total amount of actions
     */
    @SerializedName("sum")
    SUM;

    /**
     * Empty, but allows extensions on MaxTypeDto.Companion to be declared elsewhere.
     */
    internal companion object {
    }

}
