/*
 * Contract for a component initialized with the whole Application instance.
 */
package com.jalbenex.feature.pincode

import android.app.Application

interface CheckAuthSessionManager {
    fun initialize(application: Application)
}
