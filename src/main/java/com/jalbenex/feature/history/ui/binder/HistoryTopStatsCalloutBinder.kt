package com.jalbenex.feature.history.ui.binder

/**
 * Declares no members of its own.
 */
interface HistoryTopStatsCalloutBinder
