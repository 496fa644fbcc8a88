/*
 * Serializable set of optional bold, italic and underline text flags, each defaulting to null.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Emphasis(
    val bold: Boolean? = null,
    val italic: Boolean? = null,
    val underline: Boolean? = null
)
