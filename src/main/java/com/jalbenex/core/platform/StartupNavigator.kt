/*
 * Declared as a fun interface, so an implementation can be a single lambda that takes the created
 * Activity.
 */
package com.jalbenex.core.platform

import android.app.Activity

/**
 * What the start leaves to the home screen: BankHomeActivity calls [onHomeCreated] once it is
 * created. No part of the program registers anything for that moment (Navigator's generated
 * factory injects no such navigator), so [Navigator] holds one that has nothing to hand on.
 */
fun interface StartupNavigator {
    fun onHomeCreated(activity: Activity)
}
