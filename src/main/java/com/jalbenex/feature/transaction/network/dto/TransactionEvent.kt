/*
 * Amount and event type, both kept as strings, read by Gson and passable through Bundles by
 * Parcelize or Java serialization.
 */
package com.jalbenex.feature.transaction.network.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionEvent(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("event_type")
    val type: String
) : Serializable, Parcelable
