/*
 * Intent extra keys shared by the history activities, read by HistoryFilterActivity.
 */
package com.jalbenex.feature.history.view.activity

internal const val HISTORY_FILTERS_PARAM: String = "HISTORY_FILTERS"

internal const val MIN_DATE: String = "MIN_DATE"

internal const val LYDIA_CARDS: String = "LYDIA_CARDS"
