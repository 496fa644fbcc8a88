package com.jalbenex.core.extension

import android.content.Intent

//No-op default callback for an intent sender result
object ResultIntentSenderDefault2 : (Intent?) -> Unit {
    /**
     * It accepts any result, null included, and does nothing, so it can serve as a default.
     */
    override fun invoke(result: Intent?) {
    }
}
