/*
 * Serializable chapter model whose only field, timing, defaults to null when it is missing.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Chapter(
    val timing: Timing? = null
)
