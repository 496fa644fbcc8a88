/*
 * Builds intents from key-value pairs and reads string, Parcelable and Serializable extras on any
 * API level, using the typed getters from Android 13 on.
 */
package com.jalbenex.core.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import java.io.Serializable
import androidx.core.os.bundleOf

/**
 * getStringExtra gives null when the key is missing or holds a non-string value, and both cases
 * yield default.
 */
fun Intent.getStringExtraOr(name: String, default: String): String {
    return getStringExtra(name) ?: default
}

/**
 * bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold.
 */
inline fun createIntent(vararg extras: Pair<String, Any?>): Intent =
    Intent().putExtras(bundleOf(*extras))

/**
 * Reified T supplies T::class.java, and before Android 13 the safe cast turns a value of another
 * type into null.
 */
inline fun <reified T : Parcelable> Intent.getParcelableExtraCompat(name: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(name, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(name) as? T
    }

inline fun <reified T : Serializable> Intent.getSerializableExtraCompat(name: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(name, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getSerializableExtra(name) as? T
    }

