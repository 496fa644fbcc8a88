/*
 * Declares a single entry point for opening the concierge screen with optional extras.
 */
package com.jalbenex.feature.concierge.ui

import android.content.Context
import android.os.Bundle

/**
 * Navigator for concierge part.
 */
interface ConciergeNavigator {
    fun openConcierge(context: Context, params: Bundle? = null)
}
