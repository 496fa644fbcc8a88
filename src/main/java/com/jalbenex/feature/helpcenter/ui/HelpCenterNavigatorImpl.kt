/*
 * Opens the help center screen from any activity, passing an optional search text and a
 * forced-open flag as intent extras.
 */
package com.jalbenex.feature.helpcenter.ui

import android.app.Activity
import android.content.Intent
import com.jalbenex.feature.helpcenter.api.ui.HelpCenterNavigator
import com.jalbenex.feature.helpcenter.ui.activity.HelpCenterActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HelpCenterNavigatorImpl @Inject constructor() : HelpCenterNavigator {

    override fun openHelpCenter(activity: Activity, query: String?, forcedOpen: Boolean) {
        val i = Intent(activity, HelpCenterActivity::class.java)
        // The text extra is left out when no query is given, while forcedOpen is always set.
        if(query != null) {
            i.putExtra("text", query)
        }
        i.putExtra("forcedOpen", forcedOpen)
        activity.startActivity(i)
    }

}
