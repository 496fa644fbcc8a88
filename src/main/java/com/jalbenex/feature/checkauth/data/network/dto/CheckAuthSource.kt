/*
 * Lists where an authentication check began; Gson writes each one as its SerializedName string.
 */
package com.jalbenex.feature.checkauth.data.network.dto

import com.google.gson.annotations.SerializedName

enum class CheckAuthSource {
    @SerializedName("settings_tab")
    SETTINGS_TAB,

    @SerializedName("os_validation")
    OS_INVALIDATION,
}
