/*
 * Interface default arguments let callers pass only a Context. Implementations inherit those
 * defaults and cannot redeclare them.
 */
package com.jalbenex.core.platform.appwidget

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle

/**
 * Asks the launcher to pin the app's widget; successCallback is sent once the user places it.
 */
interface RequestPinAppWidget {
    fun requestPin(context: Context, extras: Bundle? = null, successCallback: PendingIntent? = null)
}
