/*
 * Base event carrying a name and optional properties; `track` passes the event itself to
 * `TrackingManager`.
 */
package com.jalbenex.core.platform.tracking

import android.content.Context
import com.jalbenex.feature.tracking.TrackingManager

open class TrackingEvent(open val eventName: String, open val properties: Any? = null) {
    open fun track(context: Context) {
        TrackingManager.getInstance(context).trackEvent(this)
    }
}
