/*
 * Serializable holder of two label values, an optional font, and a color list whose entries may be
 * null.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TextValue(
    val value1: TextLabelValue,
    val value2: TextLabelValue,
    val font: Font? = null,
    val color: List<Float?>
)
