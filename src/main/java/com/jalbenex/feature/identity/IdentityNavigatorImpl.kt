/*
 * Opens the identity screen: navigate starts IdentityActivity from the caller's activity, passing
 * the tracking source wrapped in IdentityActivityParams.Params.
 */
package com.jalbenex.feature.identity

import android.app.Activity
import com.jalbenex.feature.identity.tracking.model.IdentityTrackingSource
import com.jalbenex.feature.identity.ui.IdentityNavigator
import com.jalbenex.feature.identity.view.activity.IdentityActivity
import com.jalbenex.feature.identity.view.activity.params.IdentityActivityParams
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class IdentityNavigatorImpl @Inject constructor() : IdentityNavigator {

    override fun navigate(activity: Activity, identityTrackingSource: IdentityTrackingSource) {
        // Anko's startActivity puts this pair into the Intent as an extra under the key "PARAMS",
        // so anything reading these params from the Intent must use that same key.
        activity.startActivity<IdentityActivity>(
            "PARAMS" to IdentityActivityParams.Params(
                identityTrackingSource = identityTrackingSource
            )
        )
    }
}
