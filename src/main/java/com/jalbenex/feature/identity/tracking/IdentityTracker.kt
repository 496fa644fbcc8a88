/*
 * Sends identity tracking events: trackProfileOpened wraps the given source in a
 * ProfileIdentityOpened event and tracks it with the injected context.
 */
package com.jalbenex.feature.identity.tracking

import android.content.Context
import com.jalbenex.feature.identity.tracking.model.IdentityTrackingSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IdentityTracker @Inject constructor(@ApplicationContext val context: Context) {

    fun trackProfileOpened(identityTrackingSource: IdentityTrackingSource) {
        IdentityTrackingEvent.ProfileIdentityOpened(
            properties = IdentityTrackingEvent.ProfileIdentityOpened.Properties(
                identityTrackingSource = identityTrackingSource
            )
        ).track(context)
    }
}
