/*
 * Parcelable launch arguments for the security screen; the Params variant carries the tracking
 * source that is reported when the screen opens.
 */
package com.jalbenex.feature.security.view.activity

import android.os.Parcelable
import com.jalbenex.feature.security.api.SecurityTrackingSource
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class SecurityActivityParams : Parcelable {
    companion object;

    @Parcelize
    data class Params(
        val securityTrackingSource: SecurityTrackingSource,
    ) : SecurityActivityParams()
}
