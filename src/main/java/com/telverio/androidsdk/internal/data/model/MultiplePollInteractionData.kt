/*
 * Serializable settings for a multiple-choice poll, with a toString that joins every field into
 * one line of text.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable
import app.strings.NativeHelper

/**
 * Every property but color has a default, so kotlinx.serialization can decode input that omits
 * them; color must be present, though its items may be null.
 */
@Serializable
internal data class MultiplePollInteractionData(
    val backgroundMode: String? = null,
    val color: List<Float?>,
    val title: InteractionTitle? = null,
    val choices: MultiplePollChoice? = null,
    val showPercentageAnswers: Boolean = false,
    val showTotalVotes: Boolean? = false,
    val creationDate: Long? = null
) {

    override fun toString(): String {
        // The opening text comes from NativeHelper.getString rather than a literal; null fields
        // print as null.
        return NativeHelper.getString(23638) + backgroundMode +
                ", color=" + color +
                ", title=" + title +
                ", choices=" + choices +
                ", showPercentageAnswers=" + showPercentageAnswers +
                ", showTotalVotes=" + showTotalVotes +
                ", creationDate=" + creationDate +
                ')'
    }
}
