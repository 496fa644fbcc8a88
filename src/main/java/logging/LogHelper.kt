/*
 * Wraps Android error and debug logging behind an enabled flag; errors log by default, debug
 * messages do not.
 */
package logging

import android.content.ActivityNotFoundException
import android.util.Log

object LogHelper {
fun logError(category: LogCategory, message: String, e: ActivityNotFoundException? = null, enabled: Boolean = true) {
    if (enabled) {
        Log.e(category.tag, message, e)
    }
}

fun logDebug(category: LogCategory, message: String, enabled: Boolean = false) {
    if (enabled) {
        Log.d(category.tag, message, null)
    }
}
}
