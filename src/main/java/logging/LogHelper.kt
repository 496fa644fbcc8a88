package logging

import android.content.ActivityNotFoundException
import android.util.Log

fun logError(category: LogCategory, msg: String, e: ActivityNotFoundException? = null, enabled: Boolean = true) {
    if (enabled) {
        Log.e(category.tag, msg, e)
    }
}

/**
 * Unlike logError, debug output stays silent unless a caller passes enabled = true.
 */
fun logDebug(category: LogCategory, msg: String, enabled: Boolean = false) {
    if (enabled) {
        Log.d(category.tag, msg, null)
    }
}
