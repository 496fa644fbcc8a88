/*
 * Maps a Gson-bound sponsor card record onto PaymentSource, fixing its means type and deriving
 * label, icon and display name from the raw fields. Every constructor parameter has a default, so
 * Kotlin generates a no-argument constructor and fields absent from the JSON keep these defaults.
 */
package com.jalbenex.feature.payment.paymentsource.model

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.usingmean.MeansType

/**
 * A sponsor card entry of the legacy using-means list, bound by Gson. Its balance is the amount
 * the sponsor still makes available.
 */
data class SponsorPaymentSource(
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("name") val name: String = "",
    @field:SerializedName("displayname") private val displayNameRaw: String? = null,
    @field:SerializedName("balance") override val balance: Float = 0f,
    @field:SerializedName("image") val image: String? = null,
    @field:SerializedName("is_fav") override val isDefault: Boolean = false,
    @field:SerializedName("is_verified") override val isVerified: Boolean = true,
) : PaymentSource {

    /**
     * The label is the id, so both are null together.
     */
    override val label: String? get() = id
    override val iconUrl: String? get() = image
    /**
     * Falls back to name only when displayname is missing or JSON null; an empty displayname is
     * kept as is.
     */
    override val displayName: String get() = displayNameRaw ?: name
    override val meansType: MeansType get() = MeansType.SPONSOR_CARD
}
