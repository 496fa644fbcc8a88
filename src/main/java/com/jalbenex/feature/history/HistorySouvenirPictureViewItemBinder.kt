package com.jalbenex.feature.history

/**
 * Declares no members, so any class can implement it with no code.
 */
interface HistorySouvenirPictureViewItemBinder
