/*
 * Receives analytics callbacks, each event type paired with its matching data record.
 */
package com.telverio.androidsdk

interface JOINStoriesAnalyticsListener {
    fun onTriggerEvent(event: JOINStoriesTriggerEventType, data: JOINAnalyticsTrigger)
    fun onPlayerEvent(event: JOINStoriesPlayerEventType, data: JOINAnalyticsPlayer)
}
