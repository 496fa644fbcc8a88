/*
 * Describes one story as decoded by kotlinx.serialization, reading its identifier from the "_id"
 * key and leaving every field except the identifier and the publish date optional. Equality,
 * hashing and the text form are written by hand over all eight properties, so adding a property
 * means updating all three methods.
 */
package com.telverio.androidsdk.internal.data.model

import com.telverio.androidsdk.internal.data.local.converter.InteractionSerializer
import app.strings.O
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each element of interactions is decoded with InteractionSerializer rather than the default
 * Interaction serializer.
 */
@Serializable
class StoryValue(
    @SerialName("_id")
    val id: String,
    val lastPublishDate: Long,
    val url: String? = null,
    val coverObjects: Cover? = null,
    val postersPath: Poster? = null,
    val containersLabel: String? = null,
    val chapters: List<Chapter>? = null,
    val interactions: List<@Serializable(with = InteractionSerializer::class) Interaction>? = null,
) {
    /**
     * Nested values compare through their own equals, so lists match only when they hold equal
     * elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryValue) return false

        if (id != other.id) return false
        if (lastPublishDate != other.lastPublishDate) return false
        if (url != other.url) return false
        if (coverObjects != other.coverObjects) return false
        if (postersPath != other.postersPath) return false
        if (containersLabel != other.containersLabel) return false
        if (chapters != other.chapters) return false
        if (interactions != other.interactions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + lastPublishDate.hashCode()
        // Each nullable property adds 0 when null, and the running total is multiplied by 31
        // before the next property is added.
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (coverObjects?.hashCode() ?: 0)
        result = 31 * result + (postersPath?.hashCode() ?: 0)
        result = 31 * result + (containersLabel?.hashCode() ?: 0)
        result = 31 * result + (chapters?.hashCode() ?: 0)
        result = 31 * result + (interactions?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all eight properties in declaration order, with null fields shown as "null".
     */
    override fun toString(): String {
        return O.a(630) + id +
            ", lastPublishDate=" + lastPublishDate +
            ", url=" + url +
            ", coverObjects=" + coverObjects +
            ", postersPath=" + postersPath +
            ", containersLabel=" + containersLabel +
            ", chapters=" + chapters +
            ", interactions=" + interactions +
            ")"
    }
}
