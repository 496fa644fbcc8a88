/*
 * Gson models for one marketplace universe and its bricks, where each brick may carry interstitial
 * settings. SerializedName maps JSON keys to Kotlin names that differ, such as id to universeId.
 * Title, description and link entries are Booleans, so this payload carries no text for them.
 */
package com.jalbenex.feature.discover.network.dto

import com.google.gson.annotations.SerializedName

data class DiscoverUniverseDto(
    @SerializedName("id")
    val universeId: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("title")
    val title: Boolean,
    @SerializedName("description")
    val description: Boolean,
    @SerializedName("manual_link")
    val manualLink: Boolean,
    @SerializedName("cover")
    val coverImageUuid: String,
    @SerializedName("bricks")
    val bricks: List<DiscoverBrickDto>?,
) {
    /**
     * One tile inside a universe. A brick can lack a deepLink or an interstitial, and nothing here
     * sorts bricks by order.
     */
    data class DiscoverBrickDto(
        @SerializedName("id")
        val brickId: String,
        @SerializedName("slug")
        val slug: String,
        @SerializedName("order")
        val order: Int,
        @SerializedName("deeplink")
        val deepLink: String?,
        @SerializedName("partner_logo")
        val partnerLogoUuid: String,
        @SerializedName("new")
        val isNew: Boolean,
        @SerializedName("most_used")
        val mostUsed: Boolean,
        @SerializedName("title")
        val title: Boolean,
        @SerializedName("detail_title")
        val detailTitle: Boolean,
        @SerializedName("detail_description")
        val detailDescription: Boolean,
        @SerializedName("interstitial")
        val interstitial: InterstitialDto?,
    ) {
        /**
         * Interstitial settings of a brick. Its partner_logo is stored as partnerLogo, while the
         * brick's own partner_logo maps to partnerLogoUuid.
         */
        data class InterstitialDto(
            @SerializedName("partner_logo")
            val partnerLogo: String,
            @SerializedName("default_link")
            val defaultLink: Boolean,
            @SerializedName("data_sharing_link")
            val dataSharingLink: Boolean,
            @SerializedName("data_sharing_manual_link")
            val dataSharingManualLink: Boolean,
            @SerializedName("title")
            val title: Boolean,
            @SerializedName("description")
            val description: Boolean,
            @SerializedName("bonus")
            val bonus: Boolean,
            @SerializedName("advantages")
            val advantages: Boolean,
            @SerializedName("manual_link")
            val manualLink: Boolean,
        )
    }
}
