/*
 * Gson-mapped offer from the network, turned into the domain RewardOffer by toRewardOffer. That
 * method copies each value across and maps the highlight enum, so the DTO and domain types stay
 * separate. The SerializedName on each HighlightLevel constant ties it to the exact JSON string of
 * the same name. toString lists every field, including the full description and legal terms.
 */
package com.jalbenex.feature.reward.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.reward.domain.model.RewardOffer
import app.strings.NativeHelper

data class RewardOfferDto(
        @SerializedName("id")
        val offerId: String,
        @SerializedName("brandName")
        val brandName: String,
        @SerializedName("brandLogo")
        val brandLogoUrl: String,
        @SerializedName("brandDescription")
        val brandDescription: String,
        @SerializedName("cashbackRate")
        val cashbackRate: Double,
        @SerializedName("lydiaCashbackRate")
        val lydiaCashbackRate: Double,
        @SerializedName("legalTerms")
        val legalTerms: String,
        @SerializedName("highlightLevel")
        val highlightLevel: RewardOfferDto.HighlightLevel) {

    enum class HighlightLevel {
        @SerializedName("NORMAL")
        NORMAL,
        @SerializedName("HIGH")
        HIGH,
        @SerializedName("HIGHEST")
        HIGHEST;

        /**
         * The when covers all three constants, so adding a constant makes the code fail to compile
         * until a branch exists; HIGH, for example, becomes RewardOffer.HighlightLevel.HIGH.
         */
        fun toHighlightLevel(): RewardOffer.HighlightLevel {
            return when (this) {
                RewardOfferDto.HighlightLevel.NORMAL -> RewardOffer.HighlightLevel.NORMAL
                RewardOfferDto.HighlightLevel.HIGH -> RewardOffer.HighlightLevel.HIGH
                RewardOfferDto.HighlightLevel.HIGHEST -> RewardOffer.HighlightLevel.HIGHEST
            }
        }
    }

    /**
     * Only offerId changes its name, to id; every other value is copied as it is, apart from
     * highlightLevel, which goes through toHighlightLevel.
     */
    fun toRewardOffer(): RewardOffer = RewardOffer(
            id = offerId,
            brandName = brandName,
            brandLogoUrl = brandLogoUrl,
            brandDescription = brandDescription,
            cashbackRate = cashbackRate,
            lydiaCashbackRate = lydiaCashbackRate,
            legalTerms = legalTerms,
            highlightLevel = highlightLevel.toHighlightLevel()
    )

    override fun toString(): String {
        return NativeHelper.get(22927) + offerId + ", brandName=" + brandName + ", brandLogoUrl=" + brandLogoUrl +
                ", brandDescription=" + brandDescription + ", cashbackRate=" + cashbackRate +
                ", lydiaCashbackRate=" + lydiaCashbackRate + ", legalTerms=" + legalTerms +
                ", highlightLevel=" + highlightLevel + ")"
    }
}
