/*
 * Room entity holding one story row keyed by id, with chapters and interactions kept as
 * list-valued columns. Equals and hashCode compare every column, so two rows loaded separately
 * count as equal when all values match, and toString prints each column by name.
 */
package com.telverio.androidsdk.internal.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

@Entity
@TypeConverters
class StoryEntity(
    @PrimaryKey @ColumnInfo
    val id: String,
    @ColumnInfo
    val analyticsId: String,
    @ColumnInfo
    val lastPublishDate: Long,
    @ColumnInfo
    val url: String,
    @ColumnInfo
    val label: String,
    @ColumnInfo
    val thumbnail: String,
    @ColumnInfo
    val poster: String,
    @ColumnInfo
    val coverType: String,
    @ColumnInfo
    val chapters: List<Pair<Float, Float>>,
    @ColumnInfo
    val interactions: List<Interaction>
) {
    override fun toString(): String {
        return "StoryEntity(id=$id, " +
                "analyticsId=$analyticsId, " +
                "lastPublishDate=$lastPublishDate, " +
                "url=$url, " +
                "label=$label, " +
                "thumbnail=$thumbnail, " +
                "poster=$poster, " +
                "coverType=$coverType, " +
                "chapters=$chapters, " +
                "interactions=$interactions)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryEntity) return false

        if (id != other.id) return false
        if (analyticsId != other.analyticsId) return false
        if (lastPublishDate != other.lastPublishDate) return false
        if (url != other.url) return false
        if (label != other.label) return false
        if (thumbnail != other.thumbnail) return false
        if (poster != other.poster) return false
        if (coverType != other.coverType) return false
        // Each chapter Pair compares its first and second values, and the list compares pairs in
        // order, so reordered chapters make the entities unequal.
        if (chapters != other.chapters) return false
        return interactions == other.interactions
    }

    override fun hashCode(): Int {
        // Each step computes result = 31 * result + next hash. For example, an id hash of 1 and an
        // analyticsId hash of 2 give 31 * 1 + 2 = 33 before lastPublishDate is mixed in. The Int
        // value wraps on overflow.
        var result = id.hashCode()
        result = 31 * result + analyticsId.hashCode()
        result = 31 * result + lastPublishDate.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + thumbnail.hashCode()
        result = 31 * result + poster.hashCode()
        result = 31 * result + coverType.hashCode()
        result = 31 * result + chapters.hashCode()
        result = 31 * result + interactions.hashCode()
        return result
    }
}
