/*
 * Serializable poll choice: nullable answer values, an optional font, and a required list of
 * nullable color floats.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class MultiplePollChoice(
    val values: List<InteractionAnswersValue>?,
    val font: Font? = null,
    val color: List<Float?>
)
