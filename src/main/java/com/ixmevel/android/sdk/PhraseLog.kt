/*
 * Sends SDK messages to the platform log under one tag, filtered by a level that starts at None,
 * so nothing is written until setLogLevel lowers it.
 */
package com.ixmevel.android.sdk

import android.util.Log

/** Logger of the SDK; messages below [logLevel] are dropped. */
object PhraseLog {
    private const val TAG = "Phrase"

    /** Same object, for callers that go through an instance. */
    val instance: PhraseLog
        get() = this

    @Volatile
    var logLevel: Severity = Severity.None
        private set

    fun setLogLevel(severity: Severity) {
        logLevel = severity
    }

    /**
     * None disables everything; otherwise a message passes when its priority is at least the
     * level's. For example, level Info lets warning through but drops debug.
     */
    private fun enabled(severity: Severity) = logLevel != Severity.None && severity.priority >= logLevel.priority

    fun verbose(message: String) {
        if (enabled(Severity.Verbose)) Log.v(TAG, message)
    }

    fun debug(message: String) {
        if (enabled(Severity.Debug)) Log.d(TAG, message)
    }

    fun info(message: String) {
        if (enabled(Severity.Info)) Log.i(TAG, message)
    }

    fun warning(message: String) {
        if (enabled(Severity.Warning)) Log.w(TAG, message)
    }

    fun error(message: String, throwable: Throwable? = null) {
        if (enabled(Severity.Error)) Log.e(TAG, message, throwable)
    }
}
