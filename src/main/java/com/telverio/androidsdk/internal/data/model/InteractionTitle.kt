/*
 * Serializable title text and font; color has no default, so decoding fails when it is absent.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InteractionTitle(
    val value: String? = null,
    val font: Font? = null,
    val color: List<Float>,
)
