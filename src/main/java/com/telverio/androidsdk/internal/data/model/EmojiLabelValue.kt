/*
 * Serializable wrapper for one emoji name, which decoding always requires.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EmojiLabelValue(
    val emojiName: String
)
