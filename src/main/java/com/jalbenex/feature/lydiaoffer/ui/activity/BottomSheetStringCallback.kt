/*
 * Singleton handler that accepts a string status and returns without using it.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

internal object BottomSheetStringCallback {
    fun onStringEvent(status: String) {
        // Aucune action
    }
}
