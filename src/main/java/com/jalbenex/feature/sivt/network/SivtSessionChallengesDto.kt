/*
 * Gson shape of the session challenges; either list may be absent, and a "video" key is also read
 * into videoRecto.
 */
package com.jalbenex.feature.sivt.network

import com.google.gson.annotations.SerializedName

data class SivtSessionChallengesDto(
    @SerializedName(value = "video_recto", alternate = ["video"]) var videoRecto: List<String>? = null,
    @SerializedName("video_verso") var videoVerso: List<String>? = null
)
