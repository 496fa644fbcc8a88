package com.jalbenex.feature.account.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MoneyPotWebInfo(
    val id: Long,
    val pictureUrl: String?,
    val description: String,
    val isShowBalance: Boolean,
    val isShowTotal: Boolean,
    val title: String,
    val url: String,
    val dashboardUrl: String,
    val shareUrl: String,
    var enabled: Boolean,
    val cagnotteTotalCollected: Float? = null,
) : Parcelable {
    // Part of the url after "pots?id=", or an empty string when it is absent.
    val potId: String
        get() = try {
            // Takes the text after the first "pots?id="; a url ending in "pots?id=42" gives "42".
            url.split("pots?id=")[1]
        } catch (e: Throwable) {
            ""
        }

    /**
     * Empty companion serves as a target for extension functions.
     */
    companion object
}
