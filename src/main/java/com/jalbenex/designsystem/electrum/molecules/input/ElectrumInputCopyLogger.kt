/*
 * Writes the given string to the Android log at error level, under the tag COPY.
 */
package com.jalbenex.designsystem.electrum.molecules.input

import android.util.Log

internal object ElectrumInputCopyLogger : (String) -> Unit {
    override fun invoke(p1: String) {
        Log.e("COPY", p1)
    }
}
