package com.jalbenex.core.extension

import android.content.Intent
import androidx.core.os.bundleOf

fun Intent.getStringExtraOr(name: String, default: String): String {
    // Also falls back when the extra exists but holds null.
    return getStringExtra(name) ?: default
}

/**
 * bundleOf allows null values but throws for types a Bundle cannot hold.
 */
inline fun createIntent(vararg extras: Pair<String, Any?>): Intent =
    Intent().putExtras(bundleOf(*extras))
