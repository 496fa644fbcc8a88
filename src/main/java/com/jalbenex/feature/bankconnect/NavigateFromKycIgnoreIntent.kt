/*
 * A shared no-op callback for an optional intent; it ignores whatever it receives.
 */
package com.jalbenex.feature.bankconnect

import android.content.Intent

object NavigateFromKycIgnoreIntent : (Intent?) -> Unit {
    override fun invoke(intent: Intent?) {
        // Nothing to do
    }
}
