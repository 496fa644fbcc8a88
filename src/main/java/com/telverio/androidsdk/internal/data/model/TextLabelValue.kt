/*
 * Serializable wrapper around a single text string whose equality, hash and text form depend only
 * on that string.
 */
package com.telverio.androidsdk.internal.data.model

import app.strings.O
import kotlinx.serialization.Serializable

@Serializable
class TextLabelValue(
    val text: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextLabelValue) return false

        if (text != other.text) return false

        return true
    }

    /**
     * Matches equals, which compares only text.
     */
    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return O.a(4541) + text + ")"
    }

}
