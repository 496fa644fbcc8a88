/*
 * Serializable cover model in which the JSON key url fills thumbnail and types fills type, and
 * both default to null.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Cover(
    @SerialName("url")
    val thumbnail: String? = null,
    @SerialName("types")
    val type: List<String>? = null
)
