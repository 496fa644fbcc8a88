/*
 * Describes one shared money pot in the JSON shape that Gson reads and writes. Each property is
 * bound to a wire key through SerializedName, so Kotlin names can differ from the keys, as
 * moneyPotPictureUrl does from cagnotte_picture_url. Gson has no built-in Joda-Time support, so
 * reading creationDate needs a LocalDateTime adapter registered on the Gson instance in use.
 */
package com.jalbenex.feature.account.impl.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.account.network.dto.ContributorDto
import org.joda.time.LocalDateTime

/**
 * currentContributor is the only nullable property. Amounts come in two JSON types: balance as a
 * string and collectedAmount as a number.
 */
data class SharedInAppMoneyPotDto(
    @SerializedName("balance")
    val balance: String,
    @SerializedName("cagnotte_description")
    val cagnotteDescription: String,
    @SerializedName("cagnotte_show_balance")
    val cagnotteShowBalance: Boolean,
    @SerializedName("cagnotte_show_total")
    val cagnotteShowTotal: Boolean,
    @SerializedName("cagnotte_title")
    val cagnotteTitle: String,
    @SerializedName("cagnotte_picture_url")
    val moneyPotPictureUrl: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("display_emoji")
    val displayEmoji: String,
    @SerializedName("emitter_id")
    val emitterId: String,
    @SerializedName("emitter_type")
    val emitterType: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("display_name")
    val name: String,
    @SerializedName("picture_url")
    val pictureUrl: String,
    @SerializedName("url_cagnotte")
    val cagnotteUrl: String,
    @SerializedName("url_cagnotte_dashboard")
    val cagnotteDashboardUrl: String,
    @SerializedName("url_cagnotte_share")
    val cagnotteShareUrl: String,
    @SerializedName("current_contributor")
    val currentContributor: ContributorDto?,
    @SerializedName("is_pinned")
    val isPinned: Boolean,
    @SerializedName("creation_date")
    val creationDate: LocalDateTime,
    @SerializedName("collected_amount")
    val collectedAmount: Float,
    @SerializedName("slug")
    val slug: String
)
