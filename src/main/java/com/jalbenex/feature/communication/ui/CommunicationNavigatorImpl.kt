/*
 * Opens the communication screen by starting CommunicationActivity from the given Activity, with
 * no extras or flags.
 */
package com.jalbenex.feature.communication.ui

import android.app.Activity
import com.jalbenex.feature.communication.ui.activity.CommunicationActivity
import javax.inject.Inject
import org.jetbrains.anko.startActivity

/**
 * The constructor takes no arguments, so the injector can create it with no dependencies.
 */
class CommunicationNavigatorImpl @Inject constructor() : CommunicationNavigator {
    override fun openCommunication(activity: Activity) {
        activity.startActivity<CommunicationActivity>()
    }
}
