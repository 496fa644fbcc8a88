/*
 * Lets callers open the communication screen from any Activity without depending on its concrete
 * class.
 */
package com.jalbenex.feature.communication.ui

import android.app.Activity

interface CommunicationNavigator {
    fun openCommunication(activity: Activity)
}
