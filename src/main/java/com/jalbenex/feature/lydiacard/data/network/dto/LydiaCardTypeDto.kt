/*
 * Maps card type strings in JSON to these constants through Gson, and is Parcelable so a type can
 * be put in a Bundle or Intent.
 */
package com.jalbenex.feature.lydiacard.data.network.dto

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
enum class LydiaCardTypeDto : Parcelable {
    @SerializedName("virtual") VIRTUAL,
    @SerializedName("ephemeral") EPHEMERAL,
    @SerializedName("physical") PHYSICAL,
    @SerializedName("none") NONE;

    companion object
}
