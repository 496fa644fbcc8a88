/*
 * Request body for joining the program, serialized by Gson under the JSON keys shareDataOptin and
 * conditionsOptin; both flags default to true.
 */
package com.jalbenex.feature.reward.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.NativeHelper

data class JoinProgramDto(
        @SerializedName("shareDataOptin")
        val shareDataOptIn: Boolean = true,
        @SerializedName("conditionsOptin")
        val conditionsOptIn: Boolean = true) {

    /**
     * The prefix comes from NativeHelper.get; the two flags follow in declaration order.
     */
    override fun toString(): String {
        return NativeHelper.get(24485) + shareDataOptIn + ", conditionsOptIn=" + conditionsOptIn + ")"
    }
}
