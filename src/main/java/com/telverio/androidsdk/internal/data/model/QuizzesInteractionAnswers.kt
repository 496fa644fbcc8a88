package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

/**
 * The answers block of a quiz: the font and RGBA colors shared by all answers, and the answers
 * themselves. Every field defaults, so any key may be absent when decoding.
 */
@Serializable
data class QuizzesInteractionAnswers(
    val font: Font? = null,
    val colors: List<Float?> = emptyList(),
    val options: List<InteractionAnswersValue>? = null,
)
