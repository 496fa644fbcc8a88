/*
 * Gson model of the alias list response: a list of aliases, each with an id, a value, activation
 * and favorite flags, and an email or phone type.
 */
package com.jalbenex.feature.memberinformation.network.dto

import com.google.gson.annotations.SerializedName

data class GetAliasesDto(
    @field:SerializedName("list") var list: List<AliasDto>
) {
    data class AliasDto(
        @field:SerializedName("id") var id: String,
        @field:SerializedName("type") var type: Type,
        @field:SerializedName("value") var value: String,
        @field:SerializedName("activated") var activated: Boolean,
        @field:SerializedName("is_fav") var isFavorite: Boolean
    ) {
        /**
         * Gson matches the lowercase JSON strings to these constants through the SerializedName
         * annotations.
         */
        enum class Type {
            @SerializedName("email") EMAIL,
            @SerializedName("phone") PHONE
        }
    }
}
