/*
 * Serializable Interaction subtype that overrides id, type, timing and position and adds optional
 * data.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

/**
 * Unlike Chapter and Cover, none of these properties has a default value.
 */
@Serializable
data class CtaInteraction(
    override val id: String,
    override val type: String,
    override val timing: Timing?,
    override val position: Position?,
    val data: CtaInteractionData?) : Interaction()
