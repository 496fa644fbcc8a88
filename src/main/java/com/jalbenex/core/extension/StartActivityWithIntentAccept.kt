package com.jalbenex.core.extension

import android.content.Intent

//No-op default callback for starting an Activity with an Intent
object StartActivityWithIntentAccept : (Intent?) -> Unit {
    /**
     * It accepts any Intent, null included, and does nothing, so it can serve as a default.
     */
    override fun invoke(result: Intent?) {
    }
}
