/*
 * Parcelable reward offer holding brand details, two cashback rates, legal terms and a highlight
 * level, which converts to and from a lower-case raw string.
 */
package com.jalbenex.feature.reward.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardOffer(
    val id: String,
    val brandName: String,
    val brandLogoUrl: String,
    val brandDescription: String,
    val cashbackRate: Double,
    val lydiaCashbackRate: Double,
    val legalTerms: String,
    val highlightLevel: HighlightLevel,
) : Parcelable {

    enum class HighlightLevel(val rawValue: String) {
        NORMAL("normal"),
        HIGH("high"),
        HIGHEST("highest"),
        NONE("none");

        fun isHigh(): Boolean = this == HIGH
        fun isHighest(): Boolean = this == HIGHEST

        fun isNormalOrNone(): Boolean = this == NONE || this == NORMAL

        companion object {
            /**
             * "HIGH" or "High" both give HIGH; any string that matches no entry falls back to NONE
             * rather than throwing.
             */
            fun fromRawValue(rawValue: String): HighlightLevel {
                return entries.firstOrNull { it.rawValue.equals(rawValue, ignoreCase = true) } ?: NONE
            }
        }
    }

    /**
     * Empty companion that lets extension functions such as toRewardOffer be called on RewardOffer
     * itself.
     */
    companion object
}
