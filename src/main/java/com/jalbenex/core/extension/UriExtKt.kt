/*
 * Reads a URI query parameter and falls back to a default when it is absent.
 */
package com.jalbenex.core.extension

import android.net.Uri

fun Uri.getQueryParameterOrDefault(key: String, defValue: String?): String? {
    return getQueryParameter(key) ?: defValue
}
