/*
 * Pairs an emitter type and an emitter id, both non-null strings that Gson binds from the
 * snake_case JSON keys emitter_type and emitter_id.
 */
package com.jalbenex.feature.account.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

data class AccountOrderDto(
    @SerializedName("emitter_type")
        var emitterType: String,

    @SerializedName("emitter_id")
        var emitterId: String
) {
    override fun toString(): String {
        return NativeHelper.decode(8612) + emitterType + ", emitterId=" + emitterId + ")"
    }
}
