/*
 * Source of a roulette scratch; Gson writes HISTORY as "history".
 */
package com.jalbenex.feature.roulette.model

import com.google.gson.annotations.SerializedName

enum class RouletteScratchSource {
    @SerializedName("history") HISTORY
}
