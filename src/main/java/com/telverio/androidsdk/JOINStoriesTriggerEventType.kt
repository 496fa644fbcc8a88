/*
 * Declares the closed set of events a story trigger widget can report, each a singleton data
 * object, so a when expression over them can be exhaustive without an else branch.
 */
package com.telverio.androidsdk

/**
 * Event types reported by the story trigger widget
 */
sealed interface JOINStoriesTriggerEventType {
    data object WidgetMounted : JOINStoriesTriggerEventType
    data object FirstClickOnWidget : JOINStoriesTriggerEventType
    data object AdditionalClickOnWidget : JOINStoriesTriggerEventType
    data object StoriesFetched : JOINStoriesTriggerEventType
    data object ComponentVisible75 : JOINStoriesTriggerEventType
    data object ComponentVisible50 : JOINStoriesTriggerEventType
}
