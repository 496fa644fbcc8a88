/*
 * Carries one player analytics record, which JOINStoriesAnalyticsListener.onPlayerEvent receives
 * together with a JOINStoriesPlayerEventType. It records a story id and page count, an event owner
 * and a Long date. It also holds a category that defaults to "story", a cpIndex with its cpTitle,
 * and an event type string. All eight values take part in equals, hashCode and toString, so two
 * records match only when every field matches.
 */
package com.telverio.androidsdk

class JOINAnalyticsPlayer(
    val storyPageCount: Int,
    val eventOwner: String,
    val storyId: String,
    val date: Long,
    val eventCategory: String = "story",
    val cpIndex: Int,
    val cpTitle: String,
    val eventType: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JOINAnalyticsPlayer) return false

        if (storyPageCount != other.storyPageCount) return false
        if (eventOwner != other.eventOwner) return false
        if (storyId != other.storyId) return false
        if (date != other.date) return false
        if (eventCategory != other.eventCategory) return false
        if (cpIndex != other.cpIndex) return false
        if (cpTitle != other.cpTitle) return false
        if (eventType != other.eventType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = storyPageCount
        result = 31 * result + eventOwner.hashCode()
        result = 31 * result + storyId.hashCode()
        // date is a Long, so its hashCode folds the high and low 32 bits into one Int before it
        // joins the 31-multiplier chain.
        result = 31 * result + date.hashCode()
        result = 31 * result + eventCategory.hashCode()
        result = 31 * result + cpIndex
        result = 31 * result + cpTitle.hashCode()
        result = 31 * result + eventType.hashCode()
        return result
    }

    override fun toString(): String {
        return "JOINAnalyticsPlayer(" +
                "storyPageCount=$storyPageCount, " +
                "eventOwner=$eventOwner, " +
                "storyId=$storyId, " +
                "date=$date, " +
                "eventCategory=$eventCategory, " +
                "cpIndex=$cpIndex, " +
                "cpTitle=$cpTitle, " +
                "eventType=$eventType)"
    }
}
