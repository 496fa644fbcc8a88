/*
 * Serializable poll choice pairing a style string with text values and optional emoji values,
 * compared and hashed field by field.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable
import app.strings.NativeHelper

@Serializable
class PollChoice(
    val pollStyle: String,
    val textValues: TextValue,
    val emojiValues: EmojiValue? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PollChoice) return false

        if (pollStyle != other.pollStyle) return false
        if (textValues != other.textValues) return false
        // A null emojiValues equals only another null.
        if (emojiValues != other.emojiValues) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pollStyle.hashCode()
        result = 31 * result + textValues.hashCode()
        // A null emojiValues contributes 0, so a choice without emoji hashes the same as one whose
        // emoji hash is 0, while equals still tells them apart.
        result = 31 * result + (emojiValues?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "${NativeHelper.getString(22636)}$pollStyle, textValues=$textValues, emojiValues=$emojiValues)"
    }
}
