/*
 * Serializable pair of emoji label values; both fields have no default, so both are required.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EmojiValue(
    val emoji1: EmojiLabelValue,
    val emoji2: EmojiLabelValue
)
