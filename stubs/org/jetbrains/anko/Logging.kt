// Stand-in for org.jetbrains.anko:anko-commons (not the real thing): AnkoLogger over android.util.Log.
package org.jetbrains.anko

import android.util.Log

/**
 * Offers only info and warn; anko-commons also has verbose, debug, error and wtf.
 */
interface AnkoLogger {
    val loggerTag: String
        get() {
            val tag = javaClass.simpleName
            return if (tag.length <= 23) tag else tag.substring(0, 23)
        }
}

fun AnkoLogger.info(message: Any?, thr: Throwable? = null) {
    if (Log.isLoggable(loggerTag, Log.INFO)) {
        if (thr != null) Log.i(loggerTag, message?.toString() ?: "null", thr) else Log.i(loggerTag, message?.toString() ?: "null")
    }
}

fun AnkoLogger.warn(message: Any?, thr: Throwable? = null) {
    if (Log.isLoggable(loggerTag, Log.WARN)) {
        if (thr != null) Log.w(loggerTag, message?.toString() ?: "null", thr) else Log.w(loggerTag, message?.toString() ?: "null")
    }
}

inline fun AnkoLogger.info(message: () -> Any?) {
    if (Log.isLoggable(loggerTag, Log.INFO)) Log.i(loggerTag, message()?.toString() ?: "null")
}

inline fun AnkoLogger.warn(message: () -> Any?) {
    if (Log.isLoggable(loggerTag, Log.WARN)) Log.w(loggerTag, message()?.toString() ?: "null")
}
