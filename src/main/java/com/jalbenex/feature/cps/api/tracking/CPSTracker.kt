/*
 * Declares one tracking call that takes a CPSTrackingProperties event payload.
 */
package com.jalbenex.feature.cps.api.tracking

import com.jalbenex.feature.cps.api.tracking.model.CPSTrackingProperties

interface CPSTracker {
    fun track(properties: CPSTrackingProperties)
}
