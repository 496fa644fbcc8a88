/*
 * Contract for opening the identity screen from an Activity; the source defaults to APP when
 * callers omit it.
 */
package com.jalbenex.feature.identity.ui

import android.app.Activity
import com.jalbenex.feature.identity.tracking.model.IdentityTrackingSource

interface IdentityNavigator {

    fun navigate(activity: Activity, source: IdentityTrackingSource = IdentityTrackingSource.APP)

    companion object {}

    enum class Params {
        UPLOAD_PICTURE
    }
}
