/*
 * Holds one emoji entry: SerializedName gives its Gson keys, with "char" filling emoji, and
 * Parcelize lets it travel through Parcels.
 */
package com.jalbenex.feature.emojiskeyboard.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Emoji(@SerializedName("codes") val codes: String,
                 @SerializedName("char") val emoji: String,
                 @SerializedName("name") val name: String,
                 @SerializedName("category") val category: String) : Parcelable
