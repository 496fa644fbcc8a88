/*
 * Lazily supplies a DataManager, resolved from the held activity only when invoked.
 */
package com.jalbenex.feature.scheme

import android.app.Activity
import com.jalbenex.feature.legacy.DataManager

internal class SchemeDataManagerProvider(private val activity: Activity):()-> DataManager {
    override fun invoke(): DataManager {
        return DataManager.getInstance(activity)
    }
}
