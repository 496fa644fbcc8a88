/*
 * Parcelable launch arguments for the identity screen; Params carries the tracking source, which
 * is APP unless the caller sets DEEPLINK.
 */
package com.jalbenex.feature.identity.view.activity.params

import android.os.Parcelable
import com.jalbenex.feature.identity.tracking.model.IdentityTrackingSource
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class IdentityActivityParams : Parcelable {

    @Parcelize
    data class Params(
        val identityTrackingSource: IdentityTrackingSource = IdentityTrackingSource.APP
    ) : IdentityActivityParams()

    companion object
}
