/*
 * Declares an internal object in this package that holds no members.
 */
package com.jalbenex.feature.history.model

internal object HistoryConstants
