/*
 * Room entity linking a story id to an alias id, one row per pair; the composite primary key keeps
 * each pair unique while either id may repeat.
 */
package com.telverio.androidsdk.internal.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(primaryKeys = ["storyId", "aliasId"])
internal class StoryWithAlias(
    @ColumnInfo
    val storyId: String,
    @ColumnInfo
    val aliasId: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryWithAlias) return false

        if (storyId != other.storyId) return false
        if (aliasId != other.aliasId) return false

        return true
    }

    /**
     * Combines the same two key columns that equals checks, so rows with equal keys hash alike.
     */
    override fun hashCode(): Int {
        var result = storyId.hashCode()
        result = 31 * result + aliasId.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoryWithAlias(storyId=$storyId, aliasId=$aliasId)"
    }
}
