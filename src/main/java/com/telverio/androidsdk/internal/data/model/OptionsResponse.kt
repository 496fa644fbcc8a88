/*
 * Serializable holder for a list of OptionResponse entries whose equality and hash delegate to the
 * list, so both element equality and order matter.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable
import app.strings.NativeHelper

@Serializable
class OptionsResponse(
    val options: List<OptionResponse>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionsResponse) return false

        if (options != other.options) return false

        return true
    }

    override fun hashCode(): Int {
        return options.hashCode()
    }

    override fun toString(): String {
        // The prefix text is fetched from NativeHelper on each call.
        return "${NativeHelper.getString(18576)}$options)"
    }
}
