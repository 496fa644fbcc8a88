package com.jalbenex.core.extension

import android.content.Intent

/**
 * A single stateless instance that can be passed wherever an (Intent?) -> Unit is expected and the
 * result needs no handling.
 */
object WebViewResultHandler : (Intent?) -> Unit {
    override fun invoke(intent: Intent?) {
        // The returned data is ignored
    }
}
