/*
 * Ties each level to the platform Log priority and gives None the largest Int, so no message
 * priority can reach it.
 */
package com.ixmevel.android.sdk

/** Log levels of [PhraseLog], from the most to the least verbose; [None] turns logging off. */
enum class Severity(val priority: Int) {
    Verbose(android.util.Log.VERBOSE),
    Debug(android.util.Log.DEBUG),
    Info(android.util.Log.INFO),
    Warning(android.util.Log.WARN),
    Error(android.util.Log.ERROR),
    None(Int.MAX_VALUE),
}
