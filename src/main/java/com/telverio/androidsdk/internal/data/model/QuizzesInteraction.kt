/*
 * A quiz interaction decoded with kotlinx.serialization: the shared Interaction fields plus
 * optional quiz data.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class QuizzesInteraction(
    override val id: String,
    override val type: String,
    override val timing: Timing? = null,
    override val position: Position? = null,
    val data: QuizzesInteractionData? = null
) : Interaction()
