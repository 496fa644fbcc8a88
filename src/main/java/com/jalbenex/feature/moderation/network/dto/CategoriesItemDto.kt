/*
 * One category element as Gson reads it, with the JSON key i18n_key filling localizedKey.
 */
package com.jalbenex.feature.moderation.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.network.util.LocalisationKey

data class CategoriesItemDto(
    @SerializedName("i18n_key")
    val localizedKey: LocalisationKey,
    @SerializedName("type")
    val type: String
)
