/*
 * Serializable font settings; every property is nullable and defaults to null, so missing fields
 * decode without error.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Font(
    val fontFamily: String? = null,
    val fontWeight: Int? = null,
    val fontSize: Int? = null,
    val emphasis: Emphasis? = null,
)
