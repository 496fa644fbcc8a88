/*
 * Holds one binary poll interaction as a kotlinx.serialization model: the id, type, optional
 * timing and position from Interaction, plus an optional BinaryPollInteractionData payload.
 * Equals, hashCode and toString are written out by hand over these same five fields, so instances
 * with equal field values compare and hash alike.
 */
package com.telverio.androidsdk.internal.data.model

import app.strings.NativeHelper
import kotlinx.serialization.Serializable

@Serializable
internal class BinaryPollInteraction(
    override val id: String,
    override val type: String,
    override val timing: Timing? = null,
    override val position: Position? = null,
    val data: BinaryPollInteractionData? = null
) : Interaction() {
    /**
     * Compares two [BinaryPollInteraction] instances field by field
     *
     * @param other The [Any?] to compare with
     * @return `true` if both instances are equal, `false` otherwise
     */
    override fun equals(other: Any?): Boolean {
        // The same reference is equal at once, and the field checks are skipped.
        if (this === other) return true
        // The class is final, so only another BinaryPollInteraction can match. Null and any other
        // type are unequal.
        if (other !is BinaryPollInteraction) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (timing != other.timing) return false
        if (position != other.position) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Uses the same fields as equals. Each null optional adds 0, so with timing, position and data
     * all null the result is 31*31*31*(31*id.hashCode() + type.hashCode()), with Int overflow
     * wrapping.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (timing?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // A string fetched from NativeHelper by number is put in front of the field list.
        return NativeHelper.getString(8953) + "$id, type=$type, timing=$timing, position=$position, data=$data)"
    }
}
