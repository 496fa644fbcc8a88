/*
 * Writes the given message to the Android log at error level, under the tag COPY.
 */
package com.jalbenex.designsystem.electrum.molecules.input

import android.util.Log

internal object ElectrumInputCustomLogger : (String) -> Unit {
    override fun invoke(msg: String) {
        Log.e("COPY", msg)
    }
}
