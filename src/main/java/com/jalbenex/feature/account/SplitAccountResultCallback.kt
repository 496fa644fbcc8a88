/*
 * Turns a no-argument callback into a result listener that never reads the Intent it is given.
 */
package com.jalbenex.feature.account

import android.content.Intent

class SplitAccountResultCallback(private val callback: () -> Unit) : (Intent?) -> Unit {

    /**
     * The callback runs for any result, including a null Intent.
     */
    override fun invoke(result: Intent?) {
        callback()
    }
}
