package com.jalbenex.core.platform.util.braze

/**
 * Packing event data
 */
data class ContentCardEvent(
    val cards: List<ContentCard>,

    /**
     * Whether the cards come from offline storage
     */
    val isFromOfflineStorage: Boolean
)
