/*
 * Carries the content and display settings of a binary poll: background mode, colour components,
 * title, choices, two display flags, emoji and creation time. As a kotlinx.serialization model,
 * the values field maps to the "choices" key. Equality, hashing and toString are value-based over
 * all eight fields. BinaryPollInteraction's own equals and hashCode call these when comparing its
 * data payload.
 */
package com.telverio.androidsdk.internal.data.model

import app.strings.NativeHelper
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Color has no default, so decoding fails when it is missing. Every other field falls back to its
 * default.
 */
@Serializable
internal class BinaryPollInteractionData(
    val backgroundMode: String? = null,
    val color: List<Float?>,
    val title: InteractionTitle? = null,
    @SerialName("choices")
    val values: PollChoice? = null,
    val showPercentageAnswers: Boolean = false, // If true, show percentage answers
    val showTotalVotes: Boolean = false, // If true, show total votes
    val emoji: String? = null,
    val creationDate: Long? = null // Creation date of the interaction
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BinaryPollInteractionData) return false
        if (backgroundMode != other.backgroundMode) return false
        // Lists compare element by element in order, so [1.0, null] and [null, 1.0] are unequal.
        if (color != other.color) return false
        if (title != other.title) return false
        if (values != other.values) return false
        if (showPercentageAnswers != other.showPercentageAnswers) return false
        if (showTotalVotes != other.showTotalVotes) return false
        if (emoji != other.emoji) return false
        if (creationDate != other.creationDate) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from backgroundMode, or 0 when it is null. Each later field is folded in
        // with the 31 multiplier, in the order equals checks them.
        var result = backgroundMode?.hashCode() ?: 0
        result = 31 * result + color.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (values?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false, so either flag changes the
        // hash.
        result = 31 * result + showPercentageAnswers.hashCode()
        result = 31 * result + showTotalVotes.hashCode()
        result = 31 * result + (emoji?.hashCode() ?: 0)
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The choices are printed under the property name values, not under their serialized key.
        return NativeHelper.getString(22146) + "$backgroundMode, color=$color, title=$title, values=$values, showPercentageAnswers=$showPercentageAnswers, showTotalVotes=$showTotalVotes, emoji=$emoji, creationDate=$creationDate)"
    }
}
