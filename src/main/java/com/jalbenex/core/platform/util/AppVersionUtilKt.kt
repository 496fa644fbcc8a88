@file:JvmName("AppVersionUtilKt")

package com.jalbenex.core.platform.util

import kotlin.math.min

/**
 * returns false if
 * app version: 1.2.10.0.1     server: 1.2.10.0.2
 *
 * returns true if
 * app version: 1.2.10.1       server: 1.2.10.0.2
 */
fun isNotNewerThan(appVersion: String, storeVersion: String): Boolean {
    // Trailing empty parts are dropped, so "1.2." compares as 1.2.
    val a = appVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    val b = storeVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    val maxIndex = min(a.size, b.size)
    for (i in 0 until maxIndex) {
        try {
            if (b[i].toInt() > a[i].toInt()) {
                return false
            }
            if (b[i].toInt() < a[i].toInt()) {
                return true
            }
        } catch (e: Exception) {
            // a version part is not a number
            return true
        }
    }
    // Equal shared prefix: true unless the store has more parts, e.g. app 1.2 vs store 1.2.1 gives
    // false.
    return b.size <= a.size
}
