/*
 * Action that opens the group-account interstitial link, read from a string resource of the given
 * activity, through the openUrl extension.
 */
package com.jalbenex.feature.account

import android.app.Activity
import com.jalbenex.core.extension.openUrl

internal class InitGroupAccountInterstitialLink(
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        activity.openUrl(
            activity.getString(com.jalbenex.core.R.string.duo_group_account_interstitial_hyperlink_url)
        )
    }
}
