/*
 * Serializable Interaction subtype that carries only the shared id, type, timing and position
 * fields, and no further content.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EmptyInteraction(
    override val id: String,
    override val type: String,
    override val timing: Timing?,
    override val position: Position?
) : Interaction()
