/*
 * Base type for interactions, encoded and decoded through the custom InteractionSerializer; each
 * subclass must supply type and id, while timing and position may be null.
 */
package com.telverio.androidsdk.internal.data.model

import com.telverio.androidsdk.internal.data.local.converter.InteractionSerializer
import kotlinx.serialization.Serializable

@Serializable(with = InteractionSerializer::class)
sealed class Interaction {

    abstract val type: String
    abstract val id: String
    abstract val timing: Timing?
    abstract val position: Position?
}
