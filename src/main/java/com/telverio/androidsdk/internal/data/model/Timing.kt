/*
 * Serializable pair of optional start and end floats, each null when absent from input.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Timing(
    val start: Float? = null,
    val end: Float? = null,
)
