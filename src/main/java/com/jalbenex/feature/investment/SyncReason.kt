/*
 * Enumerates three causes a sync is tagged with: screen resume, period change, or anything else.
 */
package com.jalbenex.feature.investment

enum class SyncReason {
    SCREEN_RESUMED, PERIOD_CHANGED, OTHER
}
