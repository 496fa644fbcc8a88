/*
 * Serializable result for one option (index, selection flag, count and text), with a toString
 * whose prefix comes from NativeHelper.getString.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable
import app.strings.NativeHelper

@Serializable
data class OptionResponse(val index: Int, val selected: Boolean, val count: Int, val response: String) {
    override fun toString(): String {
        return "${NativeHelper.getString(23383)}$index, selected=$selected, count=$count, response=$response)"
    }
}
