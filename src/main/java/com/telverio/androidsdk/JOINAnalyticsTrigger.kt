/*
 * Carries one widget analytics record, which JOINStoriesAnalyticsListener.onTriggerEvent receives
 * together with a JOINStoriesTriggerEventType. It names the event owner, widget alias and version,
 * and records a Long date and a category that defaults to "widget". It also holds an event type
 * and an optional storyClicked that stays null unless one is given. equals, hashCode and toString
 * cover all seven values.
 */
package com.telverio.androidsdk

class JOINAnalyticsTrigger(
    val eventOwner: String,
    val cpWidgetAlias: String,
    val cpWidgetVersion: String,
    val date: Long,
    val eventCategory: String = "widget",
    val eventType: String,
    val storyClicked: String? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JOINAnalyticsTrigger) return false

        if (eventOwner != other.eventOwner) return false
        if (cpWidgetAlias != other.cpWidgetAlias) return false
        if (cpWidgetVersion != other.cpWidgetVersion) return false
        if (date != other.date) return false
        if (eventCategory != other.eventCategory) return false
        if (eventType != other.eventType) return false
        if (storyClicked != other.storyClicked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventOwner.hashCode()
        result = 31 * result + cpWidgetAlias.hashCode()
        result = 31 * result + cpWidgetVersion.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + eventCategory.hashCode()
        result = 31 * result + eventType.hashCode()
        // A null storyClicked adds 0 to the hash, and equals treats two nulls as equal.
        result = 31 * result + (storyClicked?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "JOINAnalyticsTrigger(" +
                "eventOwner=$eventOwner, " +
                "cpWidgetAlias=$cpWidgetAlias, " +
                "cpWidgetVersion=$cpWidgetVersion, " +
                "date=$date, " +
                "eventCategory=$eventCategory, " +
                "eventType=$eventType, " +
                "storyClicked=$storyClicked)"
    }
}
