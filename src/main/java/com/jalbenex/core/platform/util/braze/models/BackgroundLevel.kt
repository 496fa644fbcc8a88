/*
 * Four background levels, each serialized by Gson under the lowercase name in its annotation.
 */
package com.jalbenex.core.platform.util.braze.models

import com.google.gson.annotations.SerializedName

enum class BackgroundLevel {
    @SerializedName("none")
    NONE,

    @SerializedName("normal")
    NORMAL,

    @SerializedName("high")
    HIGH,

    @SerializedName("highest")
    HIGHEST
}
