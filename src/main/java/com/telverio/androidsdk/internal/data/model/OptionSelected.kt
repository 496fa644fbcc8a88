/*
 * Wraps one selected option index, serialized under the key option_selected; toString prefixes it
 * with text from NativeHelper.getString.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.strings.NativeHelper

@Serializable
internal data class OptionSelected(@SerialName("option_selected") val optionSelected: Int) {
    override fun toString(): String {
        return "${NativeHelper.getString(8541)}$optionSelected)"
    }
}
