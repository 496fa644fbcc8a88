/*
 * Contract for opening debug features from whatever Context is supplied.
 */
package com.jalbenex.feature.debug.api

import android.content.Context

interface DebugNavigator {
    fun navigate(context: Context)
}
