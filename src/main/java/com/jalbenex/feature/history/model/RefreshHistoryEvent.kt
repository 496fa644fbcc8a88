package com.jalbenex.feature.history.model

/**
 * Posted (sticky) when a push tells that the history changed, so an open history reloads.
 */
object RefreshHistoryEvent
