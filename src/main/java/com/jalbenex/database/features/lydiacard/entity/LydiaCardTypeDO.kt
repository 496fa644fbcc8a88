/*
 * Card types, each serialized by Gson under a lowercase name.
 */
package com.jalbenex.database.features.lydiacard.entity

import com.google.gson.annotations.SerializedName

enum class LydiaCardTypeDO {
    @SerializedName("virtual") VIRTUAL,
    @SerializedName("ephemeral") EPHEMERAL,
    @SerializedName("physical") PHYSICAL,
    @SerializedName("none") NONE;

    companion object {
        /**
         * This compares constant names such as "PHYSICAL", not the serialized "physical".
         * Unmatched input throws NoSuchElementException.
         */
        fun fromName(s: String) = values().first { it.toString() == s }
    }
}
