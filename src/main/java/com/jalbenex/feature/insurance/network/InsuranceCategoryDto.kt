/*
 * Gson model of one insurance section, holding its name, title key, emoji and the ordered bullets
 * listed under it.
 */
package com.jalbenex.feature.insurance.network

import com.google.gson.annotations.SerializedName

data class InsuranceCategoryDto(
    @SerializedName("name") val name: String,
    @SerializedName("title_key") val titleKey: String,
    @SerializedName("emoji") val emoji: String,
    @SerializedName("bullets") val bullets: List<InsuranceBulletDto>,
)
