/*
 * Tells whether the device's manufacturer matches a fixed value, ignoring case, and its model
 * contains "A23".
 */
package com.jalbenex.feature.kyc.utils

import android.os.Build
import app.strings.O

internal object DeviceUtil {
/**
 * Recomputed from Build on every read, with nothing cached.
 */
val isA23Device: Boolean
    get() {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL

        return manufacturer.equals(
            other = O.a(17084),
            ignoreCase = true,
        ) && model.contains(
            other = "A23",
            ignoreCase = true,
        )
    }
}
